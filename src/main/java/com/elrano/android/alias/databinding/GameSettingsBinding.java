/*
 * Holds typed references to thirty-two child views of the game__settings layout, plus its
 * LinearLayout root. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up each id in a
 * fixed order and throws on the first one it cannot find. A binding is built only when every
 * lookup succeeds, so its public fields can be read without null checks. getRoot returns the exact
 * view that bind received.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.views.BottomMaterialButton;

/**
 * Instances come only from the static factories because the constructor is private, and each
 * instance is immutable because every field is final.
 */
public final class GameSettingsBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a tree whose top view is not a LinearLayout
   * fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child view that bind found by id. None is ever null in a built binding,
   * because bind throws before reaching the constructor when any lookup misses.
   */
  @NonNull
  public final MaterialButton add10words;

  @NonNull
  public final MaterialButton add30sec;

  @NonNull
  public final MaterialButton addTeam;

  @NonNull
  public final LinearLayout box1;

  @NonNull
  public final LinearLayout box2;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton del10words;

  @NonNull
  public final MaterialButton del30sec;

  @NonNull
  public final TextView dictionary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView kidDictionary;

  @NonNull
  public final TextView kidSubTitle;

  @NonNull
  public final TextView kidTitle;

  @NonNull
  public final MaterialCheckBox lastWord4All;

  @NonNull
  public final MaterialCheckBox partyAlias;

  @NonNull
  public final LinearLayout recTimeWarn;

  @NonNull
  public final TextView recTimeWarnText;

  @NonNull
  public final SeekBar seekTime;

  @NonNull
  public final SeekBar seekWords;

  @NonNull
  public final FrameLayout selectDictionary;

  @NonNull
  public final BottomMaterialButton startGame;

  @NonNull
  public final BottomMaterialButton startGameFake;

  @NonNull
  public final RecyclerView teamsList;

  @NonNull
  public final TextView timeMin;

  @NonNull
  public final TextView timeSec;

  @NonNull
  public final TextView timeSecLabel;

  @NonNull
  public final MaterialCheckBox withKidsAlias;

  @NonNull
  public final TextView wordsCount;

  /**
   * Only stores references that bind has already checked and does no lookups of its own. Its one
   * caller must pass the views in exactly this parameter order.
   */
  private GameSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton add10words,
      @NonNull MaterialButton add30sec, @NonNull MaterialButton addTeam,
      @NonNull LinearLayout box1, @NonNull LinearLayout box2,
      @NonNull MaterialCardView cardView, @NonNull MaterialButton del10words,
      @NonNull MaterialButton del30sec, @NonNull TextView dictionary, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView kidDictionary,
      @NonNull TextView kidSubTitle, @NonNull TextView kidTitle,
      @NonNull MaterialCheckBox lastWord4All, @NonNull MaterialCheckBox partyAlias,
      @NonNull LinearLayout recTimeWarn, @NonNull TextView recTimeWarnText,
      @NonNull SeekBar seekTime, @NonNull SeekBar seekWords,
      @NonNull FrameLayout selectDictionary, @NonNull BottomMaterialButton startGame,
      @NonNull BottomMaterialButton startGameFake, @NonNull RecyclerView teamsList,
      @NonNull TextView timeMin, @NonNull TextView timeSec, @NonNull TextView timeSecLabel,
      @NonNull MaterialCheckBox withKidsAlias, @NonNull TextView wordsCount) {
    this.rootView = rootView;
    this.add10words = add10words;
    this.add30sec = add30sec;
    this.addTeam = addTeam;
    this.box1 = box1;
    this.box2 = box2;
    this.cardView = cardView;
    this.del10words = del10words;
    this.del30sec = del30sec;
    this.dictionary = dictionary;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.kidDictionary = kidDictionary;
    this.kidSubTitle = kidSubTitle;
    this.kidTitle = kidTitle;
    this.lastWord4All = lastWord4All;
    this.partyAlias = partyAlias;
    this.recTimeWarn = recTimeWarn;
    this.recTimeWarnText = recTimeWarnText;
    this.seekTime = seekTime;
    this.seekWords = seekWords;
    this.selectDictionary = selectDictionary;
    this.startGame = startGame;
    this.startGameFake = startGameFake;
    this.teamsList = teamsList;
    this.timeMin = timeMin;
    this.timeSec = timeSec;
    this.timeSecLabel = timeSecLabel;
    this.withKidsAlias = withKidsAlias;
    this.wordsCount = wordsCount;
  }

  /**
   * Satisfies ViewBinding by returning the same view object given to bind, not a wrapper, so the
   * binding and its tree stay paired.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not applied from any container
   * and the view is attached nowhere; the caller must place it itself.
   */
  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because this method calls parent.addView
   * itself. A null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching but still receives parent so the root's layout
    // parameters can be built from it. Attaching by hand below keeps bind working on this layout's
    // root, because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.game__settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must be a LinearLayout with all thirty-two ids
   * among its descendants, or the call throws.
   */
  @NonNull
  public static GameSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. The success path
    // returns from inside the block, so the code after it runs only on a miss, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, which decides what is reported when several views are
      // missing. For example, if both seek_time and teamsList are absent, the message names
      // seek_time because it is checked first.
      id = R.id.add10words;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view of another class under this
      // id fails with a ClassCastException rather than a null.
      MaterialButton add10words = ViewBindings.findChildViewById(rootView, id);
      if (add10words == null) {
        break missingId;
      }

      id = R.id.add30sec;
      MaterialButton add30sec = ViewBindings.findChildViewById(rootView, id);
      if (add30sec == null) {
        break missingId;
      }

      id = R.id.add_team;
      MaterialButton addTeam = ViewBindings.findChildViewById(rootView, id);
      if (addTeam == null) {
        break missingId;
      }

      id = R.id.box1;
      LinearLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      LinearLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.del10words;
      MaterialButton del10words = ViewBindings.findChildViewById(rootView, id);
      if (del10words == null) {
        break missingId;
      }

      id = R.id.del30sec;
      MaterialButton del30sec = ViewBindings.findChildViewById(rootView, id);
      if (del30sec == null) {
        break missingId;
      }

      id = R.id.dictionary;
      TextView dictionary = ViewBindings.findChildViewById(rootView, id);
      if (dictionary == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.kid_dictionary;
      TextView kidDictionary = ViewBindings.findChildViewById(rootView, id);
      if (kidDictionary == null) {
        break missingId;
      }

      id = R.id.kid_sub_title;
      TextView kidSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (kidSubTitle == null) {
        break missingId;
      }

      id = R.id.kid_title;
      TextView kidTitle = ViewBindings.findChildViewById(rootView, id);
      if (kidTitle == null) {
        break missingId;
      }

      id = R.id.last_word_4_all;
      MaterialCheckBox lastWord4All = ViewBindings.findChildViewById(rootView, id);
      if (lastWord4All == null) {
        break missingId;
      }

      id = R.id.party_alias;
      MaterialCheckBox partyAlias = ViewBindings.findChildViewById(rootView, id);
      if (partyAlias == null) {
        break missingId;
      }

      id = R.id.rec_time_warn;
      LinearLayout recTimeWarn = ViewBindings.findChildViewById(rootView, id);
      if (recTimeWarn == null) {
        break missingId;
      }

      id = R.id.rec_time_warn_text;
      TextView recTimeWarnText = ViewBindings.findChildViewById(rootView, id);
      if (recTimeWarnText == null) {
        break missingId;
      }

      id = R.id.seek_time;
      SeekBar seekTime = ViewBindings.findChildViewById(rootView, id);
      if (seekTime == null) {
        break missingId;
      }

      id = R.id.seek_words;
      SeekBar seekWords = ViewBindings.findChildViewById(rootView, id);
      if (seekWords == null) {
        break missingId;
      }

      id = R.id.select_dictionary;
      FrameLayout selectDictionary = ViewBindings.findChildViewById(rootView, id);
      if (selectDictionary == null) {
        break missingId;
      }

      id = R.id.start_game;
      BottomMaterialButton startGame = ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.start_game_fake;
      BottomMaterialButton startGameFake = ViewBindings.findChildViewById(rootView, id);
      if (startGameFake == null) {
        break missingId;
      }

      id = R.id.teamsList;
      RecyclerView teamsList = ViewBindings.findChildViewById(rootView, id);
      if (teamsList == null) {
        break missingId;
      }

      id = R.id.time_min;
      TextView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.time_sec;
      TextView timeSec = ViewBindings.findChildViewById(rootView, id);
      if (timeSec == null) {
        break missingId;
      }

      id = R.id.time_sec_label;
      TextView timeSecLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSecLabel == null) {
        break missingId;
      }

      id = R.id.with_kids_alias;
      MaterialCheckBox withKidsAlias = ViewBindings.findChildViewById(rootView, id);
      if (withKidsAlias == null) {
        break missingId;
      }

      id = R.id.words_count;
      TextView wordsCount = ViewBindings.findChildViewById(rootView, id);
      if (wordsCount == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed. Many neighbouring arguments share a type
      // (several MaterialButtons, TextViews and ImageViews), so a swapped pair would still
      // compile; the order must match the constructor's.
      return new GameSettingsBinding((LinearLayout) rootView, add10words, add30sec, addTeam, box1,
          box2, cardView, del10words, del30sec, dictionary, icon, icon2, icon3, icon4, icon5,
          kidDictionary, kidSubTitle, kidTitle, lastWord4All, partyAlias, recTimeWarn,
          recTimeWarnText, seekTime, seekWords, selectDictionary, startGame, startGameFake,
          teamsList, timeMin, timeSec, timeSecLabel, withKidsAlias, wordsCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown rather than a dedicated type, so code that wants to
    // react to a missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
