/*
 * Gives typed access to the reviewing-status content layout, whose root is itself a background
 * constraint layout holding two guidelines, a progress bar, a title and a subtitle. Both inflate
 * overloads end in bind, which casts the root, checks the five required children by ID and builds
 * the binding. The root view is stored twice, as root and as backgroundLayout, so both fields
 * always point to the same object.
 */
package com.ixrevan.sns.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantStatusReviewingContentBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout root;

  @NonNull
  public final SNSBackgroundConstraintLayout backgroundLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SNSProgressBarView progressBar;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  public ApplicantStatusReviewingContentBinding(
      @NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull SNSBackgroundConstraintLayout backgroundLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull SNSProgressBarView progressBar,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH1TextView title) {
    this.root = rootView;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplicantStatusReviewingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to derive layout parameters, and since
    // attachToParent is false, addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantStatusReviewingContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the parent's layout parameters apply; the
    // view is attached only when asked, and then a null parent throws at addView.
    View root = inflater.inflate(R.layout.sns_layout_applicant_status_reviewing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantStatusReviewingContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block gives every lookup a single exit: for example, if sns_progress_bar is
    // absent, both guidelines were found, id holds R.id.sns_progress_bar, and control jumps past
    // the return to the throw.
    missingId: {
      // The root needs no ID lookup since it is the view itself; the cast runs before any child
      // lookup, so a root of another type throws ClassCastException ahead of any missing-view
      // error.
      SNSBackgroundConstraintLayout backgroundLayout = (SNSBackgroundConstraintLayout) rootView;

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

      id = R.id.sns_progress_bar;
      SNSProgressBarView progressBar = (SNSProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = (SNSH1TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as backgroundLayout.
      return new ApplicantStatusReviewingContentBinding(backgroundLayout,
          backgroundLayout, endGuideline, startGuideline, progressBar, subtitle, title);
    }
    // Only the first missing child is named; getResourceName converts its numeric ID into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
