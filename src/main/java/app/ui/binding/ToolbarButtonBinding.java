/*
 * Binds a reason-choice screen to a fragment view model. The next button is enabled unless the
 * queryState string is empty, and the back toolbar gets a click target pointing at the current
 * view model. executeBindings() registers queryState as observed field 0 and derives the enabled
 * state from its value. When the view model or everything changed, it reuses or creates one
 * DelayedCallback and points it at the view model, while emissions from queryState return through
 * onFieldChange() as flag 0.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import app.fragment.FragmentViewModel;

public final class ToolbarButtonBinding extends RefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each key to a slot index in the bindings array, here slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131364730, 4);
        sViewsWithIds.put(2131365393, 5);
        sViewsWithIds.put(2131364594, 6);
    }
    // listeners
    public DelayedCallback backAction;

    // The views the reason screen reads: its next button, its choices and the content around them.
    public final TeviButton btnNext;
    public final RadioGroup rgReason;
    public final ScrollView layoutContent;

    public ToolbarButtonBinding(Object bindingComponent, View root, View contentView, View refreshLayout, RadioGroup rgReason, ScrollView layoutContent) {
        super(bindingComponent, root, contentView, refreshLayout);
        // contentView also serves as the next button, so it must be a TeviButton or this cast
        // throws.
        this.btnNext = (TeviButton) contentView;
        this.rgReason = rgReason;
        this.layoutContent = layoutContent;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The constructor does not call this, so mDirtyFlags stays 0 after construction
                // until this method or setVariable() raises a flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 61 is accepted; it raises flag 0x2, which lies in both the 0x7 and 0x6 masks, so
        // the next pass re-reads the query and retargets the back action.
        if (61 == variableId) {
            this.viewModel = (FragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryState(kotlinx.coroutines.flow.StateFlow ViewModelQueryState, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, which lies outside the 0x6 mask, so a query change
        // updates the button but leaves the back action alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentViewModel viewModel = (FragmentViewModel) this.viewModel;
        DelayedCallback viewModelBackAction = null;
        boolean contentEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow viewModelQueryState = null;
                if (viewModel != null) {
                    // read viewModel.queryState
                    viewModelQueryState = viewModel.queryState;
                }
                // Registers queryState as observed field 0 so query edits mark flag 0 and rerun
                // executeBindings().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQueryState);

                String viewModelQueryStateValue = null;
                if (viewModelQueryState != null) {
                    // read viewModel.queryState.value
                    viewModelQueryStateValue = (String) viewModelQueryState.getValue();
                }

                // For example, "" gives queryEmpty true and a disabled button, while "abc" gives
                // false and an enabled one.
                boolean queryEmpty = false;
                if (viewModelQueryStateValue != null) {
                    queryEmpty = viewModelQueryStateValue.isEmpty();
                }
                // a missing value does not disable the button
                contentEnabled = !queryEmpty;
                // The callback object is created the first time it is needed and then kept; later
                // passes only change its target, so any holder of this object sees the new view
                // model.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelBackAction = this.backAction;
                    if (viewModelBackAction == null) {
                        viewModelBackAction = new DelayedCallback(1);
                        this.backAction = viewModelBackAction;
                    }
                    viewModelBackAction.target = viewModel;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ((TeviButton) this.contentView).setEnabled(contentEnabled);
        }
        // With a null view model no callback is built, so setBackClick() is skipped and the
        // toolbar keeps whatever click target it had.
        if ((dirtyFlags & 0x6L) != 0 && viewModelBackAction != null) {
            com.bumptech.glide.ToolbarHelpers.setBackClick((TeviToolbarBack) this.refreshLayout, viewModelBackAction);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.queryState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
