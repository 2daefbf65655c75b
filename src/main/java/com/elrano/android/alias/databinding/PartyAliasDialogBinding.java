/*
 * Gives typed access to the party_alias_dialog layout, a LinearLayout root holding one TextView
 * under the party_alias_task id. inflate produces the tree and passes the root to bind. bind
 * returns the holder once that TextView is found, and otherwise throws a NullPointerException
 * naming the id.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class PartyAliasDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partyAliasTask;

  private PartyAliasDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partyAliasTask) {
    this.rootView = rootView;
    this.partyAliasTask = partyAliasTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyAliasDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyAliasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the LinearLayout root, because attachment is forced off and done
    // separately when requested.
    View root = inflater.inflate(R.layout.party_alias_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyAliasDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only party_alias_task is required. If it is absent, the block exits with its id, and the
    // resource name goes into the error message.
    missingId: {
      id = R.id.party_alias_task;
      TextView partyAliasTask = ViewBindings.findChildViewById(rootView, id);
      if (partyAliasTask == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast, and therefore the holder, to succeed.
      return new PartyAliasDialogBinding((LinearLayout) rootView, partyAliasTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
