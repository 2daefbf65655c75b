/*
 * Inflates or wraps the ad_inerstitial_dialogue layout: a LinearLayout root with an inner ad_block
 * container, an ad_bought text and three buttons, cancel, noads_buy and show_add. bind resolves
 * the five children in field order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id that failed.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class AdInerstitialDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBlock;

  @NonNull
  public final TextView adBought;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button noadsBuy;

  @NonNull
  public final Button showAdd;

  private AdInerstitialDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adBlock, @NonNull TextView adBought, @NonNull Button cancel,
      @NonNull Button noadsBuy, @NonNull Button showAdd) {
    this.rootView = rootView;
    this.adBlock = adBlock;
    this.adBought = adBought;
    this.cancel = cancel;
    this.noadsBuy = noadsBuy;
    this.showAdd = showAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdInerstitialDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdInerstitialDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_inerstitial_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdInerstitialDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_block;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The result is cast to the declared type, so a view of another type throws
      // ClassCastException instead.
      LinearLayout adBlock = ViewBindings.findChildViewById(rootView, id);
      if (adBlock == null) {
        break missingId;
      }

      id = R.id.ad_bought;
      TextView adBought = ViewBindings.findChildViewById(rootView, id);
      if (adBought == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.noads_buy;
      Button noadsBuy = ViewBindings.findChildViewById(rootView, id);
      if (noadsBuy == null) {
        break missingId;
      }

      id = R.id.show_add;
      Button showAdd = ViewBindings.findChildViewById(rootView, id);
      if (showAdd == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new AdInerstitialDialogueBinding((LinearLayout) rootView, adBlock, adBought, cancel,
          noadsBuy, showAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
