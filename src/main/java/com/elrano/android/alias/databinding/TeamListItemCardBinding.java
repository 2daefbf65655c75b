/*
 * Binds the _team_list_item_card layout, whose root is itself a MaterialCardView holding an image,
 * a MaterialCheckBox team_seleted and the two framework text views text1 and text2. bind is
 * reached from both inflate overloads or called directly; it takes the card from the root and then
 * finds the four children, so rootView and cardView end up as the same object.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrano.android.alias.R;

public final class TeamListItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCheckBox teamSeleted;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private TeamListItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView image,
      @NonNull MaterialCheckBox teamSeleted, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.teamSeleted = teamSeleted;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here; the explicit addView below attaches the
    // root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout._team_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListItemCardBinding bind(@NonNull View rootView) {
    // The root view itself is the card view; the remaining children are looked up by ID.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // ViewBindings.findChildViewById skips the root itself, so only the four descendants go
    // through these checks; the card cannot be missing, but the cast above throws
    // ClassCastException if the root is not a MaterialCardView.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.team_seleted;
      MaterialCheckBox teamSeleted = ViewBindings.findChildViewById(rootView, id);
      if (teamSeleted == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the binding's root and once as cardView.
      return new TeamListItemCardBinding((MaterialCardView) rootView, cardView, image, teamSeleted,
          text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
