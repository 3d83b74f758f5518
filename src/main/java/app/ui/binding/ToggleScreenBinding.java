/*
 * Concrete binding that feeds the current value of an EventListViewModel loading StateFlow to
 * ViewHelpers.setVisibleIfTrue for the top panel. setVariable stores the view model, invalidateAll
 * marks a full rebind, and emissions from the registered flow arrive through onFieldChange; each
 * of these sets its own dirty bit. executeBindings then re-registers the flow and reads its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewHelpers;
import events.EventListViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.drasavio.ds.components.DsAppBar;

public final class ToggleScreenBinding extends RecyclerAppBarBinding2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the loading flow emitted, bit 2 means the view model was replaced, and bit 4
     * comes from invalidateAll.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EventListViewModel controller = this.viewModel;
        // Any of the three bits triggers the work. For example, flags of 2 after setVariable give
        // a mask of 2, so the flow is re-registered and its value read again.
        long mask = 7L & flags;
        Boolean loading = null;
        if (mask != 0L) {
            StateFlow loadingFlow = null;
            if (controller != null) {
                loadingFlow = controller.loadingFlow;
            }
            // Registers loadingFlow as observed local field 0, replacing any earlier flow. With a
            // null view model it passes null, so the old flow stops reporting and loading stays
            // null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
            if (loadingFlow != null) {
                // The cast assumes the flow holds Booleans; the value may still be null.
                loading = (Boolean) loadingFlow.getValue();
            }
        }
        if (mask != 0L) {
            ViewHelpers.setVisibleIfTrue(this.topPanel, loading);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        boolean changed = false;
        // Only local field 0, the loading flow registered above, is observed; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        StateFlow observable = (StateFlow) obj;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        boolean handled;
        // Field id 61 is the only id this method handles. It stores the model, sets bit 2,
        // notifies that property and requests a rebind; any other id returns false.
        if (61 == fieldId) {
            this.viewModel = (EventListViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ToggleScreenBinding(Object bindingComponent, View view, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
                            RecyclerView listContent, DsAppBar appBar, AppCompatTextView titleText) {
        super(bindingComponent, view, topPanel, bottomPanel, listContent, appBar, titleText);
    }

    // Layout view ids mapped to their binding indexes
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131365174, 2);
        viewIdMap.put(2131365896, 3);
        viewIdMap.put(2131365886, 4);
        viewIdMap.put(2131364625, 5);
        viewIdMap.put(2131363439, 6);
        viewIdMap.put(2131365463, 7);
    }
}
