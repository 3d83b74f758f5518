/*
 * Holds typed references to an item's avatar, banner, title and subtitle views, assigned once in
 * the constructor after the parent receives 0, the root and the binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding2 extends n_2 {

   public final ShapeableImageView imageAvatar;
   public final ShapeableImageView imageBanner;
   public final MaterialTextView textSubtitle;
   public final MaterialTextView textTitle;


   /**
    * Title comes before subtitle in the argument list.
    */
   public ImageTextItemBinding2(Object bindingComponent, View view, ShapeableImageView imageAvatar, ShapeableImageView imageBanner, MaterialTextView textTitle, MaterialTextView textSubtitle) {
      super(0, view, bindingComponent);
      this.imageAvatar = imageAvatar;
      this.imageBanner = imageBanner;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
   }
}
