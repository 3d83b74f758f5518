/*
 * Holds typed references to a channel row's views and four nested bindings, each stored once in
 * the constructor as a public final field. The constructor passes 4 to the parent as its first
 * argument, where the other view holders here pass 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChannelRowBinding extends n_2 {

   public final ShapeableImageView imageAvatar;
   public final ConstraintLayout layoutContent;
   public final ConstraintLayout layoutDetails;
   public final LinearLayout layoutFooter;
   public final ContainerBinding viewRightAction;
   public final IconRowBinding viewBadge;
   public final LayoutBindingBase viewLeftAction;
   public final ConstraintRootBinding viewStatus;


   /**
    * Arguments arrive in layout order, not field order, so callers must pass them by position
    * exactly as declared.
    */
   public ChannelRowBinding(Object bindingComponent, View view, ConstraintLayout layoutContent, LayoutBindingBase viewLeftAction, ContainerBinding viewRightAction, ConstraintLayout layoutDetails, ShapeableImageView imageAvatar, LinearLayout layoutFooter, ConstraintRootBinding viewStatus, IconRowBinding viewBadge) {
      super(4, view, bindingComponent);
      this.layoutContent = layoutContent;
      this.viewLeftAction = viewLeftAction;
      this.viewRightAction = viewRightAction;
      this.layoutDetails = layoutDetails;
      this.imageAvatar = imageAvatar;
      this.layoutFooter = layoutFooter;
      this.viewStatus = viewStatus;
      this.viewBadge = viewBadge;
   }
}
