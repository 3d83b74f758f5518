/*
 * Abstract holder for a list screen with a progress indicator, an action button, an avatar image,
 * a content layout, a RecyclerView and three text views. The constructor stores each in a final
 * field and passes 0, the view and the binding component to n_2. It keeps no state beyond these
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class LoadingListBinding extends n_2 {
   public final TeviButton actionButton;
   public final ShapeableImageView avatarImage;
   public final LinearLayout contentLayout;
   public final MaterialTextView emptyText;
   public final CircularProgressIndicator progressIndicator;
   public final RecyclerView recyclerList;
   public final MaterialTextView secondaryText;
   public final MaterialTextView primaryText;

   /**
    * primaryText, secondaryText and emptyText are all MaterialTextView, so only the argument order
    * decides which view lands in which field.
    */
   public LoadingListBinding(Object bindingComponent, View view, TeviButton actionButton, CircularProgressIndicator progressIndicator, ShapeableImageView avatarImage, LinearLayout contentLayout, RecyclerView recyclerList, MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView emptyText) {
      super(0, view, bindingComponent);
      this.actionButton = actionButton;
      this.progressIndicator = progressIndicator;
      this.avatarImage = avatarImage;
      this.contentLayout = contentLayout;
      this.recyclerList = recyclerList;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.emptyText = emptyText;
   }
}
