/*
 * Abstract holder for a form layout with one input field, a submit button, an app bar, a title and
 * three labels, each stored once in a final field. viewModel, a SubscriptionViewModel, is mutable
 * and left null by the constructor. The value 12 goes to n_2 where IndexedBinding passes
 * localFieldCount.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.subscription.SubscriptionViewModel;

public abstract class FormBinding5 extends n_2 {
   public final DsAppBar appBar;
   public final AppCompatEditText inputField;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelTwo;
   public final LinearLayout formLayout;

   public SubscriptionViewModel viewModel;
   public final TeviButtonSolidMain submitButton;
   public final MaterialTextView titleText;

   public FormBinding5(Object bindingComponent, View view, TeviButtonSolidMain submitButton, AppCompatEditText inputField, LinearLayout formLayout, DsAppBar appBar, MaterialTextView titleText, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
      super(12, view, bindingComponent);
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.formLayout = formLayout;
      this.appBar = appBar;
      this.titleText = titleText;
      // labelOne, labelTwo and labelThree share a type, so only the caller's argument order
      // decides which view each field holds.
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
   }
}
