/*
 * Binds the dictionary_store_view layout: ten required views under a RelativeLayout root are
 * looked up by id and held in final fields. Both inflate overloads pass the freshly inflated root
 * to bind, so inflating and binding an existing tree apply the same checks. A missing child stops
 * construction with a NullPointerException naming that child's resource, so a returned instance
 * never has a null field.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class DictionaryStoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buyOption;

  @NonNull
  public final Button buyThisDictionary;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final Button playThisDictionary;

  @NonNull
  public final Button price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wodrsExample;

  private DictionaryStoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buyOption, @NonNull Button buyThisDictionary,
      @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull TextView disclaimer,
      @NonNull ImageView newLabel, @NonNull Button playThisDictionary, @NonNull Button price,
      @NonNull TextView title, @NonNull TextView wodrsExample) {
    this.rootView = rootView;
    this.buyOption = buyOption;
    this.buyThisDictionary = buyThisDictionary;
    this.cardView = cardView;
    this.desc = desc;
    this.disclaimer = disclaimer;
    this.newLabel = newLabel;
    this.playThisDictionary = playThisDictionary;
    this.price = price;
    this.title = title;
    this.wodrsExample = wodrsExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand so that bind
    // receives the new root itself, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dictionary_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryStoreViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in field order, so if both desc and title were absent, desc is the one reported.
    missingId: {
      id = R.id.buy_option;
      FrameLayout buyOption = ViewBindings.findChildViewById(rootView, id);
      if (buyOption == null) {
        break missingId;
      }

      id = R.id.buy_this_dictionary;
      Button buyThisDictionary = ViewBindings.findChildViewById(rootView, id);
      if (buyThisDictionary == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.newLabel;
      // This id is newLabel in camel case, unlike the snake_case ids around it, so layout edits
      // must keep that exact name.
      ImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.play_this_dictionary;
      Button playThisDictionary = ViewBindings.findChildViewById(rootView, id);
      if (playThisDictionary == null) {
        break missingId;
      }

      id = R.id.price;
      Button price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.title rather than an app id, so the layout must give
      // this view that framework id.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wodrs_example;
      TextView wodrsExample = ViewBindings.findChildViewById(rootView, id);
      if (wodrsExample == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DictionaryStoreViewBinding((RelativeLayout) rootView, buyOption,
          buyThisDictionary, cardView, desc, disclaimer, newLabel, playThisDictionary, price, title,
          wodrsExample);
    }
    // getResourceName turns the numeric id still held in id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
