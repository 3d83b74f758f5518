/*
 * Binds a payment form to a PaymentViewModel. Four text inputs mirror five LiveData fields and one
 * loading StateFlow of the model, each observed as a local field whose change sets its own dirty
 * bit. The loading value chooses the app bar title and submit text, enables or disables two inputs
 * and shows two views, while a separate field enables the submit button. Setting the model (bit
 * 0x40) or invalidating (bit 0x80) re-reads every field, and only invalidating attaches the four
 * text-change listeners and builds the colored title text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class PasswordFormBinding extends AbstractEditBinding {

    /**
     * Maps five layout view ids to array slots 9 through 13.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Four text-attribute listeners built around this binding, each with an id; the 0x80 block
     * attaches them to the four inputs in this order.
     */
    public final ClickHandler1 firstClickListener;
    public final ClickHandler2 secondClickListener;
    public final CallbackAdapter thirdClickListener;
    public final ActionHandler fourthClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363744, 9);
        sViewsWithIds.put(2131365260, 10);
        sViewsWithIds.put(2131363906, 11);
        sViewsWithIds.put(2131365269, 12);
        sViewsWithIds.put(2131363911, 13);
    }

    public long dirtyFlags;

    public PasswordFormBinding(View view) {
        // mapBindings() fills a 14-slot view array; the layout has no includes, so null is passed
        // for them.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the base binding.
    private PasswordFormBinding(View view, Object[] bindings) {
        // Each slot index must match the cast beside it and the position the base constructor
        // expects, or inflation fails with ClassCastException.
        super(null, view, (TeviButtonSolidMain) bindings[8], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7],
                (ConstraintLayout) bindings[2], (DsAppBar) bindings[1],
                (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[3]);

        // The listeners are created before invalidateAll() so the rebind it schedules can attach
        // them.
        firstClickListener = new ClickHandler1(this, 1);
        secondClickListener = new ClickHandler2(this, 3);
        thirdClickListener = new CallbackAdapter(this, 4);
        fourthClickListener = new ActionHandler(this, 1);

        // Set after the base constructor runs, so every bit is pending until invalidateAll() narrows it to
        // 0x80.
        dirtyFlags = -1L;

        AppCompatImageView imageView = (AppCompatImageView) bindings[9];
        LinearLayout firstRow = (LinearLayout) bindings[11];
        LinearLayout secondRow = (LinearLayout) bindings[13];
        AppCompatTextView firstLabel = (AppCompatTextView) bindings[10];
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[12];

        // Clears the tags mapBindings() used to find these views.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.appBar.setTag(null);
        this.fourthInput.setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);
        // Leaves only bit 0x80 pending. Every field mask below includes 0x80, so the first pass
        // reads all six observed values and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentViewModel currentItem = this.mViewModel;
        String textViewModels = null;
        String textString = null;

        String nameValue = null;
        String momoPhoneValue = null;
        String emailValue = null;

        Boolean mSheetifVisible = null;

        boolean flag20 = false;
        boolean buttonEnabled = false;

        String footerPersisted = null;

        // 0xFF covers all eight bits: field bits 0x1 to 0x20, the view-model bit 0x40 and the
        // full-rebind bit 0x80.
        if ((0xFFL & dirtyFlags) != 0L) {

            // Each field mask is 0xC0 plus one field bit, so a value is re-read on a new view
            // model, on a full rebind or when that field alone emits. For example, an email change
            // sets 0x2, and only the 0xC2 branch runs.
            if ((dirtyFlags & 0xC1L) != 0L) {

                var momoPhone = (currentItem != null) ? currentItem.getMomoPhoneNumber() : null;

                // Registers the field as local field 0 so its changes set bit 0x1 through onFieldChange().
                updateLiveDataRegistration(0, momoPhone);

                if (momoPhone != null) {
                    momoPhoneValue = (String) momoPhone.getValue();
                }
            }

            if ((dirtyFlags & 0xC2L) != 0L) {

                var email = (currentItem != null) ? currentItem.getCustomerEmail() : null;

                updateLiveDataRegistration(1, email);

                if (email != null) {
                    emailValue = (String) email.getValue();
                }
            }

            if ((dirtyFlags & 0xC4L) != 0L) {

                var mobileNumber = currentItem != null ? currentItem.getCustomerPhone() : null;

                updateLiveDataRegistration(2, mobileNumber);

                if (mobileNumber != null) {
                    nameValue = (String) mobileNumber.getValue();
                }
            }

            // The loading value is a StateFlow rather than LiveData, so it registers through the
            // StateFlow helper as local field 3.
            if ((dirtyFlags & 0xC8L) != 0L) {
                var mLoadingField  = (currentItem != null) ? currentItem.getLoadingState() : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mLoadingField);

                if (mLoadingField != null) {
                    mSheetifVisible = (Boolean) mLoadingField.getValue();
                }
                // safeUnbox turns a missing flow or a null value into false.
                boolean v = safeUnbox(mSheetifVisible);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= v ? 2560L : 1280L;
                }

                // v selects one of two string resources for the app bar title and one of two for
                // the submit text; flag20 is its inverse, so the first and fourth inputs are
                // enabled only when v is false.
                textViewModels = v ? this.appBar.getResources().getString(2132021145) :
                        this.appBar.getResources().getString(2132021183);
                flag20 = !v;
                textString = this.submitButton.getResources().getString(v ? 2132021144 :
                        2132021152);
            }

            if ((dirtyFlags & 0xD0L) != 0L) {
                var mFocusedField = (currentItem != null) ? currentItem.getSubmitEnabled() : null;

                updateLiveDataRegistration(4, mFocusedField);

                // A missing LiveData or a null value unboxes to false, which leaves the submit
                // button disabled.
                buttonEnabled = safeUnbox(mFocusedField != null ? (Boolean) mFocusedField.getValue() : null);
            }

            if ((dirtyFlags & 0xE0L) != 0L) {
                var mSheetVisible = (currentItem != null) ? currentItem.getMomoHolderName() : null;

                updateLiveDataRegistration(5, mSheetVisible);

                if (mSheetVisible != null) {
                    footerPersisted = (String) mSheetVisible.getValue();
                }
            }
        }
        // rootLayout and titleText are shown from the raw Boolean, which stays null when the flow
        // is missing, not from the unboxed v.
        if ((dirtyFlags & 0xC8L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, textString);
            this.firstInput.setEnabled(flag20);
            ViewHelpers.setVisibleIfTrue(this.rootLayout, mSheetifVisible);
            this.appBar.setTitle(textViewModels);
            this.fourthInput.setEnabled(flag20);
            ViewHelpers.setVisibleIfTrue(this.titleText, mSheetifVisible);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
        }

        // TextViewBindingAdapter.setText skips the write when the displayed text already matches
        // the value.
        if ((dirtyFlags & 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, momoPhoneValue);
        }
        // Runs only on full rebinds. The last argument of setTextWatcher is the
        // text-attribute-changed listener that two-way binding uses to push edits back, and the
        // null arguments leave the other watcher callbacks unset.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstClickListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdClickListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthClickListener);

            AppCompatTextView view = this.titleText;
            // Builds the title text's colored span from two string resources and one color
            // resource.
            ViewHelpers.setColoredSubstring(view,
                    this.titleText.getResources().getString(2132021138),
                    this.titleText.getResources().getString(2132021121),
                    getColorFromResource(this.titleText, 2131100141));
        }
        // The remaining inputs follow the same pattern: each is refreshed only when its own field
        // bit, the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0xC2L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, emailValue);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, nameValue);
        }

        if ((dirtyFlags & 0xE0L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, footerPersisted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 5:

                androidx.lifecycle.MutableLiveData mStatusBarBG = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;

            case 4:

                androidx.lifecycle.LiveData bar = (androidx.lifecycle.LiveData)object;

                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

            case 3:

                kotlinx.coroutines.flow.StateFlow loadingState = (kotlinx.coroutines.flow.StateFlow)object;

                if (fieldId == 0) {
                   synchronized (this) {
                      dirtyFlags |= 8L;
                   }
                   return true;
                }
                return false;

            case 2:

                androidx.lifecycle.MutableLiveData frameBG = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 1:

                androidx.lifecycle.MutableLiveData mainFrame = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;

            case 0:

                androidx.lifecycle.MutableLiveData textString = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (61 == variableId) {
            this.mViewModel = (PaymentViewModel)variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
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
