/*
 * Binds a form of four text inputs, a submit button, a title and a container to a
 * PaymentViewModel. Six observable values from the model are registered as local fields 0 to 5,
 * and onFieldChange() turns a change in field n into flag 1 shifted left by n; setVariable() sets
 * flag 64 and invalidateAll() sets flag 128, and both then call requestRebind(). executeBindings()
 * snapshots and clears the flags, then updates only the views whose mask meets the snapshot, so
 * one changed value touches only the views that depend on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class EditFormBinding2 extends EditFormBinding {

    /**
     * Maps layout view ids to slots 8 to 13 of the 14-slot array that mapBindings() fills; slots 0
     * to 7 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    /**
     * The four listener objects are built once in the constructor, each with this binding and an
     * int, and are attached to the inputs only in the flag-128 block of executeBindings(), so the
     * same instances are reused on every full refresh.
     */
    public final ClickHandler1 firstClickListener;
    public final ClickHandler2 secondClickListener;
    public final CallbackAdapter thirdClickListener;
    public final ActionHandler fourthClickListener;
    /**
     * Bits 0 to 5 mark changes to the six observed values, bit 6 marks a new view model and bit 7
     * marks a full refresh.
     */
    public long dirtyFlags;

    public EditFormBinding2(View view) {
        // Calls mapBindings() with 14 slots and the viewIds table, then hands the filled array to
        // the private constructor.
        this(view, mapBindings(null, view, 14, null, viewIds));
    }

    // bindings holds the views of the layout, indexed as in viewIds
    private EditFormBinding2(View view, Object[] bindings) {
        // Slots are cast to the expected widget types; a layout whose views sit in different slots
        // fails here with a ClassCastException.
        super(null, view, 
                (TeviButtonSolidMain) bindings[7], 
                (AppCompatEditText) bindings[4], 
                (AppCompatEditText) bindings[5], 
                (AppCompatEditText) bindings[6], 
                (ConstraintLayout) bindings[1], 
                (DsAppBar) bindings[8], 
                (AppCompatEditText) bindings[3], 
                (AppCompatTextView) bindings[2]);

        this.firstClickListener = new ClickHandler1(this, 5);
        this.secondClickListener = new ClickHandler2(this, 7);
        this.thirdClickListener = new CallbackAdapter(this, 10);
        this.fourthClickListener = new ActionHandler(this, 7);
        // All bits are set so the first pass in invalidateAll() and executeBindings() updates every view.
        this.dirtyFlags = -1L;

        ((TeviButtonSolidMain) this.submitButton).setTag(null);
        ((AppCompatEditText) this.firstInput).setTag(null);
        ((AppCompatEditText) this.secondInput).setTag(null);
        ((AppCompatEditText) this.thirdInput).setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null); // rootLayout tag
        ((AppCompatEditText) this.fourthInput).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);

        // Registers this binding on the root view; it has to run before invalidateAll() schedules the first
        // pass.
        this.setRootTag(view);
        // Replaces the all-ones value with 128. Since 128 is part of every mask in
        // executeBindings(), the first pass still updates every view and also runs the one-time
        // listener and title setup.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        boolean zW;
        boolean zW2;
        Boolean value;

        // The view model is read once into a local, so the whole pass uses one instance even if
        // setVariable() runs meanwhile.
        PaymentViewModel paymentViewModel = this.formViewModel;

        // 255 covers bits 0 to 7. When none is set, all values fall to null or false, but no view
        // update below runs either, since each update is guarded by a mask inside 255.
        if ((j & 255) != 0) {
            // 193 is 128 + 64 + 1, so the holder-name value is re-read on a full refresh, on a new
            // view model, or on a change to that value itself; masks 194, 196, 200, 208 and 224
            // follow the same pattern with bits 1 to 5.
            if ((j & 193) != 0) {
                androidx.lifecycle.MutableLiveData holderName = null;
                // With no view model the value stays null, and the fourth input is later given
                // null text.
                if (paymentViewModel != null) {
                    holderName = paymentViewModel.getZalopayHolderName();
                }
                // Ties field id 0 to this LiveData, so its changes are reported under id 0, which
                // onFieldChange() turns into flag 1.
                this.updateLiveDataRegistration(0, holderName);
                str5 = holderName != null ? (String) holderName.getValue() : null;
            } else {
                str5 = null;
            }

            if ((j & 194) != 0) {
                androidx.lifecycle.MutableLiveData email = null;
                if (paymentViewModel != null) {
                    email = paymentViewModel.getCustomerEmail();
                }
                this.updateLiveDataRegistration(1, email);
                str4 = email != null ? (String) email.getValue() : null;
            } else {
                str4 = null;
            }

            if ((j & 196) != 0) {
                androidx.lifecycle.MutableLiveData phoneNumber = null;
                if (paymentViewModel != null) {
                    phoneNumber = paymentViewModel.getZalopayPhoneNumber();
                }
                this.updateLiveDataRegistration(2, phoneNumber);
                str = phoneNumber != null ? (String) phoneNumber.getValue() : null;
            } else {
                str = null;
            }

            if ((j & 200) != 0) {
                androidx.lifecycle.MutableLiveData phone = null;
                if (paymentViewModel != null) {
                    phone = paymentViewModel.getCustomerPhone();
                }
                this.updateLiveDataRegistration(3, phone);
                str2 = phone != null ? (String) phone.getValue() : null;
            } else {
                str2 = null;
            }

            if ((j & 208) != 0) {
                androidx.lifecycle.MediatorLiveData formValid = null;
                if (paymentViewModel != null) {
                    formValid = paymentViewModel.getZalopayFormValid();
                }
                this.updateLiveDataRegistration(4, formValid);
                // The safeUnbox() call turns a null validity value into false, so the submit button stays
                // disabled until validity is known.
                zW = safeUnbox(formValid != null ? (Boolean) formValid.getValue() : null);
            } else {
                zW = false;
            }

            // 224 is 128 + 64 + 32, tied to the loading StateFlow registered as field 5; its
            // current value is read with getValue() like the LiveData values above.
            long j2 = j & 224;
            if (j2 != 0) {
                StateFlow liveDataHolder = null;
                if (paymentViewModel != null) {
                    liveDataHolder = paymentViewModel.getLoadingState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveDataHolder);
                value = liveDataHolder != null ? (Boolean) liveDataHolder.getValue() : null;
                // Example: loading true gives zW3 true, so the button shows the first string
                // resource, zW2 is false, and the first and fourth inputs are disabled. Loading
                // false or null gives the second string and enabled inputs.
                boolean zW3 = safeUnbox(value);
                if (j2 != 0) {
                    j = zW3 ? j | 512L : j | 256L;
                }
                str3 = zW3
                        ? ((TeviButtonSolidMain) this.submitButton).getResources().getString(2132021144)
                        : ((TeviButtonSolidMain) this.submitButton).getResources().getString(2132021152);
                zW2 = !zW3;
            } else {
                zW2 = false;
                str3 = null;
                value = null;
            }
        } else {
            value = null;
            str = null;
            zW2 = false;
            str3 = null;
            str4 = null;
            str5 = null;
            zW = false;
            str2 = null;
        }

        // The container gets the raw Boolean, which may be null, while the button text and the
        // enabled state use the unboxed value.
        if ((j & 224) != 0) {
            TextViewBindingAdapter.setText((TeviButtonSolidMain) this.submitButton, str3);
            ((AppCompatEditText) this.firstInput).setEnabled(zW2);
            ViewHelpers.setVisibleIfTrue((ConstraintLayout) this.container, value);
            ((AppCompatEditText) this.fourthInput).setEnabled(zW2);
        }
        // The submit button's enabled state comes only from the form-valid value; the loading flag
        // does not change it.
        if ((j & 208) != 0) {
            ((TeviButtonSolidMain) this.submitButton).setEnabled(zW);
        }
        // firstInput takes the value of field 2 and fourthInput the value of field 0, so input
        // order does not follow field order.
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText((AppCompatEditText) this.firstInput, str);
        }
        // Runs only when flag 128 is set, that is after invalidateAll(), so the listeners and the
        // colored title are applied once per full refresh, not on each value change or view-model
        // swap.
        if ((j & 128) != 0) {
            TextBindingAdapters.setClickListener((AppCompatEditText) this.firstInput, null, this.firstClickListener);
            TextBindingAdapters.setClickListener((AppCompatEditText) this.secondInput, null, this.secondClickListener);
            TextBindingAdapters.setClickListener((AppCompatEditText) this.thirdInput, null, this.thirdClickListener);
            TextBindingAdapters.setClickListener((AppCompatEditText) this.fourthInput, null, this.fourthClickListener);

            String string1 = ((AppCompatTextView) this.titleText).getResources().getString(2132021138);
            String string2 = ((AppCompatTextView) this.titleText).getResources().getString(2132021121);
            ViewHelpers.setColoredSubstring((AppCompatTextView) this.titleText, string1, string2,
                    getColorFromResource((AppCompatTextView) this.titleText, 2131100141));
        }
        if ((j & 194) != 0) {
            TextViewBindingAdapter.setText((AppCompatEditText) this.secondInput, str4);
        }
        if ((j & 200) != 0) {
            TextViewBindingAdapter.setText((AppCompatEditText) this.thirdInput, str2);
        }
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setText((AppCompatEditText) this.fourthInput, str5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from onFieldChange() or setVariable() that
            // executeBindings() has not yet consumed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing it drops pending bits, but 128 alone already selects
            // every mask in executeBindings().
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the field id given to the registration call. Example: a change to field 3, the
        // customer phone, sets flag 8, which only mask 200 picks up, so only thirdInput is
        // updated.
        switch (i) {
            case 0:
                androidx.lifecycle.MutableLiveData holderName = (androidx.lifecycle.MutableLiveData) obj;
                // Only a report with 0 as the third argument marks the flag; any other value
                // returns false and leaves the flags unchanged.
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData email = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                androidx.lifecycle.MutableLiveData phoneNumber = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                androidx.lifecycle.MutableLiveData phone = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                androidx.lifecycle.LiveData formValid = (androidx.lifecycle.LiveData) obj;
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                StateFlow observableField = (StateFlow) obj;
                if (i2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 61 is accepted; any other id returns false and keeps the current view
        // model.
        if (61 != i) return false;
        // An object that is not a PaymentViewModel throws ClassCastException here, before any flag
        // is set.
        this.formViewModel = (PaymentViewModel) baseViewModel;
        synchronized (this) {
            // Flag 64 is in every data mask but not in 128, so a new view model re-reads and
            // re-registers all six values without re-attaching listeners or recoloring the title.
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131365174, 8);
        sparseIntArray.put(2131363744, 9);
        sparseIntArray.put(2131365260, 10);
        sparseIntArray.put(2131363906, 11);
        sparseIntArray.put(2131365269, 12);
        sparseIntArray.put(2131363911, 13);
    }
}
