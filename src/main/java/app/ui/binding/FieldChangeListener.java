/*
 * Copies text typed into a FormScreenBinding2 input back into that binding's PaymentViewModel.
 * Switch id 0 moves the phoneInput text into the invoice number LiveData, and any other id moves
 * the noteInput text into the city LiveData. The owner's viewModel is read on each change, so a
 * model set on the binding later is the one used.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FieldChangeListener implements InverseBindingListener {
   public final int switchId;
   public final FormScreenBinding2 owner;

   public FieldChangeListener(FormScreenBinding2 owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      switch(this.switchId) {
      case 0: {
         FormScreenBinding2 binding = this.owner;
         String text = TextViewBindingAdapter.getTextString(binding.phoneInput);
         PaymentViewModel viewModel = binding.viewModel;
         // With no view model, or with a null LiveData, the typed text is dropped and the view
         // model is left unchanged.
         if (viewModel != null) {
            MutableLiveData invoiceNumber = viewModel.getInvoiceNumber();
            if (invoiceNumber != null) {
               invoiceNumber.setValue(text);
               return;
            }
         }
         break;
      }
      default: {
         FormScreenBinding2 binding = this.owner;
         String text = TextViewBindingAdapter.getTextString(binding.noteInput);
         PaymentViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            MutableLiveData city = viewModel.getCity();
            if (city != null) {
               city.setValue(text);
            }
         }
      }
      }

   }
}
