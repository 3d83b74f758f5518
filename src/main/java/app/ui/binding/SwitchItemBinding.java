/*
 * Binds a toggle row to a view model's boolean state flow and turns a click on the switch into
 * work launched through the model. The constructor maps nine slots, passes the switch, icon and
 * two layouts to the base, and creates mCallback1. Dirty bit 1 marks a state change, 2 a new view
 * model and 4 a full invalidate. executeBindings reads and clears the bits under the lock,
 * re-registers the flow and sets the checked state. On bit 4 it also attaches the click listener
 * and sets one drawable on the icon and both layouts.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.audio.AudioModeSetter;
import app.audio.RoomScreenViewModel;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;

public final class SwitchItemBinding extends SwitchScreenBinding implements IndexCallback {
    /**
     * Built in the constructor with this binding and index 1, and attached to the switch on a full
     * bind.
     */
    public final IndexClickListener mCallback1;
    public long dirtyFlags;
    /**
     * Maps four view ids to slots 5 to 8; slots 0 to 4, the root and the four views passed to the
     * base, are not in this table.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131363317, 5);
        idToIndex.put(2131365250, 6);
        idToIndex.put(2131363679, 7);
        idToIndex.put(2131365931, 8);
    }

    public SwitchItemBinding(View view) {
        // 9 slots: 0 to 8.
        this(view, mapBindings(null, view, 9, null, idToIndex));
    }

    // Takes the views mapped once from the layout.
    private SwitchItemBinding(View view, Object[] bindings) {
        super(null, view, (SwitchCompat) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1L;
        this.toggleSwitch.setTag(null);
        this.iconImage.setTag(null);
        this.rowLayout.setTag(null);
        this.containerLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first bind, which tests bit 4, has a listener to
        // attach.
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches both the checked-state update (mask 7) and the listener and
            // drawable setup (mask 4).
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (RoomScreenViewModel) variable;
        synchronized (this) {
            // Bit 2 makes the next bind re-register the state flow of the new model.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow viewModelState, int fieldId) {
        // Only fieldId 0 counts; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean viewModelStateGet = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoomScreenViewModel viewModel = this.viewModel;
        // 7 is bits 1, 2 and 4. A null model or null value unboxes to false, so the switch is then
        // unchecked.
        if ((dirtyFlags & 7) != 0) {
            StateFlow state = viewModel != null ? viewModel.state : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            Boolean viewModelStateGet2 = state != null ? (Boolean) state.getValue() : null;
            viewModelStateGet = ViewDataBinding.safeUnbox(viewModelStateGet2);
        }
        // Uses the same mask as the read, so the switch is set only when viewModelStateGet was
        // just computed.
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelStateGet);
        }
        // Runs only on a full invalidate: the listener and drawables don't depend on the model, so
        // a state change or a new model does not redo them.
        if ((dirtyFlags & 4) != 0) {
            this.toggleSwitch.setOnClickListener(this.mCallback1);
            AppCompatImageView appCompatImageView = this.iconImage;
            // The same drawable resource is loaded separately for each of the three views and
            // passed as the first of five drawable arguments.
            BindingAdapters.setCompoundDrawables(appCompatImageView, ResourceUtils.loadDrawable(appCompatImageView, 2131165608), null, null, null, null);
            ConstraintLayout constraintLayout = this.rowLayout;
            BindingAdapters.setCompoundDrawables(constraintLayout, ResourceUtils.loadDrawable(constraintLayout, 2131165608), null, null, null, null);
            ConstraintLayout constraintLayout2 = this.containerLayout;
            BindingAdapters.setCompoundDrawables(constraintLayout2, ResourceUtils.loadDrawable(constraintLayout2, 2131165608), null, null, null, null);
        }
    }

    @Override
    public final void onItemSelected(int clickIndex) {
        // With no model or no switch, a click does nothing.
        RoomScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            CompoundButton compoundButton = this.toggleSwitch;
            if (compoundButton != null) {
                compoundButton.isChecked();
                // A CompoundButton toggles before its click listener runs, so this reads the new
                // checked state. It passes that state and the model into a new AudioModeSetter,
                // which is handed to BaseViewModel.launchInLifecycleScope.
                boolean checked = compoundButton.isChecked();
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new AudioModeSetter(viewModel, checked, null));
            }
        }
    }
}
