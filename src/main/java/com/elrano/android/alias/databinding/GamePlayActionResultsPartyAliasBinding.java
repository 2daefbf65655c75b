/*
 * Binds the game__play_action_results__party_alias layout: its LinearLayout root is exposed both
 * through getRoot and as partyAlias, and one required SwitchCompat child is looked up by id. Both
 * inflate overloads end in bind, which throws a NullPointerException naming party_alias_done if
 * that switch is missing.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class GamePlayActionResultsPartyAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout partyAlias;

  @NonNull
  public final SwitchCompat partyAliasDone;

  private GamePlayActionResultsPartyAliasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partyAlias, @NonNull SwitchCompat partyAliasDone) {
    this.rootView = rootView;
    this.partyAlias = partyAlias;
    this.partyAliasDone = partyAliasDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlayActionResultsPartyAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlayActionResultsPartyAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.game__play_action_results__party_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlayActionResultsPartyAliasBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Taken from the root before any lookup. The cast throws ClassCastException if the root is
      // not a LinearLayout, before id is ever assigned.
      LinearLayout partyAlias = (LinearLayout) rootView;

      id = R.id.party_alias_done;
      SwitchCompat partyAliasDone = ViewBindings.findChildViewById(rootView, id);
      if (partyAliasDone == null) {
        break missingId;
      }

      return new GamePlayActionResultsPartyAliasBinding((LinearLayout) rootView, partyAlias,
          partyAliasDone);
    }
    // Only party_alias_done can reach here, since it is the sole id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
