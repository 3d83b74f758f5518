/*
 * Holds typed references to a player action panel's two buttons, two images and four text views.
 * Each is assigned once in the constructor after the parent receives 0, the root view and the
 * binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class PlayerActionsBinding extends n_2 {

   public final TeviButton buttonPrimary;
   public final TeviButton buttonSecondary;
   public final ShapeableImageView imageIcon;
   public final ShapeableImageView imageThumbnail;
   public final MaterialTextView textCount;
   public final MaterialTextView textFooter;
   public final MaterialTextView textSubtitle;
   public final MaterialTextView textTitle;


   /**
    * The four text views come in title, subtitle, count, footer order, unlike the alphabetical
    * field list, so callers must match this order by position.
    */
   public PlayerActionsBinding(Object bindingComponent, View view, TeviButton buttonPrimary, TeviButton buttonSecondary, ShapeableImageView imageIcon, ShapeableImageView imageThumbnail, MaterialTextView textTitle, MaterialTextView textSubtitle, MaterialTextView textCount, MaterialTextView textFooter) {
      super(0, view, bindingComponent);
      this.buttonPrimary = buttonPrimary;
      this.buttonSecondary = buttonSecondary;
      this.imageIcon = imageIcon;
      this.imageThumbnail = imageThumbnail;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
      this.textCount = textCount;
      this.textFooter = textFooter;
   }
}
