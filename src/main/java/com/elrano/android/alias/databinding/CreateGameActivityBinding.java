/*
 * Inflates or wraps the create_game__activity layout, a LinearLayout root containing a
 * FrameLayout, game_content. The inflate overloads pass the new root to bind. bind resolves
 * game_content and builds the binding, or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class CreateGameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gameContent;

  private CreateGameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gameContent) {
    this.rootView = rootView;
    this.gameContent = gameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root for that parent. The
    // addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.create_game__activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_content;
      // Returns null when no descendant of the root has game_content, which takes the break to the
      // error path.
      FrameLayout gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CreateGameActivityBinding((LinearLayout) rootView, gameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
