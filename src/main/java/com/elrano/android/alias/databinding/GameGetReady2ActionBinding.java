/*
 * Binds the game__get_ready_2_action layout: seven required views under a RelativeLayout root are
 * looked up by id and held in final fields. One of them is the app's own FloatingActionButton from
 * core.views. Both inflate overloads feed the new root into bind, so inflating and binding an
 * existing tree apply the same checks. If any id is missing, bind throws a NullPointerException
 * naming the first missing one, so a returned instance never carries a null field.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.views.FloatingActionButton;

public final class GameGetReady2ActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton gameReady;

  @NonNull
  public final TextView gameTeamName;

  @NonNull
  public final TextView gameTeamSlogan;

  @NonNull
  public final FrameLayout header;

  /**
   * Typed as com.elrano.android.alias.core.views.FloatingActionButton, so the layout must use that
   * class for this id or the lookup fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton iamkid;

  @NonNull
  public final ListView resultsList;

  @NonNull
  public final ImageView teamAvatar;

  private GameGetReady2ActionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton gameReady, @NonNull TextView gameTeamName,
      @NonNull TextView gameTeamSlogan, @NonNull FrameLayout header,
      @NonNull FloatingActionButton iamkid, @NonNull ListView resultsList,
      @NonNull ImageView teamAvatar) {
    this.rootView = rootView;
    this.gameReady = gameReady;
    this.gameTeamName = gameTeamName;
    this.gameTeamSlogan = gameTeamSlogan;
    this.header = header;
    this.iamkid = iamkid;
    this.resultsList = resultsList;
    this.teamAvatar = teamAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameGetReady2ActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGetReady2ActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.game__get_ready_2_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGetReady2ActionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups go in field order, game_ready first and team_avatar last; if header and team_avatar
    // were both absent, the message names header.
    missingId: {
      id = R.id.game_ready;
      MaterialButton gameReady = ViewBindings.findChildViewById(rootView, id);
      if (gameReady == null) {
        break missingId;
      }

      id = R.id.game_team_name;
      TextView gameTeamName = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamName == null) {
        break missingId;
      }

      id = R.id.game_team_slogan;
      TextView gameTeamSlogan = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamSlogan == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iamkid;
      FloatingActionButton iamkid = ViewBindings.findChildViewById(rootView, id);
      if (iamkid == null) {
        break missingId;
      }

      id = R.id.results_list;
      // Only the ListView reference is stored; this class sets no adapter on it.
      ListView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.team_avatar;
      ImageView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GameGetReady2ActionBinding((RelativeLayout) rootView, gameReady, gameTeamName,
          gameTeamSlogan, header, iamkid, resultsList, teamAvatar);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
