/*
 * Gives typed access to a labeled divider layout: two divider views flanking a text label inside a
 * constraint layout. inflate creates the tree and passes it to bind, which finds the three
 * children by ID and builds the binding, throwing if any is absent.
 */
package com.ixrevan.sns.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class LabeledDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both dividers are kept as plain View with no cast, so any view class under end_divider and
   * start_divider is accepted.
   */
  @NonNull
  public final View endDivider;

  @NonNull
  public final View startDivider;

  @NonNull
  public final SNSSubtitle2TextView text;

  public LabeledDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View endDivider,
      @NonNull View startDivider, @NonNull SNSSubtitle2TextView text) {
    this.root = rootView;
    this.endDivider = endDivider;
    this.startDivider = startDivider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabeledDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters; attaching happens only when
    // requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.sns_layout_labeled_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledDividerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves its ID in id; for example, if end_divider is found but
    // start_divider is not, R.id.start_divider is the name reported.
    missingId: {
      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.start_divider;
      View startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      id = R.id.text;
      // Only the label is cast, so it alone can throw ClassCastException if the layout uses
      // another text view class under R.id.text.
      SNSSubtitle2TextView text = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three children are found.
      return new LabeledDividerBinding((ConstraintLayout) rootView, endDivider, startDivider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
