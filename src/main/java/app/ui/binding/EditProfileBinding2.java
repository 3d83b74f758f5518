/*
 * Keeps a payment form in step with the model held in contentView. setVariable stores the model
 * and sets bit 0x100, onFieldChange turns a change in any of eight observed sources (seven
 * LiveData, one StateFlow) into one of bits 0x1 to 0x80, and invalidateAll sets 0x200.
 * executeBindings takes and clears the bits, re-reads and re-registers each source whose own bit,
 * 0x100 or 0x200 is set, then writes only the views tied to those bits. Six listener objects,
 * created once per instance, are attached to the inputs on full rebinds.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

/**
 * Data-binding class for the bank/payment form. Each bit of mDirtyFlags marks one source as stale,
 * and executeBindings() rewrites only the views that depend on the set bits.
 */
public final class EditProfileBinding2 extends FormBinding9 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Each of these six is later passed as the last argument of setTextWatcher, the
     * inverse-binding listener slot, for one input. Instances of the same class differ only in the
     * number passed with this.
     */
    public final TextChangeListener5 firstClickListener = new TextChangeListener5(this, 0);
    public final TextChangeListener6 secondClickListener = new TextChangeListener6(this, 0);
    public final CallbackAdapter thirdClickListener = new CallbackAdapter(this, 7);
    public final ActionHandler fourthClickListener = new ActionHandler(this, 4);
    public final TextChangeListener5 fifthClickListener = new TextChangeListener5(this, 1);
    public final TextChangeListener6 sixthClickListener = new TextChangeListener6(this, 1);
    /**
     * Starts as all bits set, so anything that checks before invalidateAll() runs sees the binding as dirty.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 11 to 16 are filled by looking up these ids. Slots 1 to 10 hold the views whose
        // tags the constructor clears, and slot 0 is the root.
        VIEW_IDS.put(2131365174, 11);
        VIEW_IDS.put(2131363744, 12);
        VIEW_IDS.put(2131365260, 13);
        VIEW_IDS.put(2131363906, 14);
        VIEW_IDS.put(2131365269, 15);
        VIEW_IDS.put(2131363911, 16);
    }

    public EditProfileBinding2(View root) {
        // 17 is the slot count: the root at 0, tagged views at 1 to 10, and id-mapped views at 11
        // to 16.
        this(root, mapBindings(null, root, 17, null, VIEW_IDS));
    }

    private EditProfileBinding2(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[10], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (ConstraintLayout) bindings[1],
                (DsAppBar) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // mapBindings found these views through their tags; each tag is reset to null once the
        // reference is held.
        subtitleView.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        timeToAction.setTag(null);
        fourthInput.setTag(null);
        fifthInput.setTag(null);
        sixthInput.setTag(null);
        formLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        floatingRoot.setTag(null);
        thirdInput.setTag(null);
        // Attaches this binding to root. It must run after the super call has stored the views and
        // before invalidateAll() schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = contentView;
        String viewModelAccountNumberGetValue;
        Boolean viewModelLoadingStateGet;
        String processButtonText;
        String viewModelBankNameGetValue;
        String viewModelHolderNameGetValue;
        boolean viewModelBankFormValidGetValue;
        String viewModelBankRoutingNumberGetValue;
        boolean inputsEnabled;
        String viewModelCustomerPhoneGetValue;
        String viewModelCustomerEmailGetValue;
        // 0x3ff covers every bit this class sets. If none is set, all locals take defaults, and no
        // view sees them because every write below is gated by a mask from the same set.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Every source check uses its own bit plus 0x100 (new model) and 0x200 (full rebind).
            // For example, after setVariable the flags are 0x100, and 0x100 & 0x301 is nonzero, so
            // every source is re-read. After only accountNumber changes the flags are 0x1, and
            // just this block and the firstInput text write run.
            if ((dirtyFlags & 0x301L) != 0L) {
                // read viewModel.accountNumber
                androidx.lifecycle.MutableLiveData accountNumber;
                // A null model gives a null source. Registering null for an id drops any earlier
                // observer on it, and the dependent views then receive null.
                if (viewModel != null) {
                    accountNumber = viewModel.getAccountNumber();
                } else {
                    accountNumber = null;
                }
                // Registers accountNumber as observed source 0, so its changes reach onFieldChange() with
                // localFieldId 0 and set bit 1.
                updateLiveDataRegistration(0, accountNumber);
                if (accountNumber != null) {
                    // read viewModel.getAccountNumber().getValue()
                    viewModelAccountNumberGetValue = (String) accountNumber.getValue();
                } else {
                    viewModelAccountNumberGetValue = null;
                }
            } else {
                viewModelAccountNumberGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // read viewModel.bankRoutingNumber
                androidx.lifecycle.MutableLiveData bankRoutingNumber;
                if (viewModel != null) {
                    bankRoutingNumber = viewModel.getBankRoutingNumber();
                } else {
                    bankRoutingNumber = null;
                }
                // Registered as source 1, so onFieldChange maps its changes to bit 0x2; sources 2
                // and 3 below map to 0x4 and 0x8 the same way.
                updateLiveDataRegistration(1, bankRoutingNumber);
                if (bankRoutingNumber != null) {
                    // read viewModel.getBankRoutingNumber().getValue()
                    viewModelBankRoutingNumberGetValue = (String) bankRoutingNumber.getValue();
                } else {
                    viewModelBankRoutingNumberGetValue = null;
                }
            } else {
                viewModelBankRoutingNumberGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // read viewModel.customerEmail
                androidx.lifecycle.MutableLiveData customerEmail;
                if (viewModel != null) {
                    customerEmail = viewModel.getCustomerEmail();
                } else {
                    customerEmail = null;
                }
                updateLiveDataRegistration(2, customerEmail);
                if (customerEmail != null) {
                    // read viewModel.getCustomerEmail().getValue()
                    viewModelCustomerEmailGetValue = (String) customerEmail.getValue();
                } else {
                    viewModelCustomerEmailGetValue = null;
                }
            } else {
                viewModelCustomerEmailGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read viewModel.customerPhone
                androidx.lifecycle.MutableLiveData customerPhone;
                if (viewModel != null) {
                    customerPhone = viewModel.getCustomerPhone();
                } else {
                    customerPhone = null;
                }
                updateLiveDataRegistration(3, customerPhone);
                if (customerPhone != null) {
                    // read viewModel.getCustomerPhone().getValue()
                    viewModelCustomerPhoneGetValue = (String) customerPhone.getValue();
                } else {
                    viewModelCustomerPhoneGetValue = null;
                }
            } else {
                viewModelCustomerPhoneGetValue = null;
            }
            // This is the only StateFlow source. It is registered as source 4, and onFieldChange
            // turns its updates into bit 0x10.
            long loadingStateDirty = dirtyFlags & 0x310L;
            if (loadingStateDirty != 0L) {
                // read viewModel.loadingState
                StateFlow viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                } else {
                    viewModelLoadingState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    // read viewModel.getLoadingState().getValue()
                    viewModelLoadingStateGet = (Boolean) viewModelLoadingState.getValue();
                } else {
                    viewModelLoadingStateGet = null;
                }
                // safeUnbox turns a null, whether from a missing model or a null flow value, into
                // false. The form is then treated as not loading: the inputs are enabled and the
                // second string is shown.
                boolean viewModelLoadingStateGetValue = safeUnbox(viewModelLoadingStateGet);
                if (loadingStateDirty != 0L) {
                    dirtyFlags |= viewModelLoadingStateGetValue ? 2048L : 1024L;
                }
                // inputs are locked while loading
                inputsEnabled = !viewModelLoadingStateGetValue;
                Resources resources;
                int textId;
                // The text depends only on the loading flag: one string resource while loading,
                // another otherwise, both read through subtitleView's resources.
                if (viewModelLoadingStateGetValue) {
                    resources = subtitleView.getResources();
                    textId = 2132023126;
                } else {
                    resources = subtitleView.getResources();
                    textId = 2132021152;
                }
                processButtonText = resources.getString(textId);
            } else {
                // These defaults never reach a view, because the matching write block below uses
                // the same 0x310 mask.
                inputsEnabled = false;
                viewModelLoadingStateGet = null;
                processButtonText = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                // read viewModel.bankName
                androidx.lifecycle.MutableLiveData bankNameData;
                if (viewModel != null) {
                    bankNameData = viewModel.getBankName();
                } else {
                    bankNameData = null;
                }
                // Sources 5, 6 and 7 (bank name, holder name and form validity) map to bits 0x20,
                // 0x40 and 0x80 in onFieldChange.
                updateLiveDataRegistration(5, bankNameData);
                if (bankNameData != null) {
                    // read viewModel.getBankName().getValue()
                    viewModelBankNameGetValue = (String) bankNameData.getValue();
                } else {
                    viewModelBankNameGetValue = null;
                }
            } else {
                viewModelBankNameGetValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                // read viewModel.holderName
                androidx.lifecycle.MutableLiveData holderName;
                if (viewModel != null) {
                    holderName = viewModel.getHolderName();
                } else {
                    holderName = null;
                }
                updateLiveDataRegistration(6, holderName);
                if (holderName != null) {
                    // read viewModel.getHolderName().getValue()
                    viewModelHolderNameGetValue = (String) holderName.getValue();
                } else {
                    viewModelHolderNameGetValue = null;
                }
            } else {
                viewModelHolderNameGetValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                // read viewModel.bankFormValid
                androidx.lifecycle.MediatorLiveData viewModelBankFormValid;
                if (viewModel != null) {
                    viewModelBankFormValid = viewModel.getBankFormValid();
                } else {
                    viewModelBankFormValid = null;
                }
                updateLiveDataRegistration(7, viewModelBankFormValid);
                // A missing model or a null value counts as invalid, which leaves subtitleView
                // disabled when this block runs.
                viewModelBankFormValidGetValue = safeUnbox(
                        viewModelBankFormValid != null ? (Boolean) viewModelBankFormValid.getValue() : null);
            } else {
                viewModelBankFormValidGetValue = false;
            }
        } else {
            viewModelBankFormValidGetValue = false;
            viewModelAccountNumberGetValue = null;
            inputsEnabled = false;
            viewModelBankRoutingNumberGetValue = null;
            viewModelCustomerEmailGetValue = null;
            viewModelCustomerPhoneGetValue = null;
            viewModelBankNameGetValue = null;
            viewModelHolderNameGetValue = null;
            viewModelLoadingStateGet = null;
            processButtonText = null;
        }
        // Loading drives several views at once: subtitleView's text, the enabled state of
        // firstInput, secondInput, timeToAction, fourthInput and floatingRoot, and formLayout's
        // visibility.
        if ((0x310L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, processButtonText);
            firstInput.setEnabled(inputsEnabled);
            secondInput.setEnabled(inputsEnabled);
            timeToAction.setEnabled(inputsEnabled);
            fourthInput.setEnabled(inputsEnabled);
            // The boxed loading value is passed here rather than the unboxed flag, so a null value
            // is passed on as null.
            ViewHelpers.setVisibleIfTrue(formLayout, viewModelLoadingStateGet);
            floatingRoot.setEnabled(inputsEnabled);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            // The enabled state written here follows form validity only; the loading flag does not
            // enter this write.
            subtitleView.setEnabled(viewModelBankFormValidGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, viewModelAccountNumberGetValue);
        }
        // only set on a full rebind: listeners and static text are attached once
        if ((0x200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstClickListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondClickListener);
            TextViewBindingAdapter.setTextWatcher(timeToAction, null, null, null, thirdClickListener);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, fourthClickListener);
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, fifthClickListener);
            TextViewBindingAdapter.setTextWatcher(sixthInput, null, null, null, sixthClickListener);
            AppCompatTextView footer = thirdInput;
            // The footer text is built from two string resources and a color resource, all
            // resolved against thirdInput.
            ViewHelpers.setHighlightedText(footer, footer.getResources().getString(2132021138),
                    thirdInput.getResources().getString(2132021121),
                    getColorFromResource(thirdInput, 2131100141));
        }
        if ((0x320L & dirtyFlags) != 0L) {
            // The bank name is shown in two views, so both update together whenever bit 0x20,
            // 0x100 or 0x200 is set.
            TextViewBindingAdapter.setText(secondInput, viewModelBankNameGetValue);
            TextViewBindingAdapter.setText(floatingRoot, viewModelBankNameGetValue);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(timeToAction, viewModelHolderNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(fourthInput, viewModelBankRoutingNumberGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(fifthInput, viewModelCustomerEmailGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(sixthInput, viewModelCustomerPhoneGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are checked; it has no child bindings to ask.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A reset to exactly 0x200 replaces any pending bits. The next executeBindings() still re-reads
            // every source because each mask includes 0x200.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Source k with fieldId 0 sets bit 1 << k, for k from 0 to 7; any other fieldId or source
        // returns false and leaves the flags unchanged. For example, localFieldId 5 sets 0x20, so
        // the next executeBindings re-reads the bank name and rewrites secondInput and
        // floatingRoot.
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 61 is accepted. The model is stored, bit 0x100 makes the next pass
        // re-read every source from it, and notifyPropertyChanged announces the change before a
        // rebind is requested. Any other id returns false and changes nothing.
        if (61 == variableId) {
            contentView = (PaymentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
