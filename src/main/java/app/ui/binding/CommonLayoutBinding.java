/*
 * Abstract binding base that holds a layout's nine views for subclasses to bind. Three of them are
 * nested bindings, for the header, footer and status areas.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CommonLayoutBinding extends androidx.databinding.n_2 {
   public final ConstraintLayout bodyLayout;
   public final ConstraintLayout container;
   public final ConstraintRootBinding footerView;
   public final ContainerBinding headerView;
   public final AppCompatImageView iconView;
   public final IconRowBinding statusView;
   public final LinearLayout tagsLayout;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   /**
    * Parameters come in a different order from the field declarations. A subclass must pass
    * container, headerView, bodyLayout, iconView, tagsLayout, footerView, statusView, titleText,
    * subtitleText in that order, because views of the same type, such as the two
    * ConstraintLayouts, can be swapped without a compile error.
    */
   public CommonLayoutBinding(Object bindingComponent, View root, ConstraintLayout container, ContainerBinding headerView, ConstraintLayout bodyLayout, AppCompatImageView iconView, LinearLayout tagsLayout, ConstraintRootBinding footerView, IconRowBinding statusView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // Three observed fields, the same count as the three nested bindings; subclasses use field
      // ids 0 to 2 in onFieldChange().
      super(3, root, bindingComponent);
      this.container = container;
      this.headerView = headerView;
      this.bodyLayout = bodyLayout;
      this.iconView = iconView;
      this.tagsLayout = tagsLayout;
      this.footerView = footerView;
      this.statusView = statusView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
