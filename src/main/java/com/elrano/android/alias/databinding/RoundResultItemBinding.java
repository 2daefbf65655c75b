/*
 * Gives typed access to the _round_result_item layout: a RelativeLayout root containing a
 * MaterialCardView, a FrameLayout named highlighted, an image, a radio button and three text views
 * for team name, total and one in mind. Whether it is created through inflate or bind,
 * construction passes through bind. bind checks each of the seven children in turn and throws
 * NullPointerException naming the first missing ID, so a returned binding always has every field
 * set.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrano.android.alias.R;

public final class RoundResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout highlighted;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final TextView roundOneInMind;

  @NonNull
  public final TextView roundResultTeamName;

  @NonNull
  public final TextView roundResultTotal;

  private RoundResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout highlighted,
      @NonNull ImageView image, @NonNull RadioButton radiobutton,
      @NonNull TextView roundOneInMind, @NonNull TextView roundResultTeamName,
      @NonNull TextView roundResultTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.highlighted = highlighted;
    this.image = image;
    this.radiobutton = radiobutton;
    this.roundOneInMind = roundOneInMind;
    this.roundResultTeamName = roundResultTeamName;
    this.roundResultTotal = roundResultTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, supplies only layout
    // parameters, and addView below does the attaching, so attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout._round_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups go in the order card_view, highlighted, image, radiobutton, round_one_in_mind,
    // round_result_team_name, round_result_total; if, say, image is absent, the break leaves id at
    // R.id.image and the last four views are never searched.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.highlighted;
      FrameLayout highlighted = ViewBindings.findChildViewById(rootView, id);
      if (highlighted == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.round_one_in_mind;
      TextView roundOneInMind = ViewBindings.findChildViewById(rootView, id);
      if (roundOneInMind == null) {
        break missingId;
      }

      id = R.id.round_result_team_name;
      TextView roundResultTeamName = ViewBindings.findChildViewById(rootView, id);
      if (roundResultTeamName == null) {
        break missingId;
      }

      id = R.id.round_result_total;
      TextView roundResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (roundResultTotal == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even when all seven children are present.
      return new RoundResultItemBinding((RelativeLayout) rootView, cardView, highlighted, image,
          radiobutton, roundOneInMind, roundResultTeamName, roundResultTotal);
    }
    // id still holds the ID of the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
