/*
 * Gives typed access to the views of the agreement selector layout so a fragment can use them
 * without its own lookups. inflate builds the view tree from the layout resource, adds it to the
 * parent only on request, and hands it to bind. bind finds each required child by ID, casts it to
 * its widget type and passes all of them to the constructor. The included powered-by section is
 * wrapped in its own PoweredByBinding rather than kept as a raw view. Every field is final, so a
 * binding always refers to the one tree it was built from.
 */
package com.ixrevan.sns.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class AgreementSelectorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SNSCaptionTextView footer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PoweredByBinding poweredBy;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH2TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  public AgreementSelectorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull SNSCaptionTextView footer, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull ImageView icon,
      @NonNull PoweredByBinding poweredBy, @NonNull SNSPrimaryButton primaryButton,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scroller,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH2TextView title,
      @NonNull SNSToolbarView toolbar) {
    // Views are stored as given, and @NonNull is not checked at runtime, so callers other than
    // bind must pass views that really exist.
    this.root = rootView;
    this.barrier = barrier;
    this.footer = footer;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.icon = icon;
    this.poweredBy = poweredBy;
    this.primaryButton = primaryButton;
    this.radioGroup = radioGroup;
    this.scroller = scroller;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while fixing the attach flag at false lets the inflater build layout
    // parameters from the parent but leaves the view detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sns_fragment_agreement_selector, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null or this throws a
      // NullPointerException. Adding the view before bind does not change the lookups, since bind
      // only searches beneath the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementSelectorFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if sns_footer is absent, the barrier has already been found, id equals
    // R.id.sns_footer, and that name ends up in the exception. Reaching the return means all
    // twelve children were found.
    missingId: {
      id = R.id.sns_barrier_start;
      // The cast follows the find, so a view with the right ID but the wrong type throws
      // ClassCastException rather than the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.sns_footer;
      SNSCaptionTextView footer = (SNSCaptionTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.sns_guideline_end;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sns_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sns_powered;
      // Kept as a plain View because only the nested binding needs its type; PoweredByBinding.bind
      // runs only after the null check passes.
      View poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }
      PoweredByBinding binding_poweredBy = PoweredByBinding.bind(poweredBy);

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_radiogroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sns_scroller;
      NestedScrollView scroller = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH2TextView title = (SNSH2TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type surfaces
      // after the child lookups.
      return new AgreementSelectorFragmentBinding((LinearLayout) rootView, barrier, footer,
          endGuideline, startGuideline, icon, binding_poweredBy, primaryButton, radioGroup, scroller,
          subtitle, title, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; only
    // the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
