/*
 * Abstract holder for a form with five AppCompatEditText inputs, a submit button, an app bar,
 * error and hint texts and the form layout, each stored in a final field by the constructor.
 * viewModel is the one mutable field. The value 7 goes to n_2 in the slot where IndexedBinding
 * passes localFieldCount.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.billing.task.PaymentViewModel;

public abstract class CredentialFormBinding extends n_2 {
   public final AppCompatEditText codeField;
   public final ConstraintLayout formLayout;
   public final DsAppBar appBar;
   public final AppCompatTextView errorText;
   public final AppCompatEditText passwordField;
   public final AppCompatTextView hintText;
   public final AppCompatEditText phoneField;
   public final AppCompatEditText nameField;
   public final AppCompatEditText emailField;

   /**
    * Not final and not set by the constructor, so it stays null until something assigns it; code
    * that reads it earlier must allow for null.
    */
   public PaymentViewModel viewModel;
   public final TeviButtonSolidMain submitButton;

   /**
    * The five AppCompatEditText parameters share a type, so swapping two of them compiles and
    * binds the wrong field.
    */
   public CredentialFormBinding(Object bindingComponent, View view, TeviButtonSolidMain submitButton, AppCompatEditText emailField, AppCompatEditText passwordField, AppCompatEditText phoneField, AppCompatEditText codeField, AppCompatEditText nameField, ConstraintLayout formLayout, DsAppBar appBar, AppCompatTextView errorText, AppCompatTextView hintText) {
      super(7, view, bindingComponent);
      this.submitButton = submitButton;
      this.emailField = emailField;
      this.passwordField = passwordField;
      this.phoneField = phoneField;
      this.codeField = codeField;
      this.nameField = nameField;
      this.formLayout = formLayout;
      this.appBar = appBar;
      this.errorText = errorText;
      this.hintText = hintText;
   }
}
