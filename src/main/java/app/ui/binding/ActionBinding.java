/*
 * Holds typed references to the views of one layout: an action button, two avatar images, a
 * container, a list and two text lines. The abstract class only stores what its subclass's
 * constructor hands it and evaluates no bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ActionBinding extends n_2{
   public final TeviButtonSolidMain actionButton;
   public final ShapeableImageView avatarOne;
   public final ShapeableImageView avatarTwo;
   public final ConstraintLayout container;
   public final RecyclerView recyclerView;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;

   public ActionBinding(Object bindingComponent, View root, TeviButtonSolidMain actionButton, ShapeableImageView avatarOne, ShapeableImageView avatarTwo, ConstraintLayout container, RecyclerView recyclerView, MaterialTextView titleText, MaterialTextView subtitleText) {
      // The root view and binding component go to the superclass first. The seven view fields are
      // then assigned exactly as passed, so a null argument stays null in its field.
      super(0, root, bindingComponent);
      this.actionButton = actionButton;
      this.avatarOne = avatarOne;
      this.avatarTwo = avatarTwo;
      this.container = container;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
