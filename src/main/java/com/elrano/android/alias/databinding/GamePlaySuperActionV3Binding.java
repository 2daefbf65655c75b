/*
 * Wraps the game__play_super_action_v3 layout in a holder with one typed, public final field for
 * each of twenty-one required child views. The path is the same as in GamePlaySuperActionBinding:
 * inflate delegates to bind, and bind alone calls the private constructor. Compared with that
 * binding, the arrows here are LinearLayouts with separate Buttons, and the three card fields are
 * CardViews. The layout also adds a ProgressBar, a timer TextView, an endRound Button and a
 * FrameLayout. bind returns a holder only when every child is found, so callers can use any field
 * without a null check.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

/**
 * getRoot returns the RelativeLayout that bind cast, which is the same object the caller passed
 * in.
 */
public final class GamePlaySuperActionV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adPlace;

  /**
   * Holds the LinearLayout under down_arrow, while the Button under down_arrow_btn is a separate
   * field; both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout downArrow;

  @NonNull
  public final Button downArrowBtn;

  @NonNull
  public final Button endRound;

  @NonNull
  public final RelativeLayout fakeStack;

  @NonNull
  public final TextView gameActionWord;

  @NonNull
  public final TextView gameActionWordFake;

  /**
   * All three card fields are CardViews here, so code written against the LinearLayout card fields
   * of GamePlaySuperActionBinding cannot use these fields unchanged.
   */
  @NonNull
  public final CardView gameCard;

  @NonNull
  public final CardView gameCardCover;

  @NonNull
  public final CardView gameCardFake;

  @NonNull
  public final TextView gameDoneCount;

  @NonNull
  public final TextView gameFailedCount;

  @NonNull
  public final ImageView guideSwingHand;

  @NonNull
  public final TextView partyAliasTask;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as plain View, so bind accepts any view class under the start id, and only View methods
   * are available on this field.
   */
  @NonNull
  public final View start;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipDone;

  @NonNull
  public final TextView tipSkip;

  @NonNull
  public final LinearLayout upArrow;

  @NonNull
  public final Button upArrowBtn;

  /**
   * Private; bind is the only caller, after checking all twenty-one children for null.
   */
  private GamePlaySuperActionV3Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adPlace, @NonNull LinearLayout downArrow, @NonNull Button downArrowBtn,
      @NonNull Button endRound, @NonNull RelativeLayout fakeStack,
      @NonNull TextView gameActionWord, @NonNull TextView gameActionWordFake,
      @NonNull CardView gameCard, @NonNull CardView gameCardCover, @NonNull CardView gameCardFake,
      @NonNull TextView gameDoneCount, @NonNull TextView gameFailedCount,
      @NonNull ImageView guideSwingHand, @NonNull TextView partyAliasTask,
      @NonNull ProgressBar progress, @NonNull View start, @NonNull TextView timerText,
      @NonNull TextView tipDone, @NonNull TextView tipSkip, @NonNull LinearLayout upArrow,
      @NonNull Button upArrowBtn) {
    this.rootView = rootView;
    this.adPlace = adPlace;
    this.downArrow = downArrow;
    this.downArrowBtn = downArrowBtn;
    this.endRound = endRound;
    this.fakeStack = fakeStack;
    this.gameActionWord = gameActionWord;
    this.gameActionWordFake = gameActionWordFake;
    this.gameCard = gameCard;
    this.gameCardCover = gameCardCover;
    this.gameCardFake = gameCardFake;
    this.gameDoneCount = gameDoneCount;
    this.gameFailedCount = gameFailedCount;
    this.guideSwingHand = guideSwingHand;
    this.partyAliasTask = partyAliasTask;
    this.progress = progress;
    this.start = start;
    this.timerText = timerText;
    this.tipDone = tipDone;
    this.tipSkip = tipSkip;
    this.upArrow = upArrow;
    this.upArrowBtn = upArrowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlaySuperActionV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, so its layout attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlaySuperActionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.game__play_super_action_v3, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static GamePlaySuperActionV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one, so a null result breaks out
    // with id set to that view. If ad_place is present but down_arrow is not, the exception names
    // down_arrow.
    missingId: {
      id = R.id.ad_place;
      // findChildViewById searches beneath the root. The result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      FrameLayout adPlace = ViewBindings.findChildViewById(rootView, id);
      if (adPlace == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      LinearLayout downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow_btn;
      Button downArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (downArrowBtn == null) {
        break missingId;
      }

      id = R.id.endRound;
      Button endRound = ViewBindings.findChildViewById(rootView, id);
      if (endRound == null) {
        break missingId;
      }

      id = R.id.fake_stack;
      RelativeLayout fakeStack = ViewBindings.findChildViewById(rootView, id);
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
      CardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.game_card_cover;
      CardView gameCardCover = ViewBindings.findChildViewById(rootView, id);
      if (gameCardCover == null) {
        break missingId;
      }

      id = R.id.game_card_fake;
      CardView gameCardFake = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.guide_swing_hand;
      ImageView guideSwingHand = ViewBindings.findChildViewById(rootView, id);
      if (guideSwingHand == null) {
        break missingId;
      }

      id = R.id.party_alias_task;
      TextView partyAliasTask = ViewBindings.findChildViewById(rootView, id);
      if (partyAliasTask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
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
      LinearLayout upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // This is the last check; once it passes, all twenty-one children are known to be non-null.
      id = R.id.up_arrow_btn;
      Button upArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (upArrowBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it is reached
      // only after every child lookup has passed.
      return new GamePlaySuperActionV3Binding((RelativeLayout) rootView, adPlace, downArrow,
          downArrowBtn, endRound, fakeStack, gameActionWord, gameActionWordFake, gameCard,
          gameCardCover, gameCardFake, gameDoneCount, gameFailedCount, guideSwingHand,
          partyAliasTask, progress, start, timerText, tipDone, tipSkip, upArrow, upArrowBtn);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required child ends here with NullPointerException, and no partly
    // filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
