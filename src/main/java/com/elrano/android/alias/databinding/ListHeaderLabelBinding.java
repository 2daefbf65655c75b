/*
 * Gives typed access to the _list_header_label layout, a FrameLayout root wrapping a single
 * TextView under the framework id android.R.id.text1. inflate creates the tree and forwards its
 * root to bind. bind returns a holder for both views, or throws a NullPointerException that names
 * the missing id.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class ListHeaderLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text1;

  private ListHeaderLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the FrameLayout root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so that the FrameLayout root is what bind receives.
    View root = inflater.inflate(R.layout._list_header_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The text view is found through the platform id, so the layout must declare it as
      // @android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast fails unless the layout's root element is a FrameLayout.
      return new ListHeaderLabelBinding((FrameLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
