/*
 * Holds typed references to nine child views of the in_app_store layout, whose root is a
 * CoordinatorLayout. inflate hands the new tree to bind, which looks up each id in turn and throws
 * a NullPointerException naming the first id it cannot find. Three of the ids, empty, list and
 * text, come from the platform's android.R rather than the app's R, so the layout must declare
 * them in the android id namespace.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elrano.android.alias.R;

public final class InAppStoreBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the root must be a CoordinatorLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout dictionaryBottomSheet;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final FrameLayout manualShadow;

  @NonNull
  public final TextView noStore;

  @NonNull
  public final Button removeAd;

  @NonNull
  public final RelativeLayout removeAdBlock;

  @NonNull
  public final TextView text;

  private InAppStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dictionaryBottomSheet, @NonNull TextView empty, @NonNull ListView list,
      @NonNull LinearProgressIndicator loading, @NonNull FrameLayout manualShadow,
      @NonNull TextView noStore, @NonNull Button removeAd, @NonNull RelativeLayout removeAdBlock,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.dictionaryBottomSheet = dictionaryBottomSheet;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.manualShadow = manualShadow;
    this.noStore = noStore;
    this.removeAd = removeAd;
    this.removeAdBlock = removeAdBlock;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because attaching is done here with
   * parent.addView.
   */
  @NonNull
  public static InAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the store's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.in_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are missing;
   * dictionary_bottom_sheet is checked first.
   */
  @NonNull
  public static InAppStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.dictionary_bottom_sheet;
      FrameLayout dictionaryBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryBottomSheet == null) {
        break missingId;
      }

      // Platform id: a miss here is reported under the android package in the message, not the
      // app's package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.manual_shadow;
      FrameLayout manualShadow = ViewBindings.findChildViewById(rootView, id);
      if (manualShadow == null) {
        break missingId;
      }

      id = R.id.no_store;
      TextView noStore = ViewBindings.findChildViewById(rootView, id);
      if (noStore == null) {
        break missingId;
      }

      id = R.id.removeAd;
      Button removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.removeAdBlock;
      RelativeLayout removeAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (removeAdBlock == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. empty, noStore and text are all TextViews, and
      // dictionaryBottomSheet and manualShadow are both FrameLayouts, so the compiler cannot catch
      // a swapped argument.
      return new InAppStoreBinding((CoordinatorLayout) rootView, dictionaryBottomSheet, empty, list,
          loading, manualShadow, noStore, removeAd, removeAdBlock, text);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
