/*
 * Gives typed access to the language_spinner_header layout, a LinearLayout root holding one
 * TabLayout under the langs_bar_toggle id. inflate creates the tree and passes the root to bind.
 * bind either returns a holder with both views, or throws a NullPointerException that names the
 * missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.elrano.android.alias.R;

public final class LanguageSpinnerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout langsBarToggle;

  private LanguageSpinnerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout langsBarToggle) {
    this.rootView = rootView;
    this.langsBarToggle = langsBarToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps only its own layout attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so that the returned view is the LinearLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.language_spinner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSpinnerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one child is checked. A failed lookup leaves the block with id set to langs_bar_toggle
    // for the error message.
    missingId: {
      id = R.id.langs_bar_toggle;
      // The view under this id is used as a TabLayout from the Material library, so a different
      // widget type under this id cannot be used as that field.
      TabLayout langsBarToggle = ViewBindings.findChildViewById(rootView, id);
      if (langsBarToggle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new LanguageSpinnerHeaderBinding((LinearLayout) rootView, langsBarToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
