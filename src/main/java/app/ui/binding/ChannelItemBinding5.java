/*
 * Holds five views of a channel list item plus three bindable values, and leaves it to subclasses,
 * through three abstract setters, to get those values into the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelItemBinding5 extends n_2 {
   /**
    * The bindable values are non-final, so they can change after construction, unlike the final
    * view fields below.
    */
   public String description;
   public boolean selected;
   public String titleText;
   public final AppCompatImageView leadingIcon;
   public final AppCompatImageView trailingIcon;
   public final ConstraintLayout rootLayout;
   public final MaterialTextView titleView;
   public final MaterialTextView descriptionView;

   public ChannelItemBinding5(Object component, View view, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, ConstraintLayout rootLayout, MaterialTextView titleView, MaterialTextView descriptionView) {
      // No observable field slots; values come in only through the setters.
      super(0, view, component);
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
   }

   public abstract void setDescription(String description);

   public abstract void setSelected(boolean selected);

   /**
    * Pairs with the titleText field even though the names differ.
    */
   public abstract void setTitle(String title);
}
