/*
 * Binds the start_game layout, a RelativeLayout root holding a RecyclerView under the framework ID
 * android.R.id.list and a MaterialButton, select_teams. inflate and bind both end with the private
 * constructor, which is reached only once both children are found.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrano.android.alias.R;

public final class StartGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton selectTeams;

  private StartGameBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialButton selectTeams) {
    this.rootView = rootView;
    this.list = list;
    this.selectTeams = selectTeams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters; attaching happens through addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The list is searched first, so if both children are absent the exception names
    // android.R.id.list.
    missingId: {
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only after the list was found; if select_teams is missing, id now holds
      // R.id.select_teams and the error names it.
      id = R.id.select_teams;
      MaterialButton selectTeams = ViewBindings.findChildViewById(rootView, id);
      if (selectTeams == null) {
        break missingId;
      }

      return new StartGameBinding((RelativeLayout) rootView, list, selectTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
