package app.ui.binding;

import androidx.databinding.f_2;
import androidx.lifecycle.X_2;

import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;

/**
 * Same pattern as FieldChangeListener for the edit form: id 0 writes inputName into contactPhone,
 * others write inputNote into customerPhone.
 */
public final class SecondaryFieldChangeListener implements f_2 {
   public final int switchId;
   public final ProfileEditBinding3 owner;

   public SecondaryFieldChangeListener(ProfileEditBinding3 owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      // Unknown ids take the default branch, so only 0 selects the first field.
      switch(this.switchId) {
      case 0: {
         ProfileEditBinding3 binding = this.owner;
         String text = TextBindingAdapters.getTextString(binding.inputName);
         PaymentViewModel viewModel = binding.viewModel;
         // The text is pushed only when both the view model and the target holder are present;
         // otherwise it is ignored.
         if (viewModel != null) {
            X_2 contactPhone = viewModel.contactPhone;
            if (contactPhone != null) {
               contactPhone.j(text);
               return;
            }
         }
         break;
      }
      default: {
         ProfileEditBinding3 binding = this.owner;
         String text = TextBindingAdapters.getTextString(binding.inputNote);
         PaymentViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            X_2 customerPhone = viewModel.customerPhone;
            if (customerPhone != null) {
               customerPhone.j(text);
            }
         }
      }
      }

   }
}
