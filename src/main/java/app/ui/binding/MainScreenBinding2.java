/*
 * Binds a view model, held in the base's viewModel field, to this layout through six StateFlow
 * observations: recipient, amount input, redirect, submitting, and loading observed twice.
 * setVariable stores the model and sets bit 64, each flow change sets its own bit from 1 to 32,
 * and invalidateAll sets 128. executeBindings takes and clears the mask under the instance lock.
 * It then re-registers and reads each flow whose bit, or 64 or 128, is set, and writes the values
 * into text and visibility. The dirtyFlags mask is the only state shared between these methods.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsSegmentTab;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.wallet.WithdrawViewModel;

public final class MainScreenBinding2 extends SettingsScreenBinding3 {
    /**
     * Maps view ids to slots 13 to 25; slots 0 to 12 are not in this table.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Bits 1 to 32 are the six observed flows in slot order, 64 is a new view model and 128 a full
     * invalidate; 255 covers them all.
     */
    public long dirtyFlags;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    // The base is another layout version: the bound views it lacks are held here, each by its slot.
    public final View mboundView2, mboundView3, mboundView4, mboundView5, mboundView7, mboundView8, title2;
    public final android.widget.TextView mboundView6;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131365174, 13);
        idToIndex.put(2131363919, 14);
        idToIndex.put(2131364081, 15);
        idToIndex.put(2131363345, 16);
        idToIndex.put(2131366070, 17);
        idToIndex.put(2131363346, 18);
        idToIndex.put(2131366071, 19);
        idToIndex.put(2131362383, 20);
        idToIndex.put(2131362148, 21);
        idToIndex.put(2131362651, 22);
        idToIndex.put(2131364159, 23);
        idToIndex.put(2131363844, 24);
        idToIndex.put(2131365718, 25);
    }

    public MainScreenBinding2(View view) {
        // 26 is one past the highest slot, 25.
        this(view, mapBindings(null, view, 26, null, idToIndex));
    }

    // Takes the views mapped once from the layout. The base's card is another layout version's: slot 6
    // is this layout's star balance text (mboundView6), so the card stays null.
    private MainScreenBinding2(View view, Object[] bindings) {
        // Slots 1, 2, 3, 4, 5 and 7 go to the base here and are also kept below as title2 and the
        // mboundView fields, so both names refer to the same view.
        super(null, view, (TeviButton) bindings[21], (TeviButtonTextSub) bindings[3], (TeviButtonTextSub) bindings[20], (MaterialCardView) null, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (TeviItemMenuView) bindings[24], (TeviItemMenuView) bindings[9], (TeviItemMenuView) bindings[7], (TeviItemMenuView) bindings[11], (DsSegmentTab) bindings[14], (DsAppBar) bindings[13], (MaterialTextView) bindings[5], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[1]);
        // Every bit is set until invalidateAll at the end narrows the mask to 128.
        this.dirtyFlags = -1L;

        this.mboundView2 = (View) bindings[2];
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (View) bindings[7];
        this.mboundView8 = (View) bindings[8];
        // Slot 1, the only tagged text view left that no other field of this binding reads.
        this.title2 = (View) bindings[1];
        // The tags let mapBindings find these views; they are cleared now that each view is held.
        this.mboundView6.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[12];
        this.dividerBottom.setTag(null);
        // Slot 8 is held as both mboundView8 and dividerMiddle; executeBindings sets both from the
        // same inverse-loading value, so the two calls agree.
        this.dividerMiddle = (View) bindings[8];
        this.dividerMiddle.setTag(null);
        // titleText is a base field; executeBindings writes the recipient string into it.
        this.titleText.setTag(null);
        this.title2.setTag(null);

        setRootTag(view);
        // Queues the first bind, which with bit 128 registers all six flows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone reaches every branch of executeBindings, because every mask there includes
            // 128.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true while only 128 or 64 is set, before any flow has been read.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 61 carries the view model; other ids return false.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (WithdrawViewModel) variable;
        synchronized (this) {
            // Bit 64 makes the next bind re-register all six flows against the new model, which
            // replaces the registrations made for the old one.
            this.dirtyFlags |= 64L;
        }
        // Tells observers of this binding that variable 61 changed, then schedules the rebind.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings; slots 0 to 5 map to dirty
        // bits 1, 2, 4, 8, 16 and 32 in that order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecipient((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeViewModelSubmitting((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelRedirect((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4:
                return onChangeViewModelAmountInput((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5:
                return onChangeViewModelLoadingForDivider((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRecipient(kotlinx.coroutines.flow.StateFlow viewModelRecipient, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitting(kotlinx.coroutines.flow.StateFlow viewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRedirect(kotlinx.coroutines.flow.StateFlow viewModelRedirect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountInput(kotlinx.coroutines.flow.StateFlow viewModelAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * A second listener on the same loading flow, with its own slot 5 and bit 32, so it drives
     * only dividerBottom.
     */
    private boolean onChangeViewModelLoadingForDivider(kotlinx.coroutines.flow.StateFlow viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String viewModelRecipientGet;
        Boolean viewModelRedirectGet;
        String viewModelAmountInputGet;
        boolean viewModelLoadingGetIsNotZero;
        Boolean viewModelSubmittingGet;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every branch below uses the same model even if setVariable runs meanwhile.
        WithdrawViewModel viewModel = this.viewModel;
        // These stay false and null unless the bit 2 branch runs; the writes that use them test
        // the same mask, so the defaults never reach a view.
        boolean viewModelLoadingGetIsNotZero3 = false;
        Boolean viewModelLoadingGet2 = null;
        // 255 is every bit; with none set, nothing is re-registered and every value keeps its
        // default.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128, 64 and 1: a full invalidate, a new view model, or a recipient change.
            // Registering with updateStateFlowRegistration happens even when the value is null, so the old listener is
            // dropped.
            if ((193 & dirtyFlags) != 0) {
                StateFlow recipient = viewModel != null ? viewModel.recipient : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, recipient);
                if (recipient != null) {
                    viewModelRecipientGet = (String) recipient.getValue();
                } else {
                    viewModelRecipientGet = null;
                }
            } else {
                viewModelRecipientGet = null;
            }
            // 194 is 128, 64 and 2. A null flow or null value unboxes to false, so the inverse
            // flag becomes true; for example, with no model, loading is null and
            // viewModelLoadingGetIsNotZero3 is true.
            if ((194 & dirtyFlags) != 0) {
                StateFlow loading = viewModel != null ? viewModel.loading : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loading);
                if (loading != null) {
                    viewModelLoadingGet2 = (Boolean) loading.getValue();
                }
                viewModelLoadingGetIsNotZero3 = !ViewDataBinding.safeUnbox(viewModelLoadingGet2);
            }
            // 196 is 128, 64 and 4.
            if ((196 & dirtyFlags) != 0) {
                StateFlow submitting = viewModel != null ? viewModel.submitting : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, submitting);
                if (submitting != null) {
                    viewModelSubmittingGet = (Boolean) submitting.getValue();
                } else {
                    viewModelSubmittingGet = null;
                }
            } else {
                viewModelSubmittingGet = null;
            }
            // 200 is 128, 64 and 8.
            if ((200 & dirtyFlags) != 0) {
                StateFlow redirect = viewModel != null ? viewModel.redirect : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, redirect);
                if (redirect != null) {
                    viewModelRedirectGet = (Boolean) redirect.getValue();
                } else {
                    viewModelRedirectGet = null;
                }
            } else {
                viewModelRedirectGet = null;
            }
            // 208 is 128, 64 and 16.
            if ((208 & dirtyFlags) != 0) {
                StateFlow amountInput = viewModel != null ? viewModel.amountInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amountInput);
                if (amountInput != null) {
                    viewModelAmountInputGet = (String) amountInput.getValue();
                } else {
                    viewModelAmountInputGet = null;
                }
            } else {
                viewModelAmountInputGet = null;
            }
            // 224 is 128, 64 and 32: the same loading flow as slot 1, read again so that
            // dividerBottom follows slot 5 alone.
            if ((224 & dirtyFlags) != 0) {
                StateFlow loading2 = viewModel != null ? viewModel.loading : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loading2);
                Boolean viewModelLoadingGet3 = loading2 != null ? (Boolean) loading2.getValue() : null;
                viewModelLoadingGetIsNotZero = !ViewDataBinding.safeUnbox(viewModelLoadingGet3);
            } else {
                viewModelLoadingGetIsNotZero = false;
            }
        } else {
            viewModelLoadingGetIsNotZero = false;
            viewModelAmountInputGet = null;
            viewModelSubmittingGet = null;
            viewModelRedirectGet = null;
            viewModelRecipientGet = null;
        }
        // Each write tests the same mask as the read of its value, so a view changes only when its
        // value was just read. For example, a mask of 16 alone reads amountInput and sets only
        // mboundView6.
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountInputGet);
        }
        if ((200 & dirtyFlags) != 0) {
            ViewHelpers.setVisibleIfTrue(this.mboundView2, viewModelRedirectGet);
        }
        if ((194 & dirtyFlags) != 0) {
            // mboundView3 follows loading directly, while the six views after it follow its
            // inverse, so the two groups swap as loading changes.
            ViewHelpers.setVisibleIfTrue(this.mboundView3, viewModelLoadingGet2);
            ViewHelpers.setVisibleIfTrue(this.mboundView4, viewModelLoadingGetIsNotZero3);
            ViewHelpers.setVisibleIfTrue(this.mboundView5, viewModelLoadingGetIsNotZero3);
            ViewHelpers.setVisibleIfTrue(this.mboundView7, viewModelLoadingGetIsNotZero3);
            ViewHelpers.setVisibleIfTrue(this.mboundView8, viewModelLoadingGetIsNotZero3);
            ViewHelpers.setVisibleIfTrue(this.dividerTop, viewModelLoadingGetIsNotZero3);
            ViewHelpers.setVisibleIfTrue(this.dividerMiddle, viewModelLoadingGetIsNotZero3);
        }
        if ((224 & dirtyFlags) != 0) {
            ViewHelpers.setVisibleIfTrue(this.dividerBottom, viewModelLoadingGetIsNotZero);
        }
        if ((193 & dirtyFlags) != 0) {
            // titleText shows the recipient string read under the same 193 mask.
            TextViewBindingAdapter.setText(this.titleText, viewModelRecipientGet);
        }
        if ((196 & dirtyFlags) != 0) {
            // title2, the slot 1 text view, is shown by the submitting flag.
            ViewHelpers.setVisibleIfTrue(this.title2, viewModelSubmittingGet);
        }
    }
}
