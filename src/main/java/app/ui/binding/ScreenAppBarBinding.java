/*
 * Holds the widgets of a screen with an app bar, a submit button, two frame containers, a cover
 * image, an action row and a header text. It is abstract and defines no binding behavior; the
 * constructor just stores each widget in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ScreenAppBarBinding extends n_2 {
   public final MaterialButton submitButton;
   public final FrameLayout progressContainer;
   public final FrameLayout overlayContainer;
   public final ShapeableImageView coverImage;
   public final LinearLayout actionsLayout;
   public final DsAppBar appBar;
   public final MaterialTextView headerText;

   public ScreenAppBarBinding(Object component, View view, MaterialButton submitButton, FrameLayout progressContainer, FrameLayout overlayContainer, ShapeableImageView coverImage, LinearLayout actionsLayout, DsAppBar appBar, MaterialTextView headerText) {
      // No observable slots are reserved.
      super(0, view, component);
      this.submitButton = submitButton;
      this.progressContainer = progressContainer;
      this.overlayContainer = overlayContainer;
      this.coverImage = coverImage;
      this.actionsLayout = actionsLayout;
      this.appBar = appBar;
      this.headerText = headerText;
   }
}
