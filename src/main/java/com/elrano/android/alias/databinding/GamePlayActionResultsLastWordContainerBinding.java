/*
 * Binds the game__play_action_results__last_word_container layout, whose LinearLayout root is
 * exposed both through getRoot and as gameActionLastWordContainer. Its one child lookup,
 * game_action_last_word, is not kept as a raw view. Instead it is passed to
 * ResultItemBinding.bind, so that nested binding's own work runs as part of this bind.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class GamePlayActionResultsLastWordContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the game_action_last_word child of this
   * layout.
   */
  @NonNull
  public final ResultItemBinding gameActionLastWord;

  @NonNull
  public final LinearLayout gameActionLastWordContainer;

  private GamePlayActionResultsLastWordContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ResultItemBinding gameActionLastWord,
      @NonNull LinearLayout gameActionLastWordContainer) {
    this.rootView = rootView;
    this.gameActionLastWord = gameActionLastWord;
    this.gameActionLastWordContainer = gameActionLastWordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlayActionResultsLastWordContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlayActionResultsLastWordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game__play_action_results__last_word_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlayActionResultsLastWordContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.game_action_last_word;
      // Looked up as a plain View because it is handed straight to ResultItemBinding.bind instead
      // of being stored.
      View gameActionLastWord = ViewBindings.findChildViewById(rootView, id);
      if (gameActionLastWord == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates directly rather than through the break below.
      ResultItemBinding binding__gameActionLastWord = ResultItemBinding.bind(gameActionLastWord);

      // The container is the root itself, so no lookup is needed and no id can be missing for it.
      LinearLayout gameActionLastWordContainer = (LinearLayout) rootView;

      return new GamePlayActionResultsLastWordContainerBinding((LinearLayout) rootView,
          binding__gameActionLastWord, gameActionLastWordContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
