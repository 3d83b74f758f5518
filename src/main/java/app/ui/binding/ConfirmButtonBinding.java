package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.PurchaseViewModel;

/**
 * Enables the action button from the view model's loading state. Bit 0x1 marks the observed
 * loading value as changed, 0x2 marks the view model as replaced, and 0x4 forces a full rebind.
 */
public final class ConfirmButtonBinding extends CardHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // The base binding (CardHeaderBinding) has no view model slot, so variable 61 is held here.
    public PurchaseViewModel viewModel;

    public ConfirmButtonBinding(Object sdk, View view, TeviButtonSolidMain teviButtonSolidMain, View view2, LinearLayout linearLayout) {
        super(sdk, view, teviButtonSolidMain, view2, linearLayout);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, so mask 7 in executeBindings() still sees it even before any view
            // model is set.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Binds the view model (variable id 61).
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Any id other than 61 returns false, so the caller can try another binding.
        boolean z = true;
        if (61 == i) {
            this.viewModel = (PurchaseViewModel) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of variable 61 before the rebind is scheduled.
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    // Observed field changes.
    @Override
    protected final boolean onFieldChange(int i, Object obj2, int i2) {
        switch (i) {
            case 0:
                // Local field id 0 is the loading holder registered in executeBindings(); other ids are not
                // observed here.
                return onChangeViewModelIsLoading((StateFlow) obj2, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(StateFlow observableField, int i) {
        // Only change id 0 marks the binding dirty; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long j;
        boolean value = false;
        synchronized (this) {
            // Read and clear happen under one lock, so a flag set after this point forces another
            // pass and is never lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurchaseViewModel viewModel = (PurchaseViewModel)this.viewModel;
        // Mask 7 covers all three bits, so any change recomputes the value.
        if ((j & 7L) != 0) {
            StateFlow liveDataHolder = viewModel != null ? viewModel.isLoading : null;
            // Registers the holder as observed field 0 so later changes reach onFieldChange(); passing null
            // drops the previous one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            // With no view model or a null value this gives false, so the button is disabled.
            value = safeUnbox(liveDataHolder != null ? (Boolean)liveDataHolder.getValue() : null);
        }
        if ((j & 7L) != 0) {
            ((TeviButtonSolidMain) this.card).setEnabled(value); // the button is the base's first view (card)
        }
    }
    static {
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131364040, 3);
        sViewsWithIds.put(2131366032, 4);
        sViewsWithIds.put(2131366029, 5);
        sViewsWithIds.put(2131362116, 6);
        sViewsWithIds.put(2131364625, 7);
        sViewsWithIds.put(2131363913, 8);
    }
}
