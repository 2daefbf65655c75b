/*
 * Inflates or wraps the crowd_funding layout. Its LinearLayout root holds an ab_title frame, a
 * campaign_info text, three radio buttons (diff_adv, diff_easy, diff_hard), an input field, a
 * submit button and a text1 view. bind resolves all eight children in a fixed order, mixing app
 * ids with the framework id android.R.id.text1, and builds the binding only when every one is
 * present. The first absent child is reported by resource name in a NullPointerException.
 */
package com.elrano.android.alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrano.android.alias.R;

public final class CrowdFundingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout abTitle;

  @NonNull
  public final TextView campaignInfo;

  @NonNull
  public final RadioButton diffAdv;

  @NonNull
  public final RadioButton diffEasy;

  @NonNull
  public final RadioButton diffHard;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  private CrowdFundingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout abTitle,
      @NonNull TextView campaignInfo, @NonNull RadioButton diffAdv, @NonNull RadioButton diffEasy,
      @NonNull RadioButton diffHard, @NonNull EditText inputText, @NonNull Button submit,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.campaignInfo = campaignInfo;
    this.diffAdv = diffAdv;
    this.diffEasy = diffEasy;
    this.diffHard = diffHard;
    this.inputText = inputText;
    this.submit = submit;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowdFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowdFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when asked, which
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.crowd_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowdFundingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments. For example, if both diff_easy and
      // submit are missing, only diff_easy is reported, because the break happens at the first
      // null.
      id = R.id.ab_title;
      FrameLayout abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.campaign_info;
      TextView campaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfo == null) {
        break missingId;
      }

      id = R.id.diff_adv;
      RadioButton diffAdv = ViewBindings.findChildViewById(rootView, id);
      if (diffAdv == null) {
        break missingId;
      }

      id = R.id.diff_easy;
      RadioButton diffEasy = ViewBindings.findChildViewById(rootView, id);
      if (diffEasy == null) {
        break missingId;
      }

      id = R.id.diff_hard;
      RadioButton diffHard = ViewBindings.findChildViewById(rootView, id);
      if (diffHard == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // give the view the framework id. A miss is reported as android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new CrowdFundingBinding((LinearLayout) rootView, abTitle, campaignInfo, diffAdv,
          diffEasy, diffHard, inputText, submit, text1);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
