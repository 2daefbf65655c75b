/*
 * Wraps the empty layout, whose root is a LinearLayout with no child views bound, so inflate and
 * bind only check and cast that root.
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

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Both inflate overloads route through bind; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a named
    // exception for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyBinding((LinearLayout) rootView);
  }
}
