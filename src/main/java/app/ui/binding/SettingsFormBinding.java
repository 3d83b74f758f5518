/*
 * Binds a PaymentViewModel to a form of four text inputs, a submit button, an app bar, a form
 * layout and an error text. Six view-model sources are each observed through their own
 * registration slot. A change in a slot, a new view model, or a full invalidation each sets a bit
 * in dirtyFlags. executeBindings then takes and clears those bits under the lock, rereads only the
 * sources whose masks overlap them, and rewrites only the matching views. setVariable and
 * invalidateAll mark bits and request a rebind, onFieldChange only marks bits, and data reaches
 * the views only in executeBindings.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class SettingsFormBinding extends FormBinding2 {

    /**
     * Pairs five view ids with indices 9 to 13 of the fourteen-entry array that mapBindings fills.
     * Of the lower indices, 1 to 8 are passed to the superclass and 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerTransactionType, 9);
        sViewsWithIds.put(R.id.transactionTypeLabel, 10);
        sViewsWithIds.put(R.id.containerRecipientEmail, 11);
        sViewsWithIds.put(R.id.recipientEmailLabel, 12);
        sViewsWithIds.put(R.id.containerName, 13);
    }

    /**
     * These four objects are attached in executeBindings as the text-change listeners of
     * firstInput, secondInput, thirdInput and fourthInput respectively, and only on a pass where
     * bit 0x80 is set.
     */
    public final ClickHandler1 backClickListener;
    public final ClickHandler2 saveClickListener;
    public final CallbackAdapter cancelClickListener;
    public final ActionHandler deleteClickListener;
    /**
     * Pending-update bits: 0x1 email, 0x2 phone, 0x4 loading state, 0x8 form-valid flag, 0x10
     * holder name, 0x20 contact, 0x40 view model replaced, 0x80 full rebind. Every read and write
     * happens while holding this object's lock.
     */
    public long dirtyFlags;

    public SettingsFormBinding(View view) {
        // mapBindings collects fourteen views from the tree under view into an array, which the
        // private constructor then unpacks by index.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private SettingsFormBinding(View view, Object[] objects) {
        super(null, view, (TeviButtonSolidMain) objects[8], (AppCompatEditText) objects[5], (AppCompatEditText) objects[6], (AppCompatEditText) objects[7], (ConstraintLayout) objects[2], (DsAppBar) objects[1], (AppCompatEditText) objects[4], (AppCompatTextView) objects[3]);
        backClickListener = new ClickHandler1(this, 6);
        saveClickListener = new ClickHandler2(this, 8);
        cancelClickListener = new CallbackAdapter(this, 11);
        deleteClickListener = new ActionHandler(this, 8);
        // Starts with every bit set. invalidateAll below narrows this to 0x80, which every refresh
        // mask in executeBindings includes, so the first pass still binds everything.
        dirtyFlags = -1L;
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        submitButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        formLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        appBar.setTag(null);
        fourthInput.setTag(null);
        errorText.setTag(null);
        // The listener fields are assigned before invalidateAll because the 0x80 pass it schedules
        // attaches them to the inputs; setRootTag links the root view to this binding first.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock: bits set by a change that arrives while this pass
        // runs land in the cleared field and trigger a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null view model is allowed. Every source then stays null, each registration is given
        // null (which drops any earlier observer in that slot), the strings stay null and the
        // booleans fall back to false.
        PaymentViewModel paymentViewModel = viewModel;
        String email = null, phone = null, contact = null, holderName = null;
        boolean isFormVisible = false, isLoading = false, isFormValid = false;
        Boolean loading = null;
        String loadingText = null, cancelText = null;

        // 0xff covers all eight defined bits, so this read phase is skipped only when nothing is
        // dirty.
        if ((0xffL & flags) != 0L) {
            // Each mask combines a source's own bit with 0x40 and 0x80; here 0xc1 = 0x80 | 0x40 |
            // 0x1. Email is therefore reread when it changed, when the view model was replaced, or
            // on a full rebind.
            if ((flags & 0xc1L) != 0L) {
                MutableLiveData customerEmail = paymentViewModel != null ? paymentViewModel.getCustomerEmail() : null;
                // Registering in slot 0 ties this LiveData to onFieldChange index 0, which sets
                // bit 0x1 when it emits.
                updateLiveDataRegistration(0, customerEmail);
                if (customerEmail != null) email = (String) customerEmail.getValue();
            }
            if ((flags & 0xc2L) != 0L) {
                MutableLiveData customerPhone = paymentViewModel != null ? paymentViewModel.getCustomerPhone() : null;
                updateLiveDataRegistration(1, customerPhone);
                if (customerPhone != null) phone = (String) customerPhone.getValue();
            }
            if ((flags & 0xc4L) != 0L) {
                StateFlow loadingState = paymentViewModel != null ? paymentViewModel.getLoadingState() : null;
                // The loading value is a StateFlow rather than LiveData, so it uses the StateFlow
                // registration helper. Its slot 2 maps to bit 0x4 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingState);
                if (loadingState != null) loading = (Boolean) loadingState.getValue();
                // safeUnbox turns a null Boolean into false, so a missing view model or a null
                // value counts as not loading and leaves the inputs enabled.
                isLoading = ViewDataBinding.safeUnbox(loading);
                if ((flags & 0xc4L) != 0L) flags |= isLoading ? 2560L : 1280L;
                isFormVisible = !isLoading;
                Resources res = appBar.getResources();
                // Both texts switch between two string resources on isLoading. While loading, the
                // app bar title and the submit label each come from the first resource of its
                // pair.
                cancelText = res.getString(isLoading ? 2132021145 : 2132021212);
                loadingText = submitButton.getResources().getString(isLoading ? 2132021144 : 2132021152);
            }
            if ((flags & 0xc8L) != 0L) {
                MediatorLiveData isFormValidLiveData = paymentViewModel != null ? paymentViewModel.getZelleFormValid() : null;
                updateLiveDataRegistration(3, isFormValidLiveData);
                // A null LiveData or null value again unboxes to false, which keeps the submit
                // button disabled.
                isFormValid = ViewDataBinding.safeUnbox(isFormValidLiveData != null ? (Boolean) isFormValidLiveData.getValue() : null);
            }
            if ((flags & 0xd0L) != 0L) {
                MutableLiveData holderNameLiveData = paymentViewModel != null ? paymentViewModel.getZelleHolderName() : null;
                updateLiveDataRegistration(4, holderNameLiveData);
                if (holderNameLiveData != null) holderName = (String) holderNameLiveData.getValue();
            }
            if ((flags & 0xe0L) != 0L) {
                MutableLiveData contactLiveData = paymentViewModel != null ? paymentViewModel.getZelleContact() : null;
                updateLiveDataRegistration(5, contactLiveData);
                if (contactLiveData != null) contact = (String) contactLiveData.getValue();
            }
        }

        // Example: the StateFlow emits true, onFieldChange(2, flow, 0) sets 0x4, and the next pass
        // finds flags = 0x4. Only the 0xc4 read and write blocks run, so the submit label, the
        // form layout's loading state (given the raw Boolean, possibly null) and the app bar title
        // update. firstInput and fourthInput are disabled, secondInput and thirdInput are not
        // touched, and all texts stay as they were.
        if ((flags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, loadingText);
            firstInput.setEnabled(isFormVisible);
            ViewHelpers.setLoading(formLayout, loading);
            appBar.setTitle(cancelText);
            fourthInput.setEnabled(isFormVisible);
        }
        if ((flags & 0xc8L) != 0L) {
            submitButton.setEnabled(isFormValid);
        }
        // firstInput shows the contact value. The blocks below give secondInput the email,
        // thirdInput the phone and fourthInput the holder name.
        if ((0xe0L & flags) != 0L) {
            TextViewBindingAdapter.setText(firstInput, contact);
        }
        // Only a full rebind (bit 0x80) attaches the four text watchers and sets the error text,
        // since neither depends on view-model data. The error text is built from two string
        // resources and one color resource.
        if ((0x80L & flags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, backClickListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, saveClickListener);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, deleteClickListener);
            Resources res = errorText.getResources();
            ViewHelpers.setColoredText(errorText,
                    res.getString(2132021138),
                    res.getString(2132021121),
                    getColorFromResource(errorText, 2131100141));
        }
        if ((flags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, email);
        }
        if ((0xc2L & flags) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, phone);
        }
        if ((flags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(fourthInput, holderName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModelInput) {
        boolean handled;
        if (61 == variableId) {
            viewModel = (PaymentViewModel) viewModelInput;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int bind) {
        boolean changed = false;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return false;
                            }
                            MutableLiveData contactLiveData = (MutableLiveData) obj;
                            if (bind == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 0x20L;
                                    changed = true;
                                }
                            }
                            return changed;
                        } else {
                            MutableLiveData holderNameLiveData = (MutableLiveData) obj;
                            if (bind == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 0x10L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                    } else {
                        LiveData isFormValidLiveData = (LiveData) obj;
                        if (bind == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                } else {
                    StateFlow loadingState = (StateFlow) obj;
                    if (bind == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            } else {
                MutableLiveData customerPhone = (MutableLiveData) obj;
                if (bind == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        } else {
            MutableLiveData customerEmail = (MutableLiveData) obj;
            if (bind == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }
}
