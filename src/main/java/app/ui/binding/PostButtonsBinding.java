/*
 * Abstract binding that holds two buttons, a root layout, one image and five text views, and
 * declares no observed fields to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class PostButtonsBinding extends n_2 {
   public final TeviButton primaryButton;
   public final TeviButton secondaryButton;
   public final ConstraintLayout rootLayout;
   public final ShapeableImageView imageView;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView countText;
   public final MaterialTextView timeText;
   public final MaterialTextView statusText;

   /**
    * Five arguments share the MaterialTextView type, so the compiler cannot catch a swapped pair.
    * Callers must pass them in the order title, subtitle, count, time, status.
    */
   public PostButtonsBinding(Object component, View root, TeviButton primaryButton, TeviButton secondaryButton, ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView countText, MaterialTextView timeText, MaterialTextView statusText) {
      // A field count of 0 means this base registers no observable fields of its own.
      super(0, root, component);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.countText = countText;
      this.timeText = timeText;
      this.statusText = statusText;
   }
}
