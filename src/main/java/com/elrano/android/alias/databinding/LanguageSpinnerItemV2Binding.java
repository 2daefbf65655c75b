/*
 * Gives typed access to the language_spinner_item_v2 layout, whose root is a single Button with no
 * children. bind exposes that one Button twice, as the root and as button1. Both fields refer to
 * the same object.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;

public final class LanguageSpinnerItemV2Binding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button1;

  private LanguageSpinnerItemV2Binding(@NonNull Button rootView, @NonNull Button button1) {
    this.rootView = rootView;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSpinnerItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the Button is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSpinnerItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the Button root, which bind then casts.
    View root = inflater.inflate(R.layout.language_spinner_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSpinnerItemV2Binding bind(@NonNull View rootView) {
    // The null check throws before the casts below, so a null root reports "rootView" and not a
    // failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button1 is not a child lookup but the root view cast to Button. Changes made through button1
    // therefore show up on getRoot() as well.
    Button button1 = (Button) rootView;

    return new LanguageSpinnerItemV2Binding((Button) rootView, button1);
  }
}
