/*
 * Abstract holder for a summary card that keeps a root, a detail layout, an action layout, two
 * text views and three nested bindings in final fields. The constructor passes 3 to n_2 where
 * IndexedBinding passes localFieldCount, then assigns each argument to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class SummaryCardBinding extends n_2 {
   public final HeaderBindingBase actionBinding;
   public final LinearLayout actionLayout;
   public final ImageContainerBinding amountBinding;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final ConstraintLayout detailLayout;
   public final ContainerBinding2 iconBinding;
   public final ConstraintLayout root;

   /**
    * root and detailLayout are both ConstraintLayout, and titleText and subtitleText are both
    * AppCompatTextView, so the compiler cannot catch a swap.
    */
   public SummaryCardBinding(Object bindingComponent, View view, ConstraintLayout root, ContainerBinding2 iconBinding, ConstraintLayout detailLayout, LinearLayout actionLayout, HeaderBindingBase actionBinding, ImageContainerBinding amountBinding, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(3, view, bindingComponent);
      this.root = root;
      this.iconBinding = iconBinding;
      this.detailLayout = detailLayout;
      this.actionLayout = actionLayout;
      this.actionBinding = actionBinding;
      this.amountBinding = amountBinding;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
