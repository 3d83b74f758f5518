/*
 * Binds a list screen to a paged view model: it watches the model's load state flow, hands each
 * value to the list, and sets the container spacing on a full rebind. Changes are kept as bits in
 * dirtyFlags under a lock. setVariable() and flow changes set bits and ask for a rebind, and
 * executeBindings() takes and clears the bits, then updates only the views those bits select.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.share.Presenter;
import resources.ResourceUtils;

public final class ProfileBinding3 extends ToolbarListBinding3 {
    /**
     * Maps eight view ids to binding slots 3 to 10.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 means the load state flow emitted, 0x2 a new view model, and 0x4 a full rebind.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131365174, 3);
        viewIds.put(2131365356, 4);
        viewIds.put(2131364113, 5);
        viewIds.put(2131364472, 6);
        viewIds.put(2131364471, 7);
        viewIds.put(2131365502, 8);
        viewIds.put(2131363462, 9);
        viewIds.put(2131365810, 10);

    }

    public ProfileBinding3(Object dataBindingComponent, View view, LinearLayout container, ShapeableImageView imageView, TeviRecyclerView recyclerView, TeviToolbarClose toolbar, MaterialTextView t1, MaterialTextView t2) {
        super(dataBindingComponent, view, container, imageView, recyclerView, toolbar, t1, t2);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means that changes arriving while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel refreshable = this.viewModel;
        LoadState loadState = null;
        // Any of the three bits re-reads the flow. With no view model the flow is null and
        // loadState stays null.
        if ((0x7L & dirtyFlags) != 0L) {
            {
                StateFlow field;
                if (refreshable != null) {
                    field = refreshable.loadStateFlow;
                } else {
                    field = null;
                }
                // Registers under local field 0 so its changes come back through onFieldChange() as bit 1;
                // null unregisters.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, field);
                if (field != null) {
                    loadState = (LoadState) field.getValue();
                }
            }
        }
        // Only a full rebind applies the spacing, so a flow emission alone (flags 0x1) skips it.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setSpacing(this.container, ResourceUtils.getDimension(this.container, 2131165412), null, null, null, null);
        }
        // Example: a view model swap (flags 0x2) hands the new model's current load state, or
        // null, to the list.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                StateFlow observableField = (StateFlow) object;
                // Any other field id falls to the default case and reports no change.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int binding, Object v1) {
        if (0x3d == binding) {
            this.viewModel = (Presenter) v1;
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(0x3d);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
