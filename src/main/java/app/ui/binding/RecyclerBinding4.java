/*
 * Drives a refreshable list screen from a sessions view model. It observes the model's load-state
 * StateFlow and pushes each value into the list view, and on a full bind it also loads a fixed
 * image into the content view. setVariable and StateFlow changes set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and applies only
 * the parts they cover: bit 0x1 means the flow emitted, 0x2 a new view model, and 0x4 a full
 * invalidate.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import loading.LoadState;
import adapters.ImageBinder;
import app.sessions.SessionsViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceResolver;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecyclerBinding4 extends RefreshBinding {
    // Maps view resource ids to lookup slots 3 to 11.
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    // dirtyFlags
    public long dirtyFlags;

    public RecyclerBinding4(
            Object bindingComponent,
            @androidx.annotation.NonNull View root,
            android.view.View contentView,
            android.view.View refreshLayout
    ) {
        super(
                bindingComponent,
                root,
                contentView,
                refreshLayout
        );
    }
    @Override
    protected final void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SessionsViewModel viewModel = (SessionsViewModel) this.viewModel;
        LoadState viewModelLoadStateFlowGetValue = null;
        // Any of the three bits requires re-reading the load state. For example, after setVariable
        // only 0x2 is set, and 0x2 & 0x7 = 0x2, so the flow is re-registered and read.
        long flag = dirtyFlags & 0x7L;
        if (flag != 0) {
            // With no view model the holder is null, which drops the old registration and leaves
            // the state null for the list view.
            StateFlow loadStateFlowBox = viewModel != null ? viewModel.getLoadStateFlow() : null;
            // Registers the holder as observed field 0 so its changes reach onFieldChange(); passing null
            // removes the old registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadStateFlowBox);
            if (loadStateFlowBox != null) {
                viewModelLoadStateFlowGetValue = (LoadState) loadStateFlowBox.getValue();
            }
        }
        // The image never depends on the view model, so it is bound only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeableImageView contentView = (ShapeableImageView) this.contentView;
            // Resolves a fixed resource id through the view and binds the result as the image,
            // passing the other four arguments as null.
            ImageBinder.bind(contentView, ResourceResolver.resolve(contentView, 2131165412), null, null, null, null);
        }
        // This runs after the image bind and passes null when no view model is set.
        if (flag != 0) {
            ((TeviRecyclerView) this.refreshLayout).onLoadingStateChanged(viewModelLoadStateFlowGetValue);
        }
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
            // Sets only the full-bind bit. The 0x7 mask also covers that bit, so the load state is
            // re-read too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration made in executeBindings, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadStateFlow(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks just the load state dirty, so the image is not rebound.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 61 is the only variable this layout takes. The value is cast, so passing a non-null
        // object of another type throws ClassCastException.
        if (61 == variableId) {
            this.viewModel = (SessionsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        else {
            // Unknown ids report false, so the caller can tell the variable does not exist here.
            variableSet = false;
        }
        return variableSet;
    }

    static {
        viewIdIndex.put(2131365174, 3);
        viewIdIndex.put(2131364457, 4);
        viewIdIndex.put(2131362254, 5);
        viewIdIndex.put(2131362707, 6);
        viewIdIndex.put(2131365438, 7);
        viewIdIndex.put(2131365626, 8);
        viewIdIndex.put(2131362802, 9);
        viewIdIndex.put(2131362380, 10);
        viewIdIndex.put(2131365241, 11);
    }
}
