/*
 * Keeps a payment form in step with a PaymentViewModel: five LiveData values and one StateFlow
 * feed the text fields, the save button and the loading state, and text watchers send edits back.
 * Each observed source owns a slot and a dirty bit. A change reaches onFieldChange, which sets
 * that bit; executeBindings then rereads only the sources, and updates only the views, whose masks
 * hit the snapshot of bits. The view model must be supplied under id 61 through setVariable; until
 * then every source reads as null or false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class EditFormBinding10 extends EditProfileBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365174, 8);
    sViewsWithIds.put(2131363744, 9);
    sViewsWithIds.put(2131365260, 10);
    sViewsWithIds.put(2131363906, 11);
    sViewsWithIds.put(2131365269, 12);
    sViewsWithIds.put(2131363911, 13);
  }

  /**
   * Inverse-binding listeners handed to setTextWatcher as the text-change callback; field
   * initialisers run before the constructor body, so they exist when the first pass attaches them.
   */
  public final ClickHandler1 nameTextListener = new ClickHandler1(this, 2);
  public final ClickHandler2 emailTextListener = new ClickHandler2(this, 4);
  public final CallbackAdapter passwordTextListener = new CallbackAdapter(this, 5);
  public final ActionHandler confirmTextListener = new ActionHandler(this, 2);
  /**
   * Bits 0x1 to 0x20 mark the holder name, form validity, customer email, customer phone, Payoneer
   * email and loading state in slots 0 to 5. Bit 0x40 marks a new view model and 0x80 a full
   * invalidate; -1 makes everything dirty until the constructor's invalidateAll sets 0x80.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatEditText mboundView3;
  @NonNull
  public final AppCompatEditText mboundView4;

  public EditFormBinding10(@NonNull View root) {
    this(root, mapBindings(null, root, 14, null, sViewsWithIds));
  }

  /**
   * Fourteen slots: 0 to 7 are the tagged views, whose tags are cleared here, and 8 to 13 come
   * from the id table; the image, rows and labels at 9 to 13 are cast but not kept.
   */
  private EditFormBinding10(@NonNull View root, Object[] bindings) {
    super(null, root, (TeviButtonSolidMain) bindings[7], (AppCompatEditText) bindings[5],
        (AppCompatEditText) bindings[6], (ConstraintLayout) bindings[1], (DsAppBar) bindings[8],
        (AppCompatTextView) bindings[2]);
    AppCompatImageView backImage = (AppCompatImageView) bindings[9];
    LinearLayout firstRow = (LinearLayout) bindings[11];
    LinearLayout secondRow = (LinearLayout) bindings[13];
    AppCompatTextView firstLabel = (AppCompatTextView) bindings[10];
    AppCompatTextView secondLabel = (AppCompatTextView) bindings[12];
    this.saveButton.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    mboundView3 = (AppCompatEditText) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (AppCompatEditText) bindings[4];
    mboundView4.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentViewModel paymentViewModel = this.viewModel;
    String viewModelPayoneerHolderNameLiveDataD = null;
    boolean viewModelPayoneerFormValidLiveDataD = false;
    String viewModelCustomerEmailLiveDataD = null;
    String viewModelCustomerPhoneLiveDataD = null;
    String viewModelPayoneerEmailLiveDataD = null;
    Boolean viewModelLoadingStateLiveDataD = null;
    String buttonSave1 = null;
    boolean viewModelLoadingStateLiveDataDNot = false;
    // Each source mask combines its own bit with 0x40 and 0x80. For example, 0xc1 is 0x80 | 0x40 |
    // 0x1, so the holder name is reread when it changes, when the view model is replaced, or on a
    // full invalidate.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
          androidx.lifecycle.MutableLiveData viewModelPayoneerHolderNameLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.payoneerHolderName
            viewModelPayoneerHolderNameLiveData = paymentViewModel.getPayoneerHolderName();
          }

          // Registering under the slot id makes a later change call onFieldChange with that id; a
          // null source, as when no view model is set, drops the slot's observer.
          updateLiveDataRegistration(0, viewModelPayoneerHolderNameLiveData);

          if (viewModelPayoneerHolderNameLiveData != null) {
            // read viewModel.payoneerHolderName.getValue()
            viewModelPayoneerHolderNameLiveDataD = (String) viewModelPayoneerHolderNameLiveData.getValue();
          }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
          androidx.lifecycle.MediatorLiveData viewModelPayoneerFormValidLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.payoneerFormValid
            viewModelPayoneerFormValidLiveData = paymentViewModel.getPayoneerFormValid();
          }

          updateLiveDataRegistration(1, viewModelPayoneerFormValidLiveData);

          // safeUnbox turns a missing LiveData or a null value into false, so the save button
          // stays disabled until the view model reports a valid form.
          viewModelPayoneerFormValidLiveDataD = ViewDataBinding.safeUnbox(
              viewModelPayoneerFormValidLiveData != null ? (Boolean) viewModelPayoneerFormValidLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
          androidx.lifecycle.MutableLiveData viewModelCustomerEmailLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.customerEmail
            viewModelCustomerEmailLiveData = paymentViewModel.getCustomerEmail();
          }

          updateLiveDataRegistration(2, viewModelCustomerEmailLiveData);

          if (viewModelCustomerEmailLiveData != null) {
            // read viewModel.customerEmail.getValue()
            viewModelCustomerEmailLiveDataD = (String) viewModelCustomerEmailLiveData.getValue();
          }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
          androidx.lifecycle.MutableLiveData viewModelCustomerPhoneLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.customerPhone
            viewModelCustomerPhoneLiveData = paymentViewModel.getCustomerPhone();
          }

          updateLiveDataRegistration(3, viewModelCustomerPhoneLiveData);

          if (viewModelCustomerPhoneLiveData != null) {
            // read viewModel.customerPhone.getValue()
            viewModelCustomerPhoneLiveDataD = (String) viewModelCustomerPhoneLiveData.getValue();
          }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
          androidx.lifecycle.MutableLiveData viewModelPayoneerEmailLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.payoneerEmail
            viewModelPayoneerEmailLiveData = paymentViewModel.getPayoneerEmail();
          }

          updateLiveDataRegistration(4, viewModelPayoneerEmailLiveData);

          if (viewModelPayoneerEmailLiveData != null) {
            // read viewModel.payoneerEmail.getValue()
            viewModelPayoneerEmailLiveDataD = (String) viewModelPayoneerEmailLiveData.getValue();
          }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
          StateFlow viewModelLoadingStateLiveData = null;
          if (paymentViewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingStateLiveData = paymentViewModel.getLoadingState();
          }

          // The loading flow is registered through a separate helper at slot 5 instead of A,
          // because it is a StateFlow rather than a lifecycle field.
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLoadingStateLiveData);

          if (viewModelLoadingStateLiveData != null) {
            // read viewModel.loadingState's current value
            viewModelLoadingStateLiveDataD = (Boolean) viewModelLoadingStateLiveData.getValue();
          }

          // With loading true, the save button gets the first string resource and the inputs are
          // disabled. With null or false, as before the flow has a value, it gets the second and
          // the inputs stay editable.
          boolean viewModelLoadingStateUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingStateLiveDataD);
        if((dirtyFlags & 0xe0L) != 0) {
          if(viewModelLoadingStateUnboxed) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }

        buttonSave1 = this.saveButton.getResources().getString(viewModelLoadingStateUnboxed ? 2132021144 : 2132021152);
        viewModelLoadingStateLiveDataDNot = !viewModelLoadingStateUnboxed;
        }
    }

    // One loading change updates the save button's text, the root layout's visibility, and the
    // enabled state of the two slot-3 and slot-4 inputs, which is the opposite of loading.
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.saveButton, buttonSave1);
      // The boxed value is passed, so ViewHelpers receives null when no view model or no flow
      // value is present.
      ViewHelpers.setVisibleIfTrue(this.rootLayout, viewModelLoadingStateLiveDataD);
      this.mboundView3.setEnabled(viewModelLoadingStateLiveDataDNot);
      this.mboundView4.setEnabled(viewModelLoadingStateLiveDataDNot);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.saveButton.setEnabled(viewModelPayoneerFormValidLiveDataD);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.nameInput, viewModelCustomerEmailLiveDataD);
    }
    // Bit 0x80 alone covers what does not depend on view-model data: the four text watchers and
    // the title text, built from two string resources and a colour resource, are applied once per
    // full invalidate.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextListener);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, passwordTextListener);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, confirmTextListener);
      AppCompatTextView informationText = this.titleText;
      ViewHelpers.setTextWithHighlight(informationText, informationText.getResources().getString(2132021138),
          this.titleText.getResources().getString(2132021121),
          getColorFromResource(this.titleText, 2131100141));
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.emailInput, viewModelCustomerPhoneLiveDataD);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelPayoneerHolderNameLiveDataD);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelPayoneerEmailLiveDataD);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots 0 to 5 route to one handler each; any other slot returns false, which tells the base
    // class that no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPayoneerHolderName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPayoneerFormValid((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelCustomerEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelCustomerPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelPayoneerEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelLoadingState((StateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to fieldId 0, the id a LiveData or StateFlow change carries; it sets
   * its slot's bit and returns true so a rebind is requested. For example, a new holder name sets
   * 0x1, and of the update masks only 0xc1 matches, so only the slot-3 input is rewritten.
   */
  private boolean onChangeViewModelPayoneerHolderName(androidx.lifecycle.MutableLiveData ViewModelPayoneerHolderName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayoneerFormValid(androidx.lifecycle.LiveData ViewModelPayoneerFormValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerEmail(androidx.lifecycle.MutableLiveData ViewModelCustomerEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerPhone(androidx.lifecycle.MutableLiveData ViewModelCustomerPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayoneerEmail(androidx.lifecycle.MutableLiveData ViewModelPayoneerEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(StateFlow ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Setting the view model marks 0x40, which every source mask contains, so all six sources are
    // reread and re-registered against the new model on the next pass.
    boolean variableSet = true;
    if (61 == variableId) {
      this.viewModel = (PaymentViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
