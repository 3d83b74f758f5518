/*
 * Gives typed access to the image viewer layout: a zoomable image view, a ViewPager2, two rotate
 * buttons and a toolbar in a constraint layout. inflate creates the tree and passes it to bind,
 * which requires all five children by ID before building the binding. A missing child makes bind
 * throw a NullPointerException naming that ID.
 */
package com.ixrevan.sns.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageButton;
import com.ixrevan.sns.core.widget.SNSRotationZoomableImageView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both the single image view and the pager are required; bind fails if either is absent,
   * whichever one a caller goes on to use.
   */
  @NonNull
  public final SNSRotationZoomableImageView image;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SNSImageButton rotateCcwButton;

  @NonNull
  public final SNSImageButton rotateCwButton;

  @NonNull
  public final SNSToolbarView toolbar;

  public ImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SNSRotationZoomableImageView image, @NonNull ViewPager2 pager,
      @NonNull SNSImageButton rotateCcwButton, @NonNull SNSImageButton rotateCwButton,
      @NonNull SNSToolbarView toolbar) {
    this.root = rootView;
    this.image = image;
    this.pager = pager;
    this.rotateCcwButton = rotateCcwButton;
    this.rotateCwButton = rotateCwButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the view joins it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sns_layout_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing child breaks out with its ID still in id; for example, if sns_rotate_cw is absent,
    // the image, pager and sns_rotate_ccw were already found and that ID reaches the throw.
    missingId: {
      id = R.id.sns_image_view;
      SNSRotationZoomableImageView image = (SNSRotationZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sns_pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sns_rotate_ccw;
      // Both buttons are cast to SNSImageButton, so a plain button under either ID throws
      // ClassCastException instead of the missing-view error.
      SNSImageButton rotateCcwButton = (SNSImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rotateCcwButton == null) {
        break missingId;
      }

      id = R.id.sns_rotate_cw;
      SNSImageButton rotateCwButton = (SNSImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rotateCwButton == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the five children are found.
      return new ImageViewerBinding((ConstraintLayout) rootView, image, pager, rotateCcwButton,
          rotateCwButton, toolbar);
    }
    // getResourceName resolves the failing ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
