/*
 * Binds the game__play_action_results layout: five required views under a LinearLayout root are
 * looked up by id and kept in final fields. Both inflate overloads hand the new root to bind,
 * which throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrano.android.alias.R;

public final class GamePlayActionResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout abTitle;

  /**
   * Typed as MaterialCardView, so a plain CardView at card_view would fail the lookup's cast with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Button gameActionNext;

  @NonNull
  public final TextView gameActionScore;

  /**
   * Bound from the platform id android.R.id.list rather than an app id, so the layout must use
   * that framework id for the ListView.
   */
  @NonNull
  public final ListView list;

  private GamePlayActionResultsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout abTitle, @NonNull MaterialCardView cardView,
      @NonNull Button gameActionNext, @NonNull TextView gameActionScore, @NonNull ListView list) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.cardView = cardView;
    this.gameActionNext = gameActionNext;
    this.gameActionScore = gameActionScore;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlayActionResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlayActionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.game__play_action_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlayActionResultsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookup order sets which id is reported: with ab_title and list both missing, ab_title is
    // named.
    missingId: {
      id = R.id.ab_title;
      FrameLayout abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.game_action_next;
      Button gameActionNext = ViewBindings.findChildViewById(rootView, id);
      if (gameActionNext == null) {
        break missingId;
      }

      id = R.id.game_action_score;
      TextView gameActionScore = ViewBindings.findChildViewById(rootView, id);
      if (gameActionScore == null) {
        break missingId;
      }

      // If this lookup fails, the message shows the android package name, because getResourceName
      // resolves the framework resource.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new GamePlayActionResultsBinding((LinearLayout) rootView, abTitle, cardView,
          gameActionNext, gameActionScore, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
