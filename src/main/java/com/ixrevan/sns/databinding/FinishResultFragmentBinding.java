/*
 * Gives typed access to the finish-result screen layout: three guidelines, an icon, a title, a
 * subtitle and a toolbar inside a background constraint layout. inflate creates the tree,
 * optionally attaches it, and passes it to bind, which finds the seven children by ID, casts them
 * and builds the binding. Any missing child stops binding with a NullPointerException that names
 * its resource.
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
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FinishResultFragmentBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundConstraintLayout root;

  /**
   * The guidelines are required like any other child, so a layout that drops one fails to bind
   * even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as SNSImageView here, so bind's cast fails with a ClassCastException if the layout uses
   * a different image view class under sns_icon.
   */
  @NonNull
  public final SNSImageView icon;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH2TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  public FinishResultFragmentBinding(@NonNull SNSBackgroundConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull SNSImageView icon,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH2TextView title,
      @NonNull SNSToolbarView toolbar) {
    this.root = rootView;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FinishResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is added to it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sns_finish_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishResultFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order and stop at the first gap; for example, if the guidelines
    // and icon exist but sns_subtitle does not, id holds R.id.sns_subtitle when control leaves the
    // block.
    missingId: {
      id = R.id.sns_guideline_center;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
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
      SNSImageView icon = (SNSImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root is cast to SNSBackgroundConstraintLayout last, after all seven children were
      // found.
      return new FinishResultFragmentBinding((SNSBackgroundConstraintLayout) rootView,
          centerGuideline, endGuideline, startGuideline, icon, subtitle, title, toolbar);
    }
    // Only the ID left in id is reported, so later missing children stay unnamed until this one is
    // added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
