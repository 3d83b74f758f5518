/*
 * Connects a post-detail view model to a feed screen that has a video list, a swipe-to-refresh
 * layout, a root panel and an included card layout. Setting the view model, or invalidating, marks
 * bits in dirtyFlags. Each of three StateFlows is registered under its own local field id, so an
 * emitted value arrives in onFieldChange, sets one bit and asks for a rebind. executeBindings then
 * reads only the flows whose bits are set and pushes their values into visibility, the refresh
 * spinner and the loading state. Pull-to-refresh is routed back to the view model's refresh
 * through onRefresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.RefreshCallback;
import loading.LoadState;
import app.post3.PostDetailViewModel;
import resources.ResourceUtils;
import app.callbacks.ViewHelpers;

public final class FeedFragmentBinding extends FeedScreenBinding implements RefreshCallback {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 is the translation flow, 2 the refreshing flow, 4 the load-state flow, 8 the
     * included card, 16 the view model and 32 a full rebind from invalidateAll. Every write is
     * made under synchronized (this), so a bit set by a callback cannot be lost between the read
     * and the reset in executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to refreshLayout only on a full rebind (bit
     * 32).
     */
    public final RefreshListener refreshListener;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set after this point cause another pass
            // instead of being dropped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostDetailViewModel viewModel = this.viewModel;
        boolean z = false;
        boolean z2 = false;
        LoadState loadState = null;
        // 55 is 32+16+4+2+1, so the flows are read only when the view model, a full rebind or one
        // of the three flows is dirty.
        if ((55 & j) != 0) {
            StateFlow translationFlow;
            StateFlow refreshingFlow;
            StateFlow loadStateFlow;
            // 49 is 32+16+1. Worked case: if only the translation flow emits, j is 1, so this
            // block and the visibility update run while the refreshing and load-state blocks are
            // skipped.
            if ((j & 49) != 0) {
                if (viewModel != null) {
                    translationFlow = viewModel.translationFlow;
                } else {
                    translationFlow = null;
                }
                // Registering again under local id 0 keeps the current view model's flow observed;
                // its emissions come back through onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, translationFlow);
                // safeUnbox turns a missing flow or a null value into false, so z is true unless
                // the flow holds true.
                z = !ViewDataBinding.safeUnbox(translationFlow != null ? (Boolean) translationFlow.getValue() : null);
            }
            if ((50 & j) != 0) {
                if (viewModel != null) {
                    refreshingFlow = viewModel.refreshingFlow;
                } else {
                    refreshingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, refreshingFlow);
                // z2 is false when there is no view model or value, which turns the refresh
                // spinner off.
                z2 = ViewDataBinding.safeUnbox(refreshingFlow != null ? (Boolean) refreshingFlow.getValue() : null);
            }
            if ((52 & j) != 0) {
                if (viewModel != null) {
                    loadStateFlow = viewModel.getLoadStateFlow();
                } else {
                    loadStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadStateFlow);
                if (loadStateFlow != null) {
                    // loadState stays null when no view model is set, and that null is passed on
                    // to videoList.
                    loadState = (LoadState) loadStateFlow.getValue();
                }
            }
        }
        // Bit 32 is only set by invalidateAll, so these one-time bindings run on a full rebind.
        if ((32 & j) != 0) {
            BindingAdapters.setViewPadding(this.container, ResourceUtils.getDimension(this.container, 2131165607), null, null, null, null);
            BindingAdapters.setViewPadding(this.rightPanel, ResourceUtils.getDimension(this.rightPanel, 2131165608), null, null, null, null);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((49 & j) != 0) {
            ViewHelpers.setVisibleIfTrue(this.rootLayout, z);
        }
        if ((52 & j) != 0) {
            this.videoList.onLoadingStateChanged(loadState);
        }
        if ((j & 50) != 0) {
            this.refreshLayout.setRefreshing(z2);
        }
        // Runs any pending bindings of the included card layout after this layout's own bindings.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as well, so a caller that flushes on this
        // result also reaches emptyState.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // Invalidates the included layout too, so both rebind together.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a registered observable's change to a dirty bit by its local id. Ids 0 to 2 are the
     * view model's flows. Id 3 is the included card binding, which sets bit 8 for field id 0. Any
     * other id returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelTranslationFlow((StateFlow) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelRefreshingFlow((StateFlow) object, fieldId);
        } else if (localFieldId == 2) {
            return onChangeViewModelLoadStateFlow((StateFlow) object, fieldId);
        } else if (localFieldId == 3) {
            ImageCardBinding imageCardBinding = (ImageCardBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTranslationFlow(StateFlow observableState, int fieldId) {
        // Field id 0 stands for a change of the whole value; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshingFlow(StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoadStateFlow(StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 61 is the binding variable id of the view model
        if (61 != variableId) {
            return false;
        }
        // A variable of another type throws ClassCastException here. Bit 16 is in all three flow
        // masks, so a new view model re-reads and re-registers every flow on the next pass.
        this.viewModel = (PostDetailViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    @Override
    public final void onRefresh() {
        // The field is read into a local once, so the null check and the call see the same view
        // model.
        PostDetailViewModel postDetailViewModel = this.viewModel;
        if (postDetailViewModel != null) {
            postDetailViewModel.refresh();
        }
    }

    public FeedFragmentBinding(View root) {
        // 31 slots cover binding indices 0 to 30, the highest index used below.
        this(root, mapBindings(null, root, 31, includedLayouts, viewIdMap));
    }

    private FeedFragmentBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[4], (TeviButton) bindings[18], (TeviButtonSolidMain) bindings[30], (TeviButton) bindings[27], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (DsAppBar) bindings[8], (AppCompatEditText) bindings[15], (ShapeableImageView) bindings[16], (ShapeableImageView) bindings[20], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[24], (ShapeableImageView) bindings[17], (ImageCardBinding) bindings[6], (LinearLayout) bindings[22], (LinearLayout) bindings[3], (CircularProgressIndicator) bindings[19], (TeviVideoRecyclerView) bindings[2], (RecyclerView) bindings[13], (SwipeRefreshLayout) bindings[1], (MaterialTextView) bindings[25], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[21], (MaterialTextView) bindings[26], (View) bindings[14]);
        // All bits are set until invalidateAll at the end narrows them to bit 32.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            // Registers the included card binding as a child of this binding.
            setContainedBinding(emptyState);
        }
        this.rightPanel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.videoList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full rebind it requests attaches a non-null
        // listener.
        this.refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    static {
        // Binding index 6 hosts the included item_minimize_miniapp layout
        String[] strArr = {"item_minimize_miniapp"};
        includedLayouts = new IncludedLayouts(31);
        includedLayouts.setIncludes(0, strArr, new int[]{6}, new int[]{2131559177});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362699, 7);
        viewIdMap.put(2131362851, 8);
        viewIdMap.put(2131362747, 9);
        viewIdMap.put(2131365873, 10);
        viewIdMap.put(2131365940, 11);
        viewIdMap.put(2131363419, 12);
        viewIdMap.put(2131364696, 13);
        viewIdMap.put(2131362469, 14);
        viewIdMap.put(2131362970, 15);
        viewIdMap.put(2131363315, 16);
        viewIdMap.put(2131363673, 17);
        viewIdMap.put(2131362287, 18);
        viewIdMap.put(2131364588, 19);
        viewIdMap.put(2131363377, 20);
        viewIdMap.put(2131365965, 21);
        viewIdMap.put(2131364124, 22);
        viewIdMap.put(2131365501, 23);
        viewIdMap.put(2131363462, 24);
        viewIdMap.put(2131365810, 25);
        viewIdMap.put(2131366042, 26);
        viewIdMap.put(2131362352, 27);
        viewIdMap.put(2131365936, 28);
        viewIdMap.put(2131365935, 29);
        viewIdMap.put(2131362349, 30);
    }
}
