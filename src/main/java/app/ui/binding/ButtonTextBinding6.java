/*
 * Abstract holder of a screen's views: an action button, a content layout, an app bar and eight
 * text labels, each fixed once by the constructor. A SpendMoneyViewModel field sits beside them
 * for later assignment, and concrete subclasses supply the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.creator.earnings.SpendMoneyViewModel;

public abstract class ButtonTextBinding6 extends n_2 {
   public final TeviButton actionButton;
   public final ConstraintLayout contentLayout;
   public final DsAppBar appBar;
   public final MaterialTextView label1;
   public final MaterialTextView label2;
   public final MaterialTextView label3;
   public final MaterialTextView label4;
   public final MaterialTextView label5;
   public final MaterialTextView label6;
   public final MaterialTextView label7;
   public final MaterialTextView label8;
   /**
    * Left null by the constructor, and this class has no setter for it, so whoever owns the
    * binding assigns it directly.
    */
   public SpendMoneyViewModel viewModel;

   public ButtonTextBinding6(Object bindingComponent, View root, TeviButton actionButton, ConstraintLayout contentLayout, DsAppBar appBar, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4, MaterialTextView label5, MaterialTextView label6, MaterialTextView label7, MaterialTextView label8) {
      // The constant 1 is passed through as the first n_2 constructor argument, where the other
      // abstract bindings in this package pass 0, 3 or 12.
      super(1, root, bindingComponent);
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.appBar = appBar;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
   }
}
