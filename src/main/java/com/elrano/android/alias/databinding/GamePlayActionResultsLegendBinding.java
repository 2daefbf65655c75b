/*
 * Wraps the game__play_action_results__legend layout, whose LinearLayout root has no bound
 * children, so bind only null-checks and casts the root.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;

public final class GamePlayActionResultsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GamePlayActionResultsLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlayActionResultsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlayActionResultsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game__play_action_results__legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlayActionResultsLegendBinding bind(@NonNull View rootView) {
    // This is a runtime null check, since @NonNull is only an annotation. A root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GamePlayActionResultsLegendBinding((LinearLayout) rootView);
  }
}
