/*
 * Holds the views of a message composer: root and body layouts, an avatar, an action row and three
 * nested bindings for header, input and footer. It is abstract and only stores what its
 * constructor receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MessageComposerBinding2 extends n_2 {
   public final ConstraintLayout rootLayout;
   public final ContainerBinding2 headerView;
   public final ConstraintLayout bodyLayout;
   public final ShapeableImageView avatarView;
   public final LinearLayout actionsLayout;
   public final HeaderBindingBase inputView;
   public final ImageContainerBinding footerView;

   public MessageComposerBinding2(Object component, View view, ConstraintLayout rootLayout, ContainerBinding2 headerView, ConstraintLayout bodyLayout, ShapeableImageView avatarView, LinearLayout actionsLayout, HeaderBindingBase inputView, ImageContainerBinding footerView) {
      // Three observable slots, as many as the nested binding fields.
      super(3, view, component);
      this.rootLayout = rootLayout;
      this.headerView = headerView;
      this.bodyLayout = bodyLayout;
      this.avatarView = avatarView;
      this.actionsLayout = actionsLayout;
      this.inputView = inputView;
      this.footerView = footerView;
   }
}
