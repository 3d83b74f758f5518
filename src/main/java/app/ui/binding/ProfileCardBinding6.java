/*
 * Abstract binding that holds one image and three text views and declares no observed fields to
 * the superclass. The constructor stores each view unchanged in its final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding6 extends n_2 {
   public final ShapeableImageView imageView;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView countText;

   /**
    * The title, subtitle and count views share a type, so their argument order must match the
    * layout.
    */
   public ProfileCardBinding6(Object component, View root, ShapeableImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
      super(0, root, component);
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.countText = countText;
   }
}
