/*
 * Binds the enter_name_dialogue layout: a LinearLayout root holding a TextInputLayout and a
 * GridLayout, each found by id and kept as a final field. Both inflate overloads end in bind,
 * which fails with a NullPointerException naming the first id it cannot find, so a constructed
 * instance has no null field.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrano.android.alias.R;

public final class EnterNameDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addTeamName;

  @NonNull
  public final GridLayout teams2;

  private EnterNameDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addTeamName, @NonNull GridLayout teams2) {
    this.rootView = rootView;
    this.addTeamName = addTeamName;
    this.teams2 = teams2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterNameDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterNameDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.enter_name_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterNameDialogueBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Order matters for the message: if both children are missing, add_team_name is the one
    // reported because it is checked first.
    missingId: {
      id = R.id.add_team_name;
      TextInputLayout addTeamName = ViewBindings.findChildViewById(rootView, id);
      if (addTeamName == null) {
        break missingId;
      }

      id = R.id.teams_2;
      GridLayout teams2 = ViewBindings.findChildViewById(rootView, id);
      if (teams2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new EnterNameDialogueBinding((LinearLayout) rootView, addTeamName, teams2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
