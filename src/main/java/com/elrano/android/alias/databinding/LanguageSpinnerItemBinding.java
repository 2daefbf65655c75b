/*
 * Gives typed access to the language_spinner_item layout, whose root is itself a ToggleButton and
 * which has no child views to look up. Because nothing is looked up, bind only checks for a null
 * root and casts it before wrapping it in the holder.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;

public final class LanguageSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  private LanguageSpinnerItemBinding(@NonNull ToggleButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the ToggleButton itself, since attachment is kept off here and done
    // through addView below.
    View root = inflater.inflate(R.layout.language_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSpinnerItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is the only guard. A null
    // root yields a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout's root is not a ToggleButton.
    return new LanguageSpinnerItemBinding((ToggleButton) rootView);
  }
}
