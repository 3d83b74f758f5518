/*
 * Binds a paged list screen to a view model exposing two StateFlows: a load state passed to the
 * list view, and an item list whose emptiness toggles the empty-state view. Four dirty bits drive
 * executeBindings(): 1 when the load state flow emits, 2 when the items flow emits, 4 when a new
 * view model is set, and 8 from invalidateAll(). Only the flows whose masks match are
 * re-registered and re-read, so a change in one flow leaves the other view untouched, while bit 8
 * also sets the content frame background. onFieldChange() turns flow emissions into bits 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.callbacks.ViewHelpers;
import app.collections2.PostsViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import loading.LoadState;

import java.util.List;

public final class SearchResultsBinding2 extends EditListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131365174, 4);
        viewIdMap.put(2131363378, 5);
        viewIdMap.put(2131362971, 6);
        viewIdMap.put(2131362214, 7);
        viewIdMap.put(2131365923, 8);
        viewIdMap.put(2131362802, 9);
        viewIdMap.put(2131362117, 10);
    }

    public SearchResultsBinding2(Object binding, View root, MaterialButton element, TeviButton element1, ConstraintLayout element2, AppCompatEditText element3, FrameLayout element4, ShapeableImageView element5, LinearLayout element6, TeviRecyclerView element7, DsAppBar element8, MaterialTextView element9) {
        super(binding, root, element, element1, element2, element3, element4, element5, element6, element7, element8, element9);
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the lock so changes arriving during executeBindings() schedule
        // a new pass instead of being lost.
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // The view model is read once into a local; if it is null, both flows stay null and each
        // registration below is updated with null.
        PagedListViewModel2 vm = this.viewModel;
        boolean isContentVisible = false;
        List items = null;
        LoadState loadState = null;
        if ((pendingFlags & 0xfL) != 0) {
            // 0xd covers bits 1, 4 and 8: a load state emission, a new view model or a full
            // invalidation. With flags of 2, where only the items changed, this block is skipped,
            // so the load state is neither re-registered nor pushed to the list.
            if ((pendingFlags & 0xdL) != 0) {
                StateFlow state = null;
                if (vm != null) {
                    state = vm.getLoadStateFlow();
                }
                // Registers this binding on the flow under id 0, which is the index
                // onFieldChange() receives for it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
                if (state != null) {
                    loadState = (LoadState) state.getValue();
                }
            }
            if ((pendingFlags & 0xeL) != 0) {
                StateFlow data = null;
                if (vm != null) {
                    data = vm.getItems();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, data);
                if (data != null) {
                    items = (List) data.getValue();
                }
                if (items != null) {
                    // isContentVisible is true when the list is empty and stays false when the
                    // flow or its value is null, so emptyState receives true only for a non-null
                    // empty list.
                    isContentVisible = items.isEmpty();
                }
            }
        }
        if ((pendingFlags & 0x8L) != 0) {
            // Runs only when bit 8 is set, so the background is applied on invalidateAll() passes
            // and not on flow emissions or view model changes.
            BindingAdapters.setBackground(this.contentFrame, ResourceUtils.resolveDrawable(contentFrame, 2131165608), null, null, null, null);
        }
        if ((pendingFlags & 0xeL) != 0) {
            ViewHelpers.setVisibleIfTrue(this.emptyState, isContentVisible);
        }
        if ((pendingFlags & 0xdL) != 0) {
            this.listView.setLoadState(loadState);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the initial-pass bit, which executeBindings() reads through the 0xd and 0xe masks to bind
            // every view once.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        if (61 == index) {
            // The cast requires a PostsViewModel; null passes and clears the view model, so the
            // next pass registers null for both flows.
            this.viewModel = (PostsViewModel) vm;
            synchronized (this) {
                // Marking the view model bit forces both observed values to be re-read in executeBindings().
                pendingFlags |= 4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        // Field 0 is the load state flow, field 1 the item list.
        switch (index) {
            case 0: {
                StateFlow loadStateFlow = (StateFlow) target;
                if (field == 0) {
                    synchronized (this) {
                        // Marks only the load state bit, so the next pass re-reads that flow and
                        // skips the item list.
                        pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                StateFlow itemsFlow = (StateFlow) target;
                if (field == 0) {
                    synchronized (this) {
                        pendingFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

}
