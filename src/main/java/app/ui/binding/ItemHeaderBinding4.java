/*
 * Keeps the icon, label, value, unit, hint and divider views of a header item as public final
 * fields, set once by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding4 extends n_2 {
   /**
    * Typed only as View, so only generic View calls are available on it without a cast.
    */
   public final View divider;
   public final ShapeableImageView iconImage;
   public final AppCompatTextView hintText;
   public final MaterialTextView labelText;
   public final AppCompatTextView unitText;
   public final AppCompatTextView valueText;

   public ItemHeaderBinding4(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialTextView labelText, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView hintText, View divider) {
      super(0, root, bindingComponent);
      this.iconImage = iconImage;
      this.labelText = labelText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.hintText = hintText;
      this.divider = divider;
   }
}
