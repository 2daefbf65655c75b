/*
 * Wraps the _result_item layout, whose root is a ResultItemView, and exposes its word and team
 * text views plus the done, wrong, skipped and change-team image buttons as public final fields.
 * The two inflate overloads feed the inflated root into bind, and bind can also be called on a
 * tree built elsewhere. In every case the constructor receives all six children only after each
 * lookup has succeeded, so a binding never holds a partial set of views.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.views.ResultItemView;

public final class ResultItemBinding implements ViewBinding {
  @NonNull
  private final ResultItemView rootView;

  @NonNull
  public final ImageButton gameResultChangeTeam;

  @NonNull
  public final ImageButton gameResultDone;

  @NonNull
  public final TextView gameResultLastWordTeam;

  @NonNull
  public final ImageButton gameResultSkipped;

  @NonNull
  public final TextView gameResultWord;

  @NonNull
  public final ImageButton gameResultWrong;

  private ResultItemBinding(@NonNull ResultItemView rootView,
      @NonNull ImageButton gameResultChangeTeam, @NonNull ImageButton gameResultDone,
      @NonNull TextView gameResultLastWordTeam, @NonNull ImageButton gameResultSkipped,
      @NonNull TextView gameResultWord, @NonNull ImageButton gameResultWrong) {
    this.rootView = rootView;
    this.gameResultChangeTeam = gameResultChangeTeam;
    this.gameResultDone = gameResultDone;
    this.gameResultLastWordTeam = gameResultLastWordTeam;
    this.gameResultSkipped = gameResultSkipped;
    this.gameResultWord = gameResultWord;
    this.gameResultWrong = gameResultWrong;
  }

  @Override
  @NonNull
  public ResultItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; when attachToParent is true the view is
    // added to it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout._result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Six lookups run in field order, and each one overwrites id before searching, so when a break
    // fires id names exactly the view that was absent and later views are not searched.
    missingId: {
      id = R.id.game_result_change_team;
      ImageButton gameResultChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (gameResultChangeTeam == null) {
        break missingId;
      }

      id = R.id.game_result_done;
      ImageButton gameResultDone = ViewBindings.findChildViewById(rootView, id);
      if (gameResultDone == null) {
        break missingId;
      }

      id = R.id.game_result_last_word_team;
      TextView gameResultLastWordTeam = ViewBindings.findChildViewById(rootView, id);
      if (gameResultLastWordTeam == null) {
        break missingId;
      }

      id = R.id.game_result_skipped;
      ImageButton gameResultSkipped = ViewBindings.findChildViewById(rootView, id);
      if (gameResultSkipped == null) {
        break missingId;
      }

      id = R.id.game_result_word;
      TextView gameResultWord = ViewBindings.findChildViewById(rootView, id);
      if (gameResultWord == null) {
        break missingId;
      }

      id = R.id.game_result_wrong;
      ImageButton gameResultWrong = ViewBindings.findChildViewById(rootView, id);
      if (gameResultWrong == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast fails with
      // ClassCastException if the root is any other view type.
      return new ResultItemBinding((ResultItemView) rootView, gameResultChangeTeam, gameResultDone,
          gameResultLastWordTeam, gameResultSkipped, gameResultWord, gameResultWrong);
    }
    // getResourceName returns the package-qualified name of the ID, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
