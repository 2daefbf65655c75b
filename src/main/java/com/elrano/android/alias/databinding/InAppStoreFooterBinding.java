/*
 * Binds the in_app_store_footer layout: a LinearLayout root holding one MaterialButton found under
 * the languageSettings id. It follows the same inflate-then-bind path as the other bindings and
 * throws a NullPointerException if that button is absent.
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

import com.google.android.material.button.MaterialButton;
import com.elrano.android.alias.R;

public final class InAppStoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton languageSettings;

  private InAppStoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton languageSettings) {
    this.rootView = rootView;
    this.languageSettings = languageSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppStoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static InAppStoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the footer's own root, then attaches by hand if
    // asked.
    View root = inflater.inflate(R.layout.in_app_store_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppStoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always names languageSettings in the message.
    missingId: {
      id = R.id.languageSettings;
      MaterialButton languageSettings = ViewBindings.findChildViewById(rootView, id);
      if (languageSettings == null) {
        break missingId;
      }

      // The cast requires the footer root to be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new InAppStoreFooterBinding((LinearLayout) rootView, languageSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
