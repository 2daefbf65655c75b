/*
 * Wraps the fake_card_stack layout, whose FrameLayout root is also exposed as fakeStack. No child
 * lookups are done, so bind only checks and casts the root.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;

public final class FakeCardStackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so adding views to it changes the root itself.
   */
  @NonNull
  public final FrameLayout fakeStack;

  private FakeCardStackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fakeStack) {
    this.rootView = rootView;
    this.fakeStack = fakeStack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fake_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeCardStackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as fakeStack; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout fakeStack = (FrameLayout) rootView;

    return new FakeCardStackBinding((FrameLayout) rootView, fakeStack);
  }
}
