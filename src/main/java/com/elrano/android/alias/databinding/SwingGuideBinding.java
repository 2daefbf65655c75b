/*
 * Binds the swing_guide layout, a RelativeLayout root holding one ImageView, guide_swing_hand.
 * Both inflate overloads pass the inflated root to bind, which throws NullPointerException naming
 * the ID if that image is absent and otherwise returns a binding with both fields set.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class SwingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideSwingHand;

  private SwingGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideSwingHand) {
    this.rootView = rootView;
    this.guideSwingHand = guideSwingHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only lends layout parameters, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.swing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwingGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guide_swing_hand;
      ImageView guideSwingHand = ViewBindings.findChildViewById(rootView, id);
      if (guideSwingHand == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other view types throw ClassCastException at this cast.
      return new SwingGuideBinding((RelativeLayout) rootView, guideSwingHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
