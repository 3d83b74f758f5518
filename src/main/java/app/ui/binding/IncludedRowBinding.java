/*
 * Holds references for a row whose layout nests three other layouts. The reaction, reply and time
 * parts are kept as their own binding objects, while the root, content area, two images and action
 * row are plain views. It only stores what a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IncludedRowBinding extends n_2 {
   public final LinearLayout actionRow;
   public final ShapeableImageView avatarImage;
   public final ShapeableImageView badgeImage;
   public final ConstraintLayout contentLayout;
   /**
    * Views inside this included part are reached through this binding, not through fields of this
    * class.
    */
   public final ContainerBinding2 reactionInclude;
   public final IconRowBinding replyInclude;
   public final ConstraintLayout rootLayout;
   public final HeaderBindingBase timeInclude;

   public IncludedRowBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ContainerBinding2 reactionInclude, ConstraintLayout contentLayout, ShapeableImageView avatarImage, ShapeableImageView badgeImage, LinearLayout actionRow, HeaderBindingBase timeInclude, IconRowBinding replyInclude) {
      super(3, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.reactionInclude = reactionInclude;
      this.contentLayout = contentLayout;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.actionRow = actionRow;
      this.timeInclude = timeInclude;
      this.replyInclude = replyInclude;
   }
}
