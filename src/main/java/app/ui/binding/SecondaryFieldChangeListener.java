/*
 * Copies text typed into a ProfileEditBinding3 input back into that binding's PaymentViewModel.
 * Switch id 0 moves the inputName text into the contact phone LiveData, and any other id moves the
 * inputNote text into the customer phone LiveData. The owner's viewModel is fetched on each
 * change, so there is no stored reference to keep current.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SecondaryFieldChangeListener implements InverseBindingListener {
   public final int switchId;
   public final ProfileEditBinding3 owner;

   public SecondaryFieldChangeListener(ProfileEditBinding3 owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      switch(this.switchId) {
      case 0: {
         ProfileEditBinding3 binding = this.owner;
         String text = TextViewBindingAdapter.getTextString(binding.inputName);
         PaymentViewModel viewModel = binding.viewModel;
         // When the view model or its LiveData is null, the text is not stored anywhere.
         if (viewModel != null) {
            MutableLiveData contactPhone = viewModel.getContactPhone();
            if (contactPhone != null) {
               contactPhone.setValue(text);
               return;
            }
         }
         break;
      }
      default: {
         ProfileEditBinding3 binding = this.owner;
         String text = TextViewBindingAdapter.getTextString(binding.inputNote);
         PaymentViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            MutableLiveData customerPhone = viewModel.getCustomerPhone();
            if (customerPhone != null) {
               customerPhone.setValue(text);
            }
         }
      }
      }

   }
}
