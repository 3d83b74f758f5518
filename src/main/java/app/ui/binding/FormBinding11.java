/*
 * Binds a payment form layout to a PaymentViewModel, covering four text inputs, a submit button, a
 * content layout and a highlighted hint text. Six view-model observables (five LiveData and one
 * StateFlow) each own one bit in mDirtyFlags (0x1 to 0x20). The view model itself owns 0x40 and a
 * full invalidation owns 0x80. setVariable() and the onChange handlers only set bits and ask for a
 * rebind. executeBindings() later takes and clears the bits under the lock, re-registers the
 * observers whose bits are set and pushes values into just the views those bits cover. After
 * construction, every read and write of the mDirtyFlags field happens inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.billing.task.PaymentViewModel;
import app.callbacks.ViewHelpers;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class FormBinding11 extends AppBarFormBinding2 {
    /**
     * Maps layout view ids to binding slots 8 to 13; slots 0 to 7 come from the layout's tagged
     * views, which together give the 14 slots requested by the public constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each handler is built with this binding and an integer; during the 0x80 setup,
     * executeBindings() passes one of them as the last argument of
     * TextViewBindingAdapter.setTextWatcher for one of the four inputs.
     */
    public final ClickHandler1 mClickHandler1 = new ClickHandler1(this, 3);
    public final ClickHandler2 mClickHandler2 = new ClickHandler2(this, 5);
    public final CallbackAdapter mClickHandler3 = new CallbackAdapter(this, 6);
    public final ActionHandler mClickHandler4 = new ActionHandler(this, 3);
    /**
     * Starts at all bits set so nothing is skipped before the first rebind; invalidateAll() then narrows it to
     * 0x80.
     */
    public long mDirtyFlags = -1;

    
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131365174, 8);
        sparseIntArray.put(2131363744, 9);
        sparseIntArray.put(2131365260, 10);
        sparseIntArray.put(2131363906, 11);
        sparseIntArray.put(2131365269, 12);
        sparseIntArray.put(2131363911, 13);
    }

    public FormBinding11(final View view) {
        this(view, mapBindings(null, view, 14, null, FormBinding11.VIEWS_WITH_IDS));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FormBinding11(final View view, final Object[] bindings) {
        // Slots 1 to 8 become the base binding's views, and slot 8 is the only id-mapped view the
        // base class receives; slot 0 is the root layout, which is only untagged here.
        super(null, view, (TeviButtonSolidMain)bindings[7], (AppCompatEditText)bindings[4], (AppCompatEditText)bindings[5], (AppCompatEditText)bindings[6], (ConstraintLayout)bindings[1], (DsAppBar)bindings[8], (AppCompatEditText)bindings[3], (AppCompatTextView)bindings[2]);
        // Clears the tags by which mapBindings() located these views.
        this.submitButton.setTag((Object)null);
        this.firstInput.setTag((Object)null);
        this.secondInput.setTag((Object)null);
        this.thirdInput.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.lastInput.setTag((Object)null);
        this.hintText.setTag((Object)null);
        // The root view is registered before invalidateAll() so the first rebind has a binding to attach to.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentViewModel viewModel = this.viewModel;
        String customerEmail;
        boolean formValid;
        String customerPhone;
        String holderName;
        Boolean loading;
        String submitText;
        boolean inputsEnabled;
        String paypalEmail;
        // Each observable is read when its own bit, the view-model bit 0x40 or the invalidation
        // bit 0x80 is set; for example, 0xC1 = 0x80 | 0x40 | 0x1 for the customer email. 255
        // covers all eight bits, and when none of them is set every value keeps its empty default.
        if ((255L & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0xC1L) != 0x0L) {
                final MutableLiveData customerEmailData = (viewModel != null) ? viewModel.getCustomerEmail() : null;
                // Registering in slot 0 replaces whatever was observed there before, so a new view
                // model's LiveData takes over, and passing null drops the old observer.
                updateLiveDataRegistration(0, customerEmailData);
                if (customerEmailData != null) {
                    customerEmail = (String)customerEmailData.getValue();
                }
                else {
                    customerEmail = null;
                }
            }
            else {
                customerEmail = null;
            }
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                final MediatorLiveData paypalFormValid = (viewModel != null) ? viewModel.getPaypalFormValid() : null;
                updateLiveDataRegistration(1, paypalFormValid);
                // safeUnbox turns a null value into false, so the submit button stays disabled
                // until the mediator holds true.
                formValid = safeUnbox((paypalFormValid != null) ? (Boolean)paypalFormValid.getValue() : null);
            }
            else {
                formValid = false;
            }
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                final MutableLiveData phoneNumber = (viewModel != null) ? viewModel.getCustomerPhone() : null;
                updateLiveDataRegistration(2, phoneNumber);
                if (phoneNumber != null) {
                    customerPhone = (String)phoneNumber.getValue();
                }
                else {
                    customerPhone = null;
                }
            }
            else {
                customerPhone = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                final MutableLiveData paypalHolderName = (viewModel != null) ? viewModel.getPaypalHolderName() : null;
                updateLiveDataRegistration(3, paypalHolderName);
                if (paypalHolderName != null) {
                    holderName = (String)paypalHolderName.getValue();
                }
                else {
                    holderName = null;
                }
            }
            else {
                holderName = null;
            }
            // With loading true, the submit text uses the first string and the first and last
            // inputs are disabled; with null or false, the second string is used and they are
            // enabled.
            final long n3 = mDirtyFlags & 0xD0L;
            if (n3 != 0L) {
                final StateFlow loadingState = (viewModel != null) ? viewModel.getLoadingState() : null;
                // The StateFlow is observed through slot 4, which onFieldChange() routes to
                // onChangeViewModelLoadingState().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingState);
                if (loadingState != null) {
                    loading = (Boolean)loadingState.getValue();
                }
                else {
                    loading = null;
                }
                final boolean w2 = safeUnbox(loading);
                if (n3 != 0L) {
                    final long n4 = mDirtyFlags;
                    long n5;
                    if (w2) {
                        n5 = 512L;
                    }
                    else {
                        n5 = 256L;
                    }
                    // Only the local copy gets 0x200 for loading or 0x100 for idle; the field was
                    // already cleared and is not touched.
                    mDirtyFlags = (n4 | n5);
                }
                if (w2) {
                    submitText = this.submitButton.getResources().getString(2132021144);
                }
                else {
                    submitText = this.submitButton.getResources().getString(2132021152);
                }
                inputsEnabled = !w2;
            }
            else {
                inputsEnabled = false;
                submitText = null;
                loading = null;
            }
            if ((mDirtyFlags & 0xE0L) != 0x0L) {
                final MutableLiveData paypalEmailData = (viewModel != null) ? viewModel.getPaypalEmail() : null;
                updateLiveDataRegistration(5, paypalEmailData);
                if (paypalEmailData != null) {
                    paypalEmail = (String)paypalEmailData.getValue();
                }
                else {
                    paypalEmail = null;
                }
            }
            else {
                paypalEmail = null;
            }
        }
        else {
            paypalEmail = null;
            customerEmail = null;
            inputsEnabled = false;
            formValid = false;
            submitText = null;
            holderName = null;
            customerPhone = null;
            loading = null;
        }
        // Worked example: a loading change alone starts the copy at 0x10, so only this block (0x10
        // & 0xD0 is non-zero) updates the submit text, the enabled state of the first and last
        // inputs and the content layout; the other masks miss.
        if ((0xD0L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            this.firstInput.setEnabled(inputsEnabled);
            // The raw Boolean, which may be null, is passed here rather than the unboxed value.
            ViewHelpers.setVisibleIfTrue(this.contentLayout, loading);
            this.lastInput.setEnabled(inputsEnabled);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            this.submitButton.setEnabled(formValid);
        }
        // The first input shows the PayPal email, while the second, third and last inputs show the
        // customer email, the phone and the holder name further down.
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstInput, paypalEmail);
        }
        // Bit 0x80 is set only through invalidateAll(), so the text watchers and the highlighted
        // hint are installed once per full invalidation and are not redone when only the view
        // model or a single observable changes.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mClickHandler1);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mClickHandler2);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.mClickHandler3);
            TextViewBindingAdapter.setTextWatcher(this.lastInput, null, null, null, this.mClickHandler4);
            final AppCompatTextView hintText = this.hintText;
            // The hint receives two string resources and a colour resource, all handed to
            // ViewHelpers.setHighlightedText.
            ViewHelpers.setHighlightedText(hintText, hintText.getResources().getString(2132021138), this.hintText.getResources().getString(2132021121), getColorFromResource(this.hintText, 2131100141));
        }
        if ((0xC1L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondInput, customerEmail);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.thirdInput, customerPhone);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lastInput, holderName);
        }
    }

    
    @Override
    public final boolean hasPendingBindings() {
        // The dirty flags are read under the same lock that executeBindings() uses to clear them.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; because 0x80 appears in every mask in
            // executeBindings(), this one bit refreshes every view and redoes the one-time setup.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers match the ones passed to updateLiveDataRegistration() and ViewDataBindingKtx.updateStateFlowRegistration() in executeBindings(); a change is accepted only
        // for field id 0.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeViewModelPaypalEmail((MutableLiveData)o, n2);
            }
            case 4: {
                return this.onChangeViewModelLoadingState((StateFlow)o, n2);
            }
            case 3: {
                return this.onChangeViewModelPaypalHolderName((MutableLiveData)o, n2);
            }
            case 2: {
                return this.onChangeViewModelCustomerPhone((MutableLiveData)o, n2);
            }
            case 1: {
                return this.onChangeViewModelPaypalFormValid((LiveData)o, n2);
            }
            case 0: {
                return this.onChangeViewModelCustomerEmail((MutableLiveData)o, n2);
            }
        }
    }

    /**
     * Field id 0 marks a value change; the bit is ORed in so that other pending bits survive, and
     * returning true lets the base binding schedule the rebind.
     */
    private boolean onChangeViewModelCustomerEmail(final MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPaypalFormValid(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCustomerPhone(final MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPaypalHolderName(final MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(final StateFlow observableState, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPaypalEmail(final MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        // Only variable id 61 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (61 == n) {
            this.viewModel = (PaymentViewModel)viewModel;
            synchronized (this) {
                // Bit 0x40 is in every per-value mask, so the next pass re-reads and re-registers
                // all six observables of the new view model, or unregisters them and empties the
                // views when it is null.
                this.mDirtyFlags |= 0x40L;
            }
            // Notifies id-61 observers before scheduling the rebind through requestRebind().
            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
