/*
 * Wraps an inflated or existing view tree of the game__play_super_action layout in a holder with
 * one typed, public final field per required child view, so callers reach each child without
 * repeated lookups. Both inflate overloads lead into bind, and bind is the only caller of the
 * private constructor. bind checks the children one at a time in a fixed order. It either returns
 * a fully populated holder or throws, naming the first child it could not find, so no field of a
 * returned instance is null.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding; getRoot returns the same RelativeLayout that bind received and cast.
 */
public final class GamePlaySuperActionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed from the interface's
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout fakeLine;

  @NonNull
  public final LinearLayout fakeLineBottom;

  @NonNull
  public final FrameLayout fakeStack;

  @NonNull
  public final TextView gameActionWord;

  @NonNull
  public final TextView gameActionWordFake;

  @NonNull
  public final LinearLayout gameCard;

  @NonNull
  public final FrameLayout gameCardCover;

  @NonNull
  public final LinearLayout gameCardFake;

  @NonNull
  public final TextView gameDoneCount;

  @NonNull
  public final TextView gameFailedCount;

  @NonNull
  public final TextView tipDone;

  @NonNull
  public final TextView tipSkip;

  @NonNull
  public final ImageView upArrow;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private GamePlaySuperActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downArrow,
      @NonNull LinearLayout fakeLine, @NonNull LinearLayout fakeLineBottom,
      @NonNull FrameLayout fakeStack, @NonNull TextView gameActionWord,
      @NonNull TextView gameActionWordFake, @NonNull LinearLayout gameCard,
      @NonNull FrameLayout gameCardCover, @NonNull LinearLayout gameCardFake,
      @NonNull TextView gameDoneCount, @NonNull TextView gameFailedCount, @NonNull TextView tipDone,
      @NonNull TextView tipSkip, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.fakeLine = fakeLine;
    this.fakeLineBottom = fakeLineBottom;
    this.fakeStack = fakeStack;
    this.gameActionWord = gameActionWord;
    this.gameActionWordFake = gameActionWordFake;
    this.gameCard = gameCard;
    this.gameCardCover = gameCardCover;
    this.gameCardFake = gameCardFake;
    this.gameDoneCount = gameDoneCount;
    this.gameFailedCount = gameFailedCount;
    this.tipDone = tipDone;
    this.tipSkip = tipSkip;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlaySuperActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is inflated detached, and the root's layout attributes
    // from the XML get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlaySuperActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when a parent is given: the parent only
    // supplies layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.game__play_super_action, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlaySuperActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id set to the
    // missing view. For example, if down_arrow is found but fake_line is not, id equals
    // R.id.fake_line when the block exits.
    missingId: {
      id = R.id.down_arrow;
      // The search covers the views beneath the root. A view found under this id but of another
      // class throws ClassCastException on assignment rather than giving null.
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.fake_line;
      LinearLayout fakeLine = ViewBindings.findChildViewById(rootView, id);
      if (fakeLine == null) {
        break missingId;
      }

      id = R.id.fake_line_bottom;
      LinearLayout fakeLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (fakeLineBottom == null) {
        break missingId;
      }

      id = R.id.fake_stack;
      FrameLayout fakeStack = ViewBindings.findChildViewById(rootView, id);
      if (fakeStack == null) {
        break missingId;
      }

      id = R.id.game_action_word;
      TextView gameActionWord = ViewBindings.findChildViewById(rootView, id);
      if (gameActionWord == null) {
        break missingId;
      }

      id = R.id.game_action_word_fake;
      TextView gameActionWordFake = ViewBindings.findChildViewById(rootView, id);
      if (gameActionWordFake == null) {
        break missingId;
      }

      id = R.id.game_card;
      LinearLayout gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.game_card_cover;
      FrameLayout gameCardCover = ViewBindings.findChildViewById(rootView, id);
      if (gameCardCover == null) {
        break missingId;
      }

      id = R.id.game_card_fake;
      LinearLayout gameCardFake = ViewBindings.findChildViewById(rootView, id);
      if (gameCardFake == null) {
        break missingId;
      }

      id = R.id.game_done_count;
      TextView gameDoneCount = ViewBindings.findChildViewById(rootView, id);
      if (gameDoneCount == null) {
        break missingId;
      }

      id = R.id.game_failed_count;
      TextView gameFailedCount = ViewBindings.findChildViewById(rootView, id);
      if (gameFailedCount == null) {
        break missingId;
      }

      id = R.id.tip_done;
      TextView tipDone = ViewBindings.findChildViewById(rootView, id);
      if (tipDone == null) {
        break missingId;
      }

      id = R.id.tip_skip;
      TextView tipSkip = ViewBindings.findChildViewById(rootView, id);
      if (tipSkip == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new GamePlaySuperActionBinding((RelativeLayout) rootView, downArrow, fakeLine,
          fakeLineBottom, fakeStack, gameActionWord, gameActionWordFake, gameCard, gameCardCover,
          gameCardFake, gameDoneCount, gameFailedCount, tipDone, tipSkip, upArrow);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
