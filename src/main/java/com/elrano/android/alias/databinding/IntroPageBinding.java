/*
 * Gives typed access to the intro_page layout, which has a LinearLayout root, a Button, a
 * description TextView, an ImageView and a title TextView. Callers either inflate the layout here
 * or pass an existing root to bind. bind resolves each child by id and returns an immutable
 * holder. Its fields are public and final, so callers read views directly and never look them up
 * again.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class IntroPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private IntroPageBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the layout root gets no container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that the layout root, not the parent, comes back. addView below
    // performs the attach only when it is requested.
    View root = inflater.inflate(R.layout.intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup that returns null breaks out here with id pointing at the failed view, and that
    // id's resource name goes into the exception message. The order is button, desc, image, title.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The title uses the framework id android.R.id.title, while the other three use ids from the
      // app's R class.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast requires the layout's
      // root element to be a LinearLayout.
      return new IntroPageBinding((LinearLayout) rootView, button, desc, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
