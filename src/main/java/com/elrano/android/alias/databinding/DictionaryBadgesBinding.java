/*
 * Inflates or wraps the dictionary_badges layout. Its RelativeLayout root holds four TextViews
 * (wp_language, wp_level, wp_price and wp_words_count) and an AppCompatImageView, wp_level_icon.
 * bind resolves the five children in field order and returns a binding holding them. If one is not
 * found, it throws a NullPointerException naming the first missing id.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class DictionaryBadgesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wpLanguage;

  @NonNull
  public final TextView wpLevel;

  @NonNull
  public final AppCompatImageView wpLevelIcon;

  @NonNull
  public final TextView wpPrice;

  @NonNull
  public final TextView wpWordsCount;

  private DictionaryBadgesBinding(@NonNull RelativeLayout rootView, @NonNull TextView wpLanguage,
      @NonNull TextView wpLevel, @NonNull AppCompatImageView wpLevelIcon,
      @NonNull TextView wpPrice, @NonNull TextView wpWordsCount) {
    this.rootView = rootView;
    this.wpLanguage = wpLanguage;
    this.wpLevel = wpLevel;
    this.wpLevelIcon = wpLevelIcon;
    this.wpPrice = wpPrice;
    this.wpWordsCount = wpWordsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, possibly null, only informs layout params. With true,
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.dictionary_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wp_language;
      // Each lookup searches the root's descendants; a null result breaks out of the labeled block
      // and skips the remaining lookups.
      TextView wpLanguage = ViewBindings.findChildViewById(rootView, id);
      if (wpLanguage == null) {
        break missingId;
      }

      id = R.id.wp_level;
      TextView wpLevel = ViewBindings.findChildViewById(rootView, id);
      if (wpLevel == null) {
        break missingId;
      }

      id = R.id.wp_level_icon;
      // The result is cast to AppCompatImageView, so a plain ImageView or any other view under
      // this id throws ClassCastException instead of being reported as missing.
      AppCompatImageView wpLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wpLevelIcon == null) {
        break missingId;
      }

      id = R.id.wp_price;
      TextView wpPrice = ViewBindings.findChildViewById(rootView, id);
      if (wpPrice == null) {
        break missingId;
      }

      id = R.id.wp_words_count;
      TextView wpWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (wpWordsCount == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when all five children exist.
      return new DictionaryBadgesBinding((RelativeLayout) rootView, wpLanguage, wpLevel,
          wpLevelIcon, wpPrice, wpWordsCount);
    }
    // For example, if wp_price is missing, id holds R.id.wp_price and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
