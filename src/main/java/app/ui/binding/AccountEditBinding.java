/*
 * Binds a payment confirmation form to its view model: the customer email, phone and confirmation
 * code fill three text fields, a validity flag enables the submit button, and a loading flag sets
 * the button label, whether the code field is enabled and the footer's visibility. Each source has
 * its own dirty bit (email 0x1, phone 0x2, code 0x4, validity 0x8, loading 0x10), a new view model
 * sets 0x20 and a full rebind sets 0x40. Observers and setVariable set bits under the lock and
 * schedule a pass, and executeBindings takes and clears the bits and writes only the views whose
 * masks they hit.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class AccountEditBinding extends SearchScreenBinding4 {
    /**
     * Maps view ids to slots 7 to 16 of the array that mapBindings fills; views without a binding
     * tag are found only through this table.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Text-change hook wired to searchInput, the field that shows the confirmation code; it is
     * attached only in the full-rebind pass.
     */
    public final ClickHandler2 accountListener;
    /**
     * Text-change hook for titleInput, the field that shows the customer email.
     */
    public final CallbackAdapter emailWatcher;
    /**
     * Text-change hook for descriptionInput, the field that shows the customer phone.
     */
    public final ActionHandler passwordWatcher;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131365174, 7);
        sparseIntArray.put(2131363744, 8);
        sparseIntArray.put(2131365567, 9);
        sparseIntArray.put(2131363950, 10);
        sparseIntArray.put(2131365269, 11);
        sparseIntArray.put(2131363911, 12);
        sparseIntArray.put(2131363953, 13);
        sparseIntArray.put(2131362063, 14);
        sparseIntArray.put(2131365571, 15);
        sparseIntArray.put(2131365572, 16);
    }

    public AccountEditBinding(View root) {
        this(root, bindings(root));
    }

    private AccountEditBinding(View root, Object[] views) {
        // Slot indexes must match the layout: slot 0 is the outer ConstraintLayout, slots 1 to 6
        // come from binding tags and slots 7 to 16 from viewIdMap.
        super(null, root, (TeviButtonSolidMain) views[6], (AppCompatEditText) views[3], (AppCompatEditText) views[4], (AppCompatEditText) views[5], (ConstraintLayout) views[13], (ConstraintLayout) views[1], (DsAppBar) views[7], (AppCompatTextView) views[2]);
        this.accountListener = new ClickHandler2(this, 6);
        this.emailWatcher = new CallbackAdapter(this, 9);
        this.passwordWatcher = new ActionHandler(this, 6);
        // All bits set so the first pass through executeBindings() binds every expression.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so only the root keeps a
        // binding tag once setRootTag runs.
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.footerContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which also attaches the text
        // hooks and builds the highlighted message.
        invalidateAll();
    }

    private static Object[] bindings(View root) {
        // 17 is the slot count, one more than the highest slot used (16).
        return mapBindings(null, root, 17, null, viewIdMap);
    }


    @Override
    protected final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        String email = null;
        Boolean loadingValue = null;
        boolean formValid = false;
        boolean inputEnabled = false;
        String phone = null;
        String code = null;
        String submitText = null;
        // 0x7f covers every data bit, so a pass with none of them set skips all view-model reads.
        if ((0x7fL & flags) != 0L) {
            // Email is re-read on its own change (0x1), a new view model (0x20) or a full rebind
            // (0x40).
            if ((flags & 0x61L) != 0L) {
                androidx.lifecycle.MutableLiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.getCustomerEmail();
                } else {
                    emailData = null;
                }
                // Re-registers observer slot 0 on the current model's email source; with no view
                // model the slot is unregistered and the field receives null.
                updateLiveDataRegistration(0, emailData);

                if (emailData != null) {
                    email = (String) emailData.getValue();
                }
            }
            // Phone, code and validity below follow the same pattern, with observer slots 1, 2 and
            // 3 and bits 0x2, 0x4 and 0x8.
            if ((flags & 0x62L) != 0L) {
                androidx.lifecycle.MutableLiveData phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.getCustomerPhone();
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(1, phoneData);

                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                }
            }
            if ((flags & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData codeData;
                if (viewModel != null) {
                    codeData = viewModel.getConfirmationCode();
                } else {
                    codeData = null;
                }
                updateLiveDataRegistration(2, codeData);

                if (codeData != null) {
                    code = (String) codeData.getValue();
                }
            }
            if ((flags & 0x68L) != 0L) {
                androidx.lifecycle.MediatorLiveData formValidData;
                if (viewModel != null) {
                    formValidData = viewModel.getConfirmationFormValid();
                } else {
                    formValidData = null;
                }
                updateLiveDataRegistration(3, formValidData);

                // safeUnbox turns a missing model or a null value into false, so the submit button
                // stays disabled until the flag is actually true.
                formValid = safeUnbox(formValidData != null ? (Boolean) formValidData.getValue() : null);
            }
            // Example: only the loading flow changed, so flags is 0x10; the masks 0x61, 0x62, 0x64
            // and 0x68 all miss it, so only this read and the matching 0x70 write block run.
            if ((flags & 0x70L) != 0L) {
                StateFlow holder;
                if (viewModel != null) {
                    holder = viewModel.getLoadingState();
                } else {
                    holder = null;
                }

                // StateFlow sources are registered through the Kotlin extension; slot 4 must match
                // the loading case in onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, holder);


                if (holder != null) {
                    loadingValue = (Boolean) holder.getValue();
                }
                // A null or missing loading value counts as not loading: the code field stays
                // enabled and the second label string is used.
                boolean loading = safeUnbox(loadingValue);
                if (loading) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
                if (loading) {
                    submitText = submitButton.getResources().getString(2132021144);
                } else {
                    submitText = submitButton.getResources().getString(2132021152);
                }

                inputEnabled = !loading;
            }
        }
        if ((flags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            this.searchInput.setEnabled(inputEnabled);
            // Receives the raw Boolean, not the unboxed value, so a null loading value is passed
            // on as null.
            ViewHelpers.setVisibleIfTrue(this.footerContainer, loadingValue);
        }
        if ((0x68L & flags) != 0L) {
            this.submitButton.setEnabled(formValid);
        }
        if ((0x64L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, code);
        }
        // Only the full-rebind bit reaches this block, so the hooks and the message are set once
        // per invalidateAll and not on data changes.
        if ((0x40L & flags) != 0L) {
            // Each hook goes in the last slot, the library's text-attribute-changed listener used
            // for two-way binding; the before, on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.accountListener);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.passwordWatcher);


            AppCompatTextView messageView = this.messageText;

            // Built from two string resources and one color resource, none of which depends on the
            // view model.
            ViewHelpers.setHighlightedText(messageView, messageView.getResources().getString(2132021138)
                    , messageText.getResources().getString(2132021121)
                    , getColorFromResource(messageText, 2131100141));
        }
        if ((0x61L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, email);
        }
        if ((flags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, phone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 requests a full rebind of every expression
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        kotlinx.coroutines.flow.StateFlow loadingFlow = (kotlinx.coroutines.flow.StateFlow) object;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                z = true;
                            }
                        }
                        return z;
                    }
                    androidx.lifecycle.LiveData formValidData = (androidx.lifecycle.LiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            z = true;
                        }
                    }
                    return z;
                }
                androidx.lifecycle.MutableLiveData codeData = (androidx.lifecycle.MutableLiveData) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        z = true;
                    }
                }
                return z;
            }
            androidx.lifecycle.MutableLiveData phoneData = (androidx.lifecycle.MutableLiveData) object;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        }
        androidx.lifecycle.MutableLiveData emailData = (androidx.lifecycle.MutableLiveData) object;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 61 is taken as the view model; its bit 0x20 is in all five source
        // masks, so the next pass re-reads and re-registers every source.
        if (61 != i) {
            return false;
        }
        this.viewModel = (PaymentViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

}
