/*
 * Stores the left, center and right images and a name text of a three-image layout as public final
 * fields, for a subclass that finds them; nothing else happens here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTriadBinding extends n_2 {
   public final ShapeableImageView centerImage;
   public final MaterialTextView nameText;
   public final ShapeableImageView rightImage;
   public final ShapeableImageView leftImage;

   /**
    * Images are passed left to right, then the text.
    */
   public ImageTriadBinding(Object bindingComponent, View root, ShapeableImageView leftImage, ShapeableImageView centerImage, ShapeableImageView rightImage, MaterialTextView nameText) {
      super(0, root, bindingComponent);
      this.leftImage = leftImage;
      this.centerImage = centerImage;
      this.rightImage = rightImage;
      this.nameText = nameText;
   }
}
