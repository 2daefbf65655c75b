/*
 * Gives typed access to the ios_promo layout, a LinearLayout root with two Buttons under the ids
 * add_dictionary and share. inflate creates the view tree and delegates to bind. bind finds both
 * buttons, or throws a NullPointerException naming the first one that is missing.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class IosPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDictionary;

  @NonNull
  public final Button share;

  private IosPromoBinding(@NonNull LinearLayout rootView, @NonNull Button addDictionary,
      @NonNull Button share) {
    this.rootView = rootView;
    this.addDictionary = addDictionary;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the layout root because attachment is forced off here and done manually
    // below when the caller asks for it.
    View root = inflater.inflate(R.layout.ios_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // add_dictionary is checked before share. If neither exists, the error names add_dictionary.
    missingId: {
      id = R.id.add_dictionary;
      Button addDictionary = ViewBindings.findChildViewById(rootView, id);
      if (addDictionary == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new IosPromoBinding((LinearLayout) rootView, addDictionary, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
