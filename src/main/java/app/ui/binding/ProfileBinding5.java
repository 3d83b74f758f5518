/*
 * An abstract holder for a profile layout's views and included bindings. The constructor stores
 * two layouts, nine image views and four included bindings in public final fields, and the class
 * adds no behavior of its own, so subclasses read the views straight from these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBinding5 extends n_2 {
  public final ConstraintLayout contentLayout;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView bannerImage;

  public final ShapeableImageView coverImage;

  public final ShapeableImageView thumbImage;

  public final ShapeableImageView badgeImage;

  public final ShapeableImageView iconImage;

  public final ShapeableImageView logoImage;

  public final ShapeableImageView previewImage;

  public final ShapeableImageView footerImage;

  public final ConstraintRootBinding actionsInclude;

  public final IconRowBinding footerInclude;

  public ProfileBinding5(Object componentRef, View root, ConstraintLayout headerLayout,
      LayoutBindingBase headerInclude, ContainerBinding statsInclude,
      ConstraintLayout contentLayout, ShapeableImageView avatarImage, ShapeableImageView bannerImage,
      ShapeableImageView coverImage, ShapeableImageView thumbImage, ShapeableImageView badgeImage,
      ShapeableImageView iconImage, ShapeableImageView logoImage, ShapeableImageView previewImage,
      ShapeableImageView footerImage, ConstraintRootBinding actionsInclude,
      IconRowBinding footerInclude) {
    // Every field is final and set here exactly once, so a subclass works with the views it was
    // constructed with and cannot swap them later.
    super(4, root, componentRef);
    this.headerLayout = headerLayout;
    this.headerInclude = headerInclude;
    this.statsInclude = statsInclude;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.previewImage = previewImage;
    this.footerImage = footerImage;
    this.actionsInclude = actionsInclude;
    this.footerInclude = footerInclude;
  }
  /**
   * These three fields are declared after the constructor, which Java allows; like the others,
   * they are final and assigned only in the constructor above.
   */
  public final LayoutBindingBase headerInclude;
  public final ConstraintLayout headerLayout;
  public final ContainerBinding statsInclude;
}
