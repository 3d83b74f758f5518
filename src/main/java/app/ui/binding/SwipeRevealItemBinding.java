/*
 * Holds the views of a list item inside a SwipeRevealLayout: an action button, an image, and
 * title, subtitle and time texts. It is abstract and only stores the widgets its constructor
 * receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

public abstract class SwipeRevealItemBinding extends n_2 {
   public final TeviButton actionButton;
   public final ShapeableImageView imageView;
   public final SwipeRevealLayout swipeLayout;
   public final MaterialTextView titleView;
   public final MaterialTextView subtitleView;
   public final MaterialTextView timeView;

   public SwipeRevealItemBinding(Object component, View view, TeviButton actionButton, ShapeableImageView imageView, SwipeRevealLayout swipeLayout, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView timeView) {
      // No observable slots are reserved.
      super(0, view, component);
      this.actionButton = actionButton;
      this.imageView = imageView;
      this.swipeLayout = swipeLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.timeView = timeView;
   }
}
