/*
 * Collects the nine named children of the special_edition layout under a LinearLayout root: a
 * card, two LinearLayout blocks, three Buttons, a close ImageButton, and title and body text
 * views. The inflate overloads load the layout and pass the root to bind, and bind may also wrap a
 * tree inflated elsewhere. The private constructor runs only once every one of the nine lookups
 * has found its view, so all public fields are non-null for the binding's lifetime.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class SpecialEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout mainAdBlock;

  @NonNull
  public final LinearLayout mainAdImage;

  @NonNull
  public final Button seAction;

  @NonNull
  public final Button seAction2;

  @NonNull
  public final Button specialEditionButton;

  @NonNull
  public final ImageButton specialEditionCloseButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  private SpecialEditionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout mainAdBlock, @NonNull LinearLayout mainAdImage,
      @NonNull Button seAction, @NonNull Button seAction2, @NonNull Button specialEditionButton,
      @NonNull ImageButton specialEditionCloseButton, @NonNull TextView title,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainAdBlock = mainAdBlock;
    this.mainAdImage = mainAdImage;
    this.seAction = seAction;
    this.seAction2 = seAction2;
    this.specialEditionButton = specialEditionButton;
    this.specialEditionCloseButton = specialEditionCloseButton;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, supplies layout parameters
    // only, and attachToParent true relies on it being non-null for addView.
    View root = inflater.inflate(R.layout.special_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialEditionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The nine lookups run in constructor argument order and stop at the first failure; for
    // example, if se_action_2 is missing, the block is left with id equal to R.id.se_action_2 and
    // the three views after it are not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.main_ad_block;
      LinearLayout mainAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBlock == null) {
        break missingId;
      }

      id = R.id.main_ad_image;
      LinearLayout mainAdImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAdImage == null) {
        break missingId;
      }

      id = R.id.se_action;
      Button seAction = ViewBindings.findChildViewById(rootView, id);
      if (seAction == null) {
        break missingId;
      }

      id = R.id.se_action_2;
      Button seAction2 = ViewBindings.findChildViewById(rootView, id);
      if (seAction2 == null) {
        break missingId;
      }

      id = R.id.special_edition_button;
      Button specialEditionButton = ViewBindings.findChildViewById(rootView, id);
      if (specialEditionButton == null) {
        break missingId;
      }

      id = R.id.special_edition_close_button;
      ImageButton specialEditionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (specialEditionCloseButton == null) {
        break missingId;
      }

      // This title uses the app's own R.id.title, unlike PromptDialogBinding, which looks its
      // title up under the framework's android.R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Only reached when all nine children were found; the cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new SpecialEditionBinding((LinearLayout) rootView, cardView, mainAdBlock, mainAdImage,
          seAction, seAction2, specialEditionButton, specialEditionCloseButton, title, txt);
    }
    // The resource name of the last ID tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
