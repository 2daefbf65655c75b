/*
 * Inflates or wraps the dictionary_list_item layout, a LinearLayout root with four TextViews:
 * newLabel and wp_level under app ids, and text1 and title under platform ids. bind resolves them
 * in the order newLabel, text1, title, wp_level. It either returns a binding holding all four or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class DictionaryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wpLevel;

  private DictionaryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView newLabel,
      @NonNull TextView text1, @NonNull TextView title, @NonNull TextView wpLevel) {
    this.rootView = rootView;
    this.newLabel = newLabel;
    this.text1 = text1;
    this.title = title;
    this.wpLevel = wpLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs only when attachToParent is true and then needs a non-null parent; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.dictionary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // android.R.id.text1 and android.R.id.title are framework ids, so the layout must use those
      // exact ids. A miss is reported under the android package name.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wp_level;
      TextView wpLevel = ViewBindings.findChildViewById(rootView, id);
      if (wpLevel == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException for any other root
      // type.
      return new DictionaryListItemBinding((LinearLayout) rootView, newLabel, text1, title,
          wpLevel);
    }
    // getResourceName maps the id recorded before the failed lookup to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
