/*
 * Binds a dialog layout to DialogBinding. The text on primaryButton follows the view model's
 * balanceFlow, and onPositionChanged() calls initialize() on the view model. Three dirty bits feed
 * executeBindings(): 1 when balanceFlow changes (onFieldChange slot 0), 2 when setVariable()
 * stores a view model, and 4 from invalidateAll(). executeBindings() takes and clears them under
 * the lock and re-reads balanceFlow for any of the three. It attaches mCallback6 to appBar only
 * for bit 4. The constructor resolves 34 view slots and ends with invalidateAll(), so the first
 * bind does both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.payout.PayoutViewModel;
import app.ui.callbacks.PositionCallback;
import app.binding.BindingUtils;
import app.ui.callbacks.ClickCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsBinding2 extends DialogBinding implements PositionCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit. The constructor's invalidateAll() then replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback6;

    static {
        sViewsWithIds.put(2131362471, 3);
        sViewsWithIds.put(2131365961, 4);
        sViewsWithIds.put(2131364780, 5);
        sViewsWithIds.put(2131362529, 6);
        sViewsWithIds.put(2131366070, 7);
        sViewsWithIds.put(2131362240, 8);
        sViewsWithIds.put(2131365257, 9);
        sViewsWithIds.put(2131365256, 10);
        sViewsWithIds.put(2131366205, 11);
        sViewsWithIds.put(2131365673, 12);
        sViewsWithIds.put(2131362530, 13);
        sViewsWithIds.put(2131362558, 14);
        sViewsWithIds.put(2131363521, 15);
        sViewsWithIds.put(2131365623, 16);
        sViewsWithIds.put(2131365614, 17);
        sViewsWithIds.put(2131362566, 18);
        sViewsWithIds.put(2131363551, 19);
        sViewsWithIds.put(2131365661, 20);
        sViewsWithIds.put(2131365653, 21);
        sViewsWithIds.put(2131362535, 22);
        sViewsWithIds.put(2131363428, 23);
        sViewsWithIds.put(2131365447, 24);
        sViewsWithIds.put(2131365443, 25);
        sViewsWithIds.put(2131362576, 26);
        sViewsWithIds.put(2131363598, 27);
        sViewsWithIds.put(2131365760, 28);
        sViewsWithIds.put(2131365759, 29);
        sViewsWithIds.put(2131362552, 30);
        sViewsWithIds.put(2131363501, 31);
        sViewsWithIds.put(2131365579, 32);
        sViewsWithIds.put(2131365573, 33);
    }

    public SettingsBinding2(View view) {
        // 34 slots, indexes 0 through 33, cover the highest index in sViewsWithIds. Slots 0, 1 and
        // 2 are not listed there.
        this(view, mapBindings(null, view, 34, null, sViewsWithIds));
    }

    private SettingsBinding2(View view, Object[] os) {
        super(null, view, (TeviButtonTextSub) os[2], (TeviButtonTextSub) os[8], (MaterialCardView) os[3],
                (ConstraintLayout) os[22], (ConstraintLayout) os[30], (ConstraintLayout) os[18],
                (ConstraintLayout) os[26], (DsAppBar) os[1], (AppCompatTextView) os[10], (AppCompatTextView) os[11]);
        // Views the base class does not keep are still type-checked.
        MaterialCardView doubleInputCard = (MaterialCardView) os[6];
        MaterialCardView tripleInputCard = (MaterialCardView) os[13];
        ConstraintLayout tripleInputVideo = (ConstraintLayout) os[14];
        AppCompatImageView singleInputIcon = (AppCompatImageView) os[23];
        AppCompatImageView doubleInputIcon = (AppCompatImageView) os[31];
        AppCompatImageView tripleInputIcon = (AppCompatImageView) os[15];
        AppCompatImageView quadrupleInputIcon = (AppCompatImageView) os[19];
        AppCompatImageView quintupleInputIcon = (AppCompatImageView) os[27];
        ShapeableImageView singleInputImage = (ShapeableImageView) os[5];
        AppCompatTextView doubleInputText = (AppCompatTextView) os[9];
        AppCompatTextView tripleInputText2 = (AppCompatTextView) os[25];
        AppCompatTextView tripleInputText1 = (AppCompatTextView) os[24];
        AppCompatTextView quadrupleInputText2 = (AppCompatTextView) os[33];
        AppCompatTextView quadrupleInputText1 = (AppCompatTextView) os[32];
        AppCompatTextView quintupleInputText2 = (AppCompatTextView) os[17];
        AppCompatTextView quintupleInputText1 = (AppCompatTextView) os[16];
        AppCompatTextView singleInputText2 = (AppCompatTextView) os[21];
        AppCompatTextView singleInputText1 = (AppCompatTextView) os[20];
        AppCompatTextView singleInputTitle = (AppCompatTextView) os[12];
        AppCompatTextView maxNumberMinion = (AppCompatTextView) os[29];
        AppCompatTextView maxCoinMinion = (AppCompatTextView) os[28];
        MaterialTextView doubleInputLabel = (MaterialTextView) os[4];
        MaterialTextView singleInputLabel = (MaterialTextView) os[7];

        primaryButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);

        appBar.setTag(null);

        setRootTag(view);
        // The view ids 1 and 1 are passed back to onPositionChanged(). This binding ignores the argument, so
        // every click reaches the same path.
        mCallback6 = new ClickCallback(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionChanged(int i) {
        // viewModel can be null if setVariable() has not stored one. The null check keeps such a
        // call from throwing.
        BaseViewModel baseViewModel = viewModel;
        if (baseViewModel != null) {
            baseViewModel.initialize();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PayoutViewModel payoutViewModel = viewModel;
        // Both locals stay null when the view model or its flow is missing, so setButtonText then
        // receives null.
        StateFlow balanceFlow = null;
        String balanceFlowValue = null;
        // Mask 7 covers bits 1, 2 and 4, so a flow emission, a new view model or a full rebind
        // each re-read the balance. Example: setVariable() alone gives j = 2. Then 2 & 7 = 2, so
        // the text updates, while 2 & 4 = 0 skips the app bar callback.
        long j2 = j & 7L;
        if (j2 != 0L) {
            if (payoutViewModel != null) {
                balanceFlow = payoutViewModel.balanceFlow;
            }
            // Registers balanceFlow in slot 0, the slot that onFieldChange() routes to
            // onChangeBalanceFlow(). The call runs even with null, so the slot follows whichever
            // view model is current.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, balanceFlow);
            if (balanceFlow != null) {
                // The value is cast to String. A flow holding another type fails here with
                // ClassCastException.
                balanceFlowValue = (String) balanceFlow.getValue();
            }
        }
        if (j2 != 0) {
            TextBindingAdapters.setButtonText(primaryButton, balanceFlowValue);
        }
        // Bit 4 is only set by invalidateAll(), so the app bar callback is attached on a full rebind only.
        if ((4 & j) != 0) {
            BindingUtils.setClickCallback(appBar, mCallback6);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeBalanceFlow((StateFlow) object, i2);
            default:
                return false;
        }
    }

    private boolean onChangeBalanceFlow(StateFlow balanceFlow, int i) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ing keeps bits 2 and 4 if they are still waiting for a bind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Any id other than 61 is refused and leaves state unchanged. A non-null value that is not
        // a PayoutViewModel fails the cast.
        if (61 != i) {
            return false;
        }
        this.viewModel = (PayoutViewModel) baseViewModel;
        // Bit 2 is set before requestRebind(), so the rebind that follows sees the new view model
        // and re-registers slot 0 against its flow.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
        return true;
    }
}
