/*
 * Inflates or wraps the ab_include layout, whose root view is itself a Toolbar, and exposes it
 * through getRoot and the public toolbar field. Both inflate overloads end in bind, which only
 * null-checks the root and casts it.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;

public final class AbIncludeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same Toolbar object as rootView, because the layout's root is the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private AbIncludeBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AbIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent but does not attach to it, so the root gets that parent's
    // layout params. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ab_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar fails here with ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new AbIncludeBinding((Toolbar) rootView, toolbar);
  }
}
