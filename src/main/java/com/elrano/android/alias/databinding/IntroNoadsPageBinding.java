/*
 * Gives typed access to the intro_noads_page layout, a LinearLayout holding two TextViews, an
 * ImageView, a Button and a platform-id title. inflate builds the view tree and forwards its root
 * to bind. bind resolves the five children in declaration order and returns a holder whose fields
 * are fixed for its lifetime. If any child is absent, no holder is created and a
 * NullPointerException reports the first id that could not be found.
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

public final class IntroNoadsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBought;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button noadsBuy;

  @NonNull
  public final TextView title;

  private IntroNoadsPageBinding(@NonNull LinearLayout rootView, @NonNull TextView adBought,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull Button noadsBuy,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adBought = adBought;
    this.desc = desc;
    this.image = image;
    this.noadsBuy = noadsBuy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroNoadsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroNoadsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated layout root as the return value. Passing attachToParent
    // straight through would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.intro_noads_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroNoadsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run ad_bought, desc, image, noads_buy, then title. For example, if both noads_buy
    // and title are missing, the message names noads_buy, because the break happens at the first
    // failure.
    missingId: {
      id = R.id.ad_bought;
      TextView adBought = ViewBindings.findChildViewById(rootView, id);
      if (adBought == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noads_buy;
      Button noadsBuy = ViewBindings.findChildViewById(rootView, id);
      if (noadsBuy == null) {
        break missingId;
      }

      // The title is looked up under android.R.id.title, so the layout must use the framework id
      // rather than one from the app's own R class.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. All five children have already been checked as
      // non-null at this point, which matches the NonNull field annotations.
      return new IntroNoadsPageBinding((LinearLayout) rootView, adBought, desc, image, noadsBuy,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
