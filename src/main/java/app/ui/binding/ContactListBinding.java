/*
 * Binds the successState flow of a MethodPickerViewModel to the visibility of an icon, a title and
 * a subtitle. setVariable stores the model under id 61 and sets bit 0x2, invalidateAll sets bit
 * 0x4, and a new value on the observed flow sets bit 0x1 through onFieldChange. executeBindings
 * snapshots and clears these bits under the lock, re-registers the flow in slot 0, reads its
 * current Boolean and applies that value to all three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.billing.task.MethodPickerViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.callbacks.ViewHelpers;
import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

public final class ContactListBinding extends ListScreenBinding3 {

    /**
     * Maps three view ids to slots 4 to 6; lower slots do not appear in this table.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131365174, 4);
        VIEW_ID_MAP.put(2131364625, 5);
        VIEW_ID_MAP.put(2131362329, 6);
    }

    public long dirtyFlags;

    public ContactListBinding(Object bindingComponent, View root, MaterialButton button, AppCompatImageView icon,
            RecyclerView list, DsAppBar appBar, AppCompatTextView textView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, button, icon, list, appBar, textView, secondTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit. It falls inside the 0x7 mask, so the next pass reruns
            // the whole binding.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        switch (localIndex) {
            case 0:
                // Slot 0 is the only observable, the same index executeBindings passes to
                // updateStateFlowRegistration.
                return onChangeViewModelCheckedFlow((StateFlow) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCheckedFlow(StateFlow item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps any pending 0x2 or 0x4 bit, and returning true tells the caller that a
                // rebind is needed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 61 is accepted; any other id returns false and leaves the state
        // untouched.
        if (61 == variableId) {
            this.mViewModel = (MethodPickerViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MethodPickerViewModel viewModel = mViewModel;
        StateFlow viewModelCheckedFlow = null;
        Boolean viewModelCheckedFlowBoolean = null;

        // Any of the three bits leads to re-reading the flow: 0x1 for a new flow value, 0x2 for a
        // new model, 0x4 for an invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.successState (true when no method came back)
                viewModelCheckedFlow = viewModel.successState;
            }
            // With a null model the flow is null, and null is what gets registered in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCheckedFlow);

            if (viewModelCheckedFlow != null) {
                viewModelCheckedFlowBoolean = (Boolean) viewModelCheckedFlow.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean stays null when there is no model or no flow, and that null is passed to
            // each helper as it is.
            ViewHelpers.setVisibleIfTrue(this.mIcon, viewModelCheckedFlowBoolean);
            ViewHelpers.setVisibleIfTrue(this.mSubtitleText, viewModelCheckedFlowBoolean);
            ViewHelpers.setVisibleIfTrue(this.mTitleText, viewModelCheckedFlowBoolean);
        }
    }
}
