/*
 * Binds the intro_dictionary_gift_page layout: a LinearLayout root with a description, a button,
 * an image and a title. The title is found under the platform's android.R.id.title. It follows the
 * same path as the other bindings, detached inflation then bind, and fails with a
 * NullPointerException on the first missing id.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class IntroDictionaryGiftPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button getADictionary;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private IntroDictionaryGiftPageBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull Button getADictionary, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.getADictionary = getADictionary;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroDictionaryGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroDictionaryGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind sees this page's root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_dictionary_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroDictionaryGiftPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Checked first, so desc is the id reported whenever it is missing.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.get_a_dictionary;
      Button getADictionary = ViewBindings.findChildViewById(rootView, id);
      if (getADictionary == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Platform id: the layout must declare it in the android namespace, and a miss is reported
      // under the android package name.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // desc and title are both TextViews, so only their position here keeps them from being
      // swapped.
      return new IntroDictionaryGiftPageBinding((LinearLayout) rootView, desc, getADictionary,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
