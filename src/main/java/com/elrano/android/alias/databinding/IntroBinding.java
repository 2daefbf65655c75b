/*
 * Binds the intro layout: a RelativeLayout root with nine child views, among them a ViewPager and
 * four Buttons. Callers reach bind through inflate or call it directly on an existing tree. bind
 * resolves each id in the order written and throws a NullPointerException naming the first one it
 * cannot find, so a built binding always has every field set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrano.android.alias.R;

public final class IntroBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the root must be a RelativeLayout. footerBox is a
   * separate RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final Button finish;

  @NonNull
  public final RelativeLayout footerBox;

  @NonNull
  public final ImageView header;

  @NonNull
  public final Button next;

  @NonNull
  public final Button prev;

  @NonNull
  public final Button skip;

  @NonNull
  public final FrameLayout snowFall;

  @NonNull
  public final ViewPager viewPager;

  private IntroBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dots,
      @NonNull Button finish, @NonNull RelativeLayout footerBox,
      @NonNull ImageView header, @NonNull Button next, @NonNull Button prev,
      @NonNull Button skip, @NonNull FrameLayout snowFall, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dots = dots;
    this.finish = finish;
    this.footerBox = footerBox;
    this.header = header;
    this.next = next;
    this.prev = prev;
    this.skip = skip;
    this.snowFall = snowFall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, which keeps bind working on the intro root rather than on
    // parent.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Checked first, so dots is the id reported whenever it is missing, whatever else is also
      // absent.
      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.footer_box;
      RelativeLayout footerBox = ViewBindings.findChildViewById(rootView, id);
      if (footerBox == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.snow_fall;
      FrameLayout snowFall = ViewBindings.findChildViewById(rootView, id);
      if (snowFall == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The field type is the androidx ViewPager, so a layout that declares another pager class
      // under this id fails on this assignment with a ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // finish, next, prev and skip are all Buttons passed side by side, so only their position
      // keeps each field matched to the right view.
      return new IntroBinding((RelativeLayout) rootView, dots, finish, footerBox, header, next,
          prev, skip, snowFall, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
