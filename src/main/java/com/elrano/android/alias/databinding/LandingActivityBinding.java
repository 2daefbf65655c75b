/*
 * Gives typed access to the landing_activity layout, whose root is a CoordinatorLayout, and
 * exposes its buttons, images, containers and one nested binding. inflate creates the tree and
 * hands the root to bind. bind resolves fifteen ids one after another and stops at the first one
 * that is absent. The view under the se id is not stored directly: it is passed to
 * EmptyBinding.bind, and that nested binding object is what the holder keeps. The constructor then
 * receives every resolved view in a single call.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrano.android.alias.R;

public final class LandingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnContent;

  /**
   * Typed as a plain View, so the lookup accepts any widget placed under the center id.
   */
  @NonNull
  public final View center;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final ImageView iconBig;

  @NonNull
  public final ImageView iconBig1;

  @NonNull
  public final ImageView iconBig2;

  @NonNull
  public final ImageView iconBig3;

  /**
   * These three fields are typed MaterialButton, so the views under those ids must be
   * MaterialButton or a subclass. The remaining buttons need only be a Button.
   */
  @NonNull
  public final MaterialButton localeChange;

  @NonNull
  public final MaterialButton menuNewGame;

  @NonNull
  public final MaterialButton menuResume;

  @NonNull
  public final Button menuRules;

  @NonNull
  public final Button menuStore;

  @NonNull
  public final Button profile;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final EmptyBinding se;

  private LandingActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnContent,
      @NonNull View center, @NonNull RelativeLayout home, @NonNull ImageView iconBig,
      @NonNull ImageView iconBig1, @NonNull ImageView iconBig2, @NonNull ImageView iconBig3,
      @NonNull MaterialButton localeChange, @NonNull MaterialButton menuNewGame,
      @NonNull MaterialButton menuResume, @NonNull Button menuRules, @NonNull Button menuStore,
      @NonNull Button profile, @NonNull Button rateUs, @NonNull EmptyBinding se) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.center = center;
    this.home = home;
    this.iconBig = iconBig;
    this.iconBig1 = iconBig1;
    this.iconBig2 = iconBig2;
    this.iconBig3 = iconBig3;
    this.localeChange = localeChange;
    this.menuNewGame = menuNewGame;
    this.menuResume = menuResume;
    this.menuRules = menuRules;
    this.menuStore = menuStore;
    this.profile = profile;
    this.rateUs = rateUs;
    this.se = se;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the CoordinatorLayout root is created without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the CoordinatorLayout root as the returned view. Attaching happens
    // separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, from btn_content through rate_us and then se. The exception
    // names the first id that is not found. For example, if profile and rate_us are both missing,
    // profile is reported and rate_us is never checked.
    missingId: {
      id = R.id.btn_content;
      Button btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.home;
      RelativeLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.icon_big;
      ImageView iconBig = ViewBindings.findChildViewById(rootView, id);
      if (iconBig == null) {
        break missingId;
      }

      // The three numbered icons are separate ids, and each must exist on its own, in addition to
      // icon_big.
      id = R.id.icon_big_1;
      ImageView iconBig1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBig1 == null) {
        break missingId;
      }

      id = R.id.icon_big_2;
      ImageView iconBig2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBig2 == null) {
        break missingId;
      }

      id = R.id.icon_big_3;
      ImageView iconBig3 = ViewBindings.findChildViewById(rootView, id);
      if (iconBig3 == null) {
        break missingId;
      }

      id = R.id.locale_change;
      MaterialButton localeChange = ViewBindings.findChildViewById(rootView, id);
      if (localeChange == null) {
        break missingId;
      }

      id = R.id.menu_new_game;
      MaterialButton menuNewGame = ViewBindings.findChildViewById(rootView, id);
      if (menuNewGame == null) {
        break missingId;
      }

      id = R.id.menu_resume;
      MaterialButton menuResume = ViewBindings.findChildViewById(rootView, id);
      if (menuResume == null) {
        break missingId;
      }

      id = R.id.menu_rules;
      Button menuRules = ViewBindings.findChildViewById(rootView, id);
      if (menuRules == null) {
        break missingId;
      }

      id = R.id.menu_store;
      Button menuStore = ViewBindings.findChildViewById(rootView, id);
      if (menuStore == null) {
        break missingId;
      }

      id = R.id.profile;
      Button profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rate_us;
      Button rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.se;
      View se = ViewBindings.findChildViewById(rootView, id);
      if (se == null) {
        break missingId;
      }
      // The nested bind runs only after the se view is confirmed present, so it always receives a
      // non-null view.
      EmptyBinding binding_se = EmptyBinding.bind(se);

      // This is reached only when all fifteen lookups succeed. The cast requires the layout's root
      // to be a CoordinatorLayout.
      return new LandingActivityBinding((CoordinatorLayout) rootView, btnContent, center, home,
          iconBig, iconBig1, iconBig2, iconBig3, localeChange, menuNewGame, menuResume, menuRules,
          menuStore, profile, rateUs, binding_se);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
