/*
 * Abstract holder for a row layout that keeps three included bindings and four plain views as
 * public final fields, all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DmMessageBaseBinding extends n_2 {
   public final ImageContainerBinding actionInclude;
   public final ShapeableImageView avatar;
   public final ConstraintLayout container;
   public final ConstraintLayout contentLayout;
   public final LinearLayout footer;
   public final ContainerBinding2 replyInclude;
   public final HeaderBindingBase reactInclude;

   /**
    * The parameter order differs from the field order: the reply include comes second and the
    * action include last, so positional callers must follow this signature.
    */
   public DmMessageBaseBinding(Object component, View root, ConstraintLayout container, ContainerBinding2 replyInclude, ConstraintLayout contentLayout, ShapeableImageView avatar, LinearLayout footer, HeaderBindingBase reactInclude, ImageContainerBinding actionInclude) {
      super(3, root, component);
      this.container = container;
      this.replyInclude = replyInclude;
      this.contentLayout = contentLayout;
      this.avatar = avatar;
      this.footer = footer;
      this.reactInclude = reactInclude;
      this.actionInclude = actionInclude;
   }
}
