/*
 * Binds seven observable fields of a view model to a form of five text inputs, a submit button,
 * two text views and a container. Observers report changes through onFieldChange, which sets one
 * bit per field in dirtyFlags; setVariable sets the view-model bit and invalidateAll the setup
 * bit, and each of them asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the fields whose masks match, re-registers their observers and writes
 * the results to the views. The constructor creates the callbacks before it calls invalidateAll,
 * because the setup pass installs them as text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.collections2.ViewClickListener;
import app.core2.ChangeListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class EditProfileBinding extends CredentialFormBinding {

  /**
   * Maps six keys to slots 10 through 15 of the 16-slot array that the constructor fills through
   * mapBindings; slot 10 is the one read back, as the DsAppBar.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Each callback is built from this binding and a number; the setup pass installs these same
   * objects as text watchers, one per input field.
   */
  public final TextChangeListener mCallback84;
  public final ChangeListener mCallback85;
  public final androidx.core.view.TwoWayValueListener mCallback86;
  public final listeners.BindingCallback mCallback87;
  public final TextChangeListener mCallback88;
  /**
   * Bits 0x1 to 0x40 mark the seven observed fields (local field ids 0 to 6). 0x80 marks the
   * viewModel variable and 0x100 the one-time setup. 0x200 and 0x400 are set only inside executeBindings().
   */
  public long dirtyFlags;

  static {
    VIEW_IDS.put(2131365174, 10);
    VIEW_IDS.put(2131363744, 11);
    VIEW_IDS.put(2131365260, 12);
    VIEW_IDS.put(2131363906, 13);
    VIEW_IDS.put(2131365269, 14);
    VIEW_IDS.put(2131363911, 15);
  }

  /**
   * The 16 passed to mapBindings sets the array size. The private constructor casts slot 0 to the
   * root ConstraintLayout and slots 1 to 10 to the views it hands to the superclass.
   */
  public EditProfileBinding(View root) {
    this(root, mapBindings(null, root, 16, null, VIEW_IDS));
  }

  // The views are looked up once and then handed to the superclass.
  private EditProfileBinding(View root, Object[] bindings) {
    // Each slot is cast to a fixed type, so a layout that puts a view of another type in a slot
    // fails here with a ClassCastException.
    super(null, root, (TeviButtonSolidMain) bindings[9], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[8], (ConstraintLayout) bindings[1], (DsAppBar) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    // All bits are set first; invalidateAll() at the end of the constructor narrows them to the
    // setup bit 0x100.
    dirtyFlags = 0xffffffffffffffffL;
    mCallback84 = new TextChangeListener(this, 0);
    mCallback85 = new ChangeListener(this, 29);
    mCallback86 = new androidx.core.view.TwoWayValueListener(this, 28);
    mCallback87 = new listeners.BindingCallback(this, 26);
    mCallback88 = new TextChangeListener(this, 1);
    submitButton.setTag(null);
    emailField.setTag(null);
    passwordField.setTag(null);
    phoneField.setTag(null);
    codeField.setTag(null);
    nameField.setTag(null);
    formLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    errorText.setTag(null);
    hintText.setTag(null);
    // The root is registered before invalidateAll() requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 61 is accepted; any other id returns false without touching dirtyFlags or
    // requesting a rebind.
    if (61 == variableId) {
      viewModel = (PaymentViewModel) variable;
      synchronized(this) {
        // 0x80 appears in every field mask in executeBindings(), so a new view model re-reads all of its fields.
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration index used in executeBindings, from 0 for accountNumber to
    // 6 for bankFormValid, and each handler sets bit 1 << localFieldId; an id outside 0 to 6
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelCustomerEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelCustomerPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingState((StateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelBankFormValid((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData ViewModelAccountNumber, int fieldId) {
    // Only fieldId 0 marks the field dirty; any other fieldId returns false and sets no bit. Each
    // handler below keeps the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerEmail(androidx.lifecycle.MutableLiveData ViewModelCustomerEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerPhone(androidx.lifecycle.MutableLiveData ViewModelCustomerPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(StateFlow ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData ViewModelBankName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData ViewModelHolderName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBankFormValid(androidx.lifecycle.LiveData ViewModelBankFormValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change reported while this pass
    // runs sets a bit for the next pass instead of being wiped.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PaymentViewModel ViewModel = viewModel;
    String accountNumberText;
    Boolean viewModelLoadingStateGetValue;
    boolean viewModelBankFormValid;
    String holderNameText;
    String bankNameText;
    String submitButtonText;
    String customerPhoneText;
    String customerEmailText;
    boolean fieldsEnabled;

    // Each field's mask is its own bit plus 0x180; for example 0x181 is 0x1 | 0x80 | 0x100. A
    // field is therefore re-read when it changed, when the view model was replaced, or on the
    // setup pass. 0x1ff covers all nine of these bits.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      if ((dirtyFlags & 0x181L) != 0L) {
        androidx.lifecycle.MutableLiveData ViewModelAccountNumber = null;
        if (ViewModel != null) {
          // read viewModel.accountNumber
          ViewModelAccountNumber = ViewModel.getAccountNumber();
        }
        // Registration index 0 is the localFieldId that onFieldChange later receives for this
        // LiveData; with no view model, null is registered.
        updateLiveDataRegistration(0, ViewModelAccountNumber);
        accountNumberText = ViewModelAccountNumber != null ? (String) ViewModelAccountNumber.getValue() : null;
      } else {
        accountNumberText = null;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        androidx.lifecycle.MutableLiveData ViewModelCustomerEmail = null;
        if (ViewModel != null) {
          // read viewModel.customerEmail
          ViewModelCustomerEmail = ViewModel.getCustomerEmail();
        }
        updateLiveDataRegistration(1, ViewModelCustomerEmail);
        customerEmailText = ViewModelCustomerEmail != null ? (String) ViewModelCustomerEmail.getValue() : null;
      } else {
        customerEmailText = null;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        androidx.lifecycle.MutableLiveData ViewModelCustomerPhone = null;
        if (ViewModel != null) {
          // read viewModel.customerPhone
          ViewModelCustomerPhone = ViewModel.getCustomerPhone();
        }
        updateLiveDataRegistration(2, ViewModelCustomerPhone);
        customerPhoneText = ViewModelCustomerPhone != null ? (String) ViewModelCustomerPhone.getValue() : null;
      } else {
        customerPhoneText = null;
      }
      long loadingDirtyFlags = dirtyFlags & 0x188L;
      if (loadingDirtyFlags != 0L) {
        StateFlow ViewModelLoadingState = null;
        if (ViewModel != null) {
          // read viewModel.loadingState
          ViewModelLoadingState = ViewModel.getLoadingState();
        }
        // Index 3 goes through updateStateFlowRegistration rather than updateLiveDataRegistration,
        // because this field is a StateFlow.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelLoadingState);
        // A null view model or a null value yields null here. The safeUnbox call then turns that into
        // the value isLoading is taken from.
        viewModelLoadingStateGetValue = ViewModelLoadingState != null ? (Boolean) ViewModelLoadingState.getValue() : null;
        boolean isLoading = safeUnbox(viewModelLoadingStateGetValue);
        if (loadingDirtyFlags != 0L) {
          dirtyFlags |= isLoading ? 0x400L : 0x200L;
        }
        // While loading, fieldsEnabled is false and the submit button shows the first of the two
        // strings; otherwise the fields are enabled and the button shows the second.
        fieldsEnabled = !isLoading;
        submitButtonText = isLoading ? submitButton.getResources().getString(2132023126) : submitButton.getResources().getString(2132021152);
      } else {
        submitButtonText = null;
        viewModelLoadingStateGetValue = null;
        // These defaults never reach the views, because the block that applies them runs under the
        // same 0x188 mask as this branch.
        fieldsEnabled = false;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        androidx.lifecycle.MutableLiveData ViewModelBankName = null;
        if (ViewModel != null) {
          // read viewModel.bankName
          ViewModelBankName = ViewModel.getBankName();
        }
        updateLiveDataRegistration(4, ViewModelBankName);
        bankNameText = ViewModelBankName != null ? (String) ViewModelBankName.getValue() : null;
      } else {
        bankNameText = null;
      }
      if ((dirtyFlags & 0x1a0L) != 0L) {
        androidx.lifecycle.MutableLiveData ViewModelHolderName = null;
        if (ViewModel != null) {
          // read viewModel.holderName
          ViewModelHolderName = ViewModel.getHolderName();
        }
        updateLiveDataRegistration(5, ViewModelHolderName);
        holderNameText = ViewModelHolderName != null ? (String) ViewModelHolderName.getValue() : null;
      } else {
        holderNameText = null;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
        androidx.lifecycle.MediatorLiveData ViewModelBankFormValid = null;
        if (ViewModel != null) {
          // read viewModel.bankFormValid
          ViewModelBankFormValid = ViewModel.getBankFormValid();
        }
        updateLiveDataRegistration(6, ViewModelBankFormValid);
        viewModelBankFormValid = safeUnbox(ViewModelBankFormValid != null ? (Boolean) ViewModelBankFormValid.getValue() : null);
      } else {
        viewModelBankFormValid = false;
      }
    } else {
      // When no bit in 0x1ff is set, every apply block below is skipped as well, so none of these
      // defaults is written to a view.
      viewModelBankFormValid = false;
      accountNumberText = null;
      fieldsEnabled = false;
      customerEmailText = null;
      customerPhoneText = null;
      submitButtonText = null;
      bankNameText = null;
      holderNameText = null;
      viewModelLoadingStateGetValue = null;
    }
    // Every apply block uses the same mask as the block that computed its value, so a view is
    // written only when its value was just read. For example, a holderName change sets only 0x20:
    // the 0x1a0 blocks run and phoneField gets the new text, while every other view keeps what it
    // shows.
    if ((dirtyFlags & 0x188L) != 0L) {
      TextViewBindingAdapter.setText(submitButton, submitButtonText);
      emailField.setEnabled(fieldsEnabled);
      passwordField.setEnabled(fieldsEnabled);
      phoneField.setEnabled(fieldsEnabled);
      // setLoading receives the raw Boolean, which is null when there is no view model or no
      // value, rather than the unboxed isLoading.
      ViewHelpers.setLoading(formLayout, viewModelLoadingStateGetValue);
      errorText.setEnabled(fieldsEnabled);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      // Whether the button is enabled comes only from bankFormValid; the loading state changes the
      // button's text but not its enabled state.
      submitButton.setEnabled(viewModelBankFormValid);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      // emailField's text follows accountNumber, and the watcher that the setup block installs on
      // emailField reports its edits through mCallback84.
      TextViewBindingAdapter.setText(emailField, accountNumberText);
    }
    // Listeners and the styled hint are installed only on the setup pass that invalidateAll() triggers.
    if ((dirtyFlags & 0x100L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, mCallback84);
      TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, mCallback85);
      TextViewBindingAdapter.setTextWatcher(phoneField, null, null, null, mCallback86);
      TextViewBindingAdapter.setTextWatcher(codeField, null, null, null, mCallback87);
      TextViewBindingAdapter.setTextWatcher(nameField, null, null, null, mCallback88);
      AppCompatTextView view = hintText;
      // The hint is built from two string resources and a color resource on the setup pass only,
      // so it is not rebuilt when the view model changes.
      ViewHelpers.setStyledText(view, view.getResources().getString(2132021138), hintText.getResources().getString(2132021121),
          getColorFromResource(hintText, 2131100141));
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      // One bankName value feeds both passwordField and errorText, so the two update together
      // under the 0x190 mask.
      TextViewBindingAdapter.setText(passwordField, bankNameText);
      TextViewBindingAdapter.setText(errorText, bankNameText);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      TextViewBindingAdapter.setText(phoneField, holderNameText);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      TextViewBindingAdapter.setText(codeField, customerEmailText);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      TextViewBindingAdapter.setText(nameField, customerPhoneText);
    }
  }

  @Override
  public final void invalidateAll() {
    // Replaces, rather than adds to, any pending bits, leaving only the setup bit before requestRebind()
    // schedules a rebind.
    synchronized(this) {
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending; for example, 0x80 stays set after setVariable until
        // executeBindings clears it.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
