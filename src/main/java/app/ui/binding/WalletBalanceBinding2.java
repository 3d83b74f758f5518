/*
 * Binds a balance sheet to a lucky number view model: the view model's balance flow sets the
 * message text, and click callbacks on the container, confirm and cancel buttons route to
 * onPositionChanged(). Dirty bits decide what a pass redoes: bit 1 from a balance flow change, bit
 * 2 from a new view model, bit 4 from invalidateAll(). Any of the three refreshes the balance
 * text, while click listeners and spacing are set only on bit 4. Until setVariable() supplies a
 * view model, clicks do nothing and the text is set to null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.button.TeviButton;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.luckynumber.game.LuckyNumberViewModel;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;
import resources.ResourceResolver;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * This binding implements PositionCallback so that the three click callbacks route back to
 * onPositionChanged with ids 1 to 3.
 */
public final class WalletBalanceBinding2 extends ListSheetBinding implements PositionCallback {
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    /**
     * Maps view ids to slots 5 to 8, after the root at slot 0 and the tagged views in slots 1 to
     * 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the first executeBindings() applies everything.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131363419, 5);
        viewIdMap.put(2131364347, 6);
        viewIdMap.put(2131362802, 7);
        viewIdMap.put(2131364625, 8);
    }

    /**
     * mapBindings fills nine slots, which the private constructor casts to the types the base
     * binding expects.
     */
    public WalletBalanceBinding2(View view) {
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    // Receives the views mapped from the layout before passing them to the base binding.
    private WalletBalanceBinding2(View view, Object[] bindings) {
        super(null, view, (TeviButton) bindings[4], (TeviButton) bindings[3], (FrameLayout) bindings[1], (ShapeableImageView) bindings[5], (RecyclerView) bindings[8], (MaterialTextView) bindings[2]);
        // Clears the tags of the mapped views and the root before setRootTag() sets the root's tag
        // to this binding.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // The callbacks are created after setRootTag() and before invalidateAll(), so they exist before the first pass
        // attaches them.
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Sets dirtyFlags to 4, replacing the initial all-set value, and requests the first pass.
        invalidateAll();
    }

    /**
     * Id 1 (container) calls onTimeout, id 2 (confirm) and id 3 (cancel) each navigate by
     * their own action. Each branch does nothing while the view model is unset.
     */
    @Override
    public final void onPositionChanged(int sourceId) {
        // Any id other than 1, 2 or 3 falls through every branch and does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // The field is copied to a local first, so the null check and the call use the
                    // same reference even if setVariable() replaces it between them.
                    BaseViewModel baseViewModel = this.includedEntry;
                    if (baseViewModel != null) {
                        baseViewModel.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361947), false);
                    }
                }
            } else {
                BaseViewModel baseViewModel2 = this.includedEntry;
                if (baseViewModel2 != null) {
                    baseViewModel2.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361946), false);
                }
            }
        } else {
            LuckyNumberViewModel luckyNumberViewModel = this.includedEntry;
            if (luckyNumberViewModel != null) {
                luckyNumberViewModel.onTimeout();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;

        // Copy and clear under the lock, so a flow change during the pass sets bit 1 again and
        // schedules another pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works from one view model.
        LuckyNumberViewModel luckyNumberViewModel = this.includedEntry;
        java.lang.String balanceText = null;
        // Mask 7 combines bits 1, 2 and 4. Example: a flow emission gives flags 1, and 7 & 1 = 1,
        // so the text updates but the listener block is skipped; invalidateAll() gives 4, and 7 &
        // 4 = 4 runs both.
        long balanceDirty = 7 & flags;
        if (balanceDirty != 0) {
            // With no view model the flow is null, and so is the text.
            StateFlow balanceFlow = luckyNumberViewModel != null ? luckyNumberViewModel.getBalanceFlow() : null;
            // Registers balanceFlow as observed field 0, so that its changes come back through onFieldChange()
            // and set bit 1. A null value clears the registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, balanceFlow);
            BalanceModel value = balanceFlow != null ? (BalanceModel) balanceFlow.getValue() : null;
            // A flow whose current value is null also yields null text.
            if (value != null) {
                balanceText = value.formatMoney();
            } else {
                balanceText = null;
            }
        }
        // Bit 4 only comes from invalidateAll(), so listeners and spacing are set once per full
        // invalidation, not on balance updates.
        if ((flags & 4) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback3);
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.containerLayout.setOnClickListener(this.mCallback1);
            MaterialTextView materialTextView = this.messageText;
            ImageBinder.applySpacing(materialTextView, ResourceResolver.getDimensionValue(materialTextView, 2131165512), null, null, null, null);
        }
        if (balanceDirty != 0) {
            // The text is set last, after spacing; TextViewBindingAdapter.setText skips the update
            // when the new text equals the current one.
            TextViewBindingAdapter.setText(this.messageText, balanceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops bits 1 and 2, but 4 alone already satisfies mask 7, so the balance
            // text is still recomputed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the balance flow registered in executeBindings(); other ids and any
        // fieldId other than 0 return false.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow liveDataHolder = (StateFlow) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone reaches only the balance part of the next pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 61 is accepted: the view model is stored, bit 2 is set and a rebind is
        // requested, so the next pass registers the new view model's balance flow. Other ids
        // return false, telling the caller the variable was not taken.
        if (61 == variableId) {
            this.includedEntry = (LuckyNumberViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

}
