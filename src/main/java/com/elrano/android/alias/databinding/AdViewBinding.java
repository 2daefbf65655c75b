/*
 * Inflates or wraps the ad_view layout, a RelativeLayout root holding a FrameLayout adView and a
 * LinearLayout adViewBlock. bind looks up those two children and reports the first missing one by
 * resource name. It then stores the root itself in two fields.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class AdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adViewBlock;

  /**
   * Same RelativeLayout object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout bannerPlace;

  private AdViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adViewBlock, @NonNull RelativeLayout bannerPlace) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewBlock = adViewBlock;
    this.bannerPlace = bannerPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBlock;
      LinearLayout adViewBlock = ViewBindings.findChildViewById(rootView, id);
      if (adViewBlock == null) {
        break missingId;
      }

      // No lookup is made for bannerPlace, so this step can only fail, with ClassCastException,
      // when the root is not a RelativeLayout.
      RelativeLayout bannerPlace = (RelativeLayout) rootView;

      return new AdViewBinding((RelativeLayout) rootView, adView, adViewBlock, bannerPlace);
    }
    // Reached only from a break, with id at R.id.adView or R.id.adViewBlock, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
