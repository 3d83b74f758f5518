/*
 * Binds a detail screen's recycler view to a StateFlow of load states taken from a
 * PagedListViewModel2, and sets a corner radius on the avatar image. setVariable() with id 61
 * stores a SessionsViewModel and marks bit 2. A change in the registered flow marks bit 1 through
 * onFieldChange(), and invalidateAll() marks bit 4. executeBindings() reads and clears these bits
 * once and rereads the flow whenever any of them is set. It applies the radius only for bit 4. The
 * constructor maps twelve views and hands most of them to SettingsScreenBinding4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import loading.LoadState;
import resources.ResourceUtils;
import app.sessions.SessionsViewModel;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class ScrollableDetailBinding extends SettingsScreenBinding4 {
    /**
     * Maps nine ids to indexes 3 to 11. Indexes 0 to 2, the root, the avatar image and the
     * recycler view, are not in this table.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is a load-state change, bit 2 a new view model and bit 4 a full rebind.
     */
    public long dirtyFlags;
    public ScrollableDetailBinding(View view) {
        this(view, mapBindings(null, view, 12, null, viewsWithIds));
    }

    private ScrollableDetailBinding(View view, Object[] objArr) {
        super(null, view, (TeviButtonSolidMain) objArr[5], (TeviButton) objArr[10], (ConstraintLayout) objArr[6], (ShapeableImageView) objArr[1], (NestedScrollView) objArr[4], (TeviRecyclerView) objArr[2], (DsAppBar) objArr[3], (MaterialTextView) objArr[11], (MaterialTextView) objArr[7], (MaterialTextView) objArr[8]);
        // View 9 is cast but not handed to the base binding.
        TeviDivider divider = (TeviDivider) objArr[9];
        this.dirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        coordinatorLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel2 viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, a flow change gives j = 1: j2 = 1 rereads the
        // state, while 1 & 4 = 0 skips the radius.
        long j2 = j & 7;
        LoadState loadState = null;
        if (j2 != 0) {
            StateFlow stateHolder = null;
            if (viewModel != null) {
                stateHolder = viewModel.getLoadStateFlow();
            }
            // Slot 0 is registered on every such pass, with a null flow when there is no view
            // model; it is the slot onFieldChange() checks.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateHolder);
            if (stateHolder != null) {
                loadState = (LoadState) stateHolder.getValue();
            }
        }
        // Only invalidateAll() sets bit 4, so the radius is applied on a full rebind and not when
        // the model or its load state changes.
        if ((j & 4) != 0) {
            ShapeableImageView shapeableImageView = this.avatarImage;
            BindingAdapters.setCornerRadius(shapeableImageView, ResourceUtils.getDimension(shapeableImageView, 2131165607), null, null, null, null);
        }
        if (j2 != 0) {
            // loadState is null when the model or its flow is null, and it is still passed on in
            // that case.
            this.recyclerView.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards pending bits 1 and 2, but bit 4 alone already satisfies both
            // the mask 7 check and the mask 4 check.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        StateFlow loadStateFlow = (StateFlow) obj;
        // Only change id 0 on slot 0 sets bit 1, which leads executeBindings() to read the load state again.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        if (61 == i) {
            // Variable 61 is cast to SessionsViewModel and stored in the PagedListViewModel2
            // field, so executeBindings() reads loadStateFlow from it.
            this.viewModel = (SessionsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 3);
        sparseIntArray.put(2131364457, 4);
        sparseIntArray.put(2131362254, 5);
        sparseIntArray.put(2131362707, 6);
        sparseIntArray.put(2131365438, 7);
        sparseIntArray.put(2131365626, 8);
        sparseIntArray.put(2131362802, 9);
        sparseIntArray.put(2131362380, 10);
        sparseIntArray.put(2131365241, 11);
    }
}
