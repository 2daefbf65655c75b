package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.elrano.android.alias.R;

/**
 * Typed holder for the views of the game__round_results layout. The root is a LinearLayout, and
 * bind fills the three view fields or throws. The tab entries stay null: TabLayout turns them into
 * tabs and does not keep them as views.
 */
public final class GameRoundResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gameResultsNext;

  @Nullable
  public final TabItem round;

  @NonNull
  public final TabLayout tabs;

  @Nullable
  public final TabItem total;

  @NonNull
  public final ViewPager viewPager;

  private GameRoundResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button gameResultsNext, @Nullable TabItem round, @NonNull TabLayout tabs,
      @Nullable TabItem total, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.gameResultsNext = gameResultsNext;
    this.round = round;
    this.tabs = tabs;
    this.total = total;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRoundResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoundResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root and not the
    // parent. A null parent with attachToParent set to true throws at addView below.
    View root = inflater.inflate(R.layout.game__round_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoundResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id in this order that cannot be found below rootView is the one the error names.
    missingId: {
      id = R.id.game_results_next;
      Button gameResultsNext = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsNext == null) {
        break missingId;
      }

      id = R.id.round;
      // The tab entries are looked up like any other child, but are not found once in a TabLayout.
      TabItem round = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.total;
      TabItem total = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GameRoundResultsBinding((LinearLayout) rootView, gameResultsNext, round, tabs,
          total, viewPager);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
