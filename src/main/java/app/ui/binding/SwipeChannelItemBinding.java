/*
 * Holds typed references to a swipeable channel row: the reveal layout, its content layout, the
 * avatar, the action button, and the title and subtitle text. Each is set once in the constructor
 * after the parent receives 0, the root view and the binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

public abstract class SwipeChannelItemBinding extends n_2 {

   public final TeviButton buttonAction;
   public final ShapeableImageView imageAvatar;
   public final ConstraintLayout layoutContent;
   public final SwipeRevealLayout layoutSwipe;
   public final MaterialTextView textSubtitle;
   public final MaterialTextView textTitle;


   /**
    * layoutContent comes before imageAvatar and layoutSwipe in the arguments, so callers must pass
    * views by position.
    */
   public SwipeChannelItemBinding(Object bindingComponent, View view, TeviButton buttonAction, ConstraintLayout layoutContent, ShapeableImageView imageAvatar, SwipeRevealLayout layoutSwipe, MaterialTextView textTitle, MaterialTextView textSubtitle) {
      super(0, view, bindingComponent);
      this.buttonAction = buttonAction;
      this.layoutContent = layoutContent;
      this.imageAvatar = imageAvatar;
      this.layoutSwipe = layoutSwipe;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
   }
}
