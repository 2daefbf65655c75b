/*
 * Inflates or wraps the ad_view_purchase layout, a RelativeLayout root with a single required
 * TextView, ad_remove. Both inflate overloads end in bind, which either returns the binding or
 * throws a NullPointerException naming ad_remove.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class AdViewPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adRemove;

  private AdViewPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView adRemove) {
    this.rootView = rootView;
    this.adRemove = adRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params.
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_view_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Single-lookup form of the labeled block: break jumps past the return to the error path, with
    // id already set to R.id.ad_remove.
    missingId: {
      id = R.id.ad_remove;
      TextView adRemove = ViewBindings.findChildViewById(rootView, id);
      if (adRemove == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once ad_remove was found.
      return new AdViewPurchaseBinding((RelativeLayout) rootView, adRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
