/*
 * Binds a video feed screen to a paged list view model. It watches one StateFlow of load states
 * and hands each value to the video list. It also owns an included card binding in slot 2, whose
 * passes, invalidation, pending state and lifecycle owner it drives along with its own. Dirty bits
 * are 1 for the included card, 2 for the load state flow, 4 for a new view model and 8 for
 * invalidateAll. executeBindings clears the bits under the lock, re-reads the flow when bit 2, 4
 * or 8 is set, and always runs the included binding afterwards.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.feed7.PostFeedViewModel;
import loading.LoadState;

public final class VideoFeedBinding4 extends VideoFeedBindingBase {
    /**
     * There are 19 slots. Slot 2 holds the included warning card layout, so the slot numbers in
     * sViewsWithIds and the constructor must stay below 19 and avoid slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    /**
     * Maps view ids to slots 3 to 18; slot 0 is the root LinearLayout, 1 the video list and 2 the
     * included card.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any pass.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_ds_notification_warning_card"};
        // The include sits inside slot 0, the root, and fills slot 2 from the layout named above.
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{2131559287});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362012, 3);
        sViewsWithIds.put(2131363170, 4);
        sViewsWithIds.put(2131365082, 5);
        sViewsWithIds.put(2131364113, 6);
        sViewsWithIds.put(2131365463, 7);
        sViewsWithIds.put(2131362325, 8);
        sViewsWithIds.put(2131363172, 9);
        sViewsWithIds.put(2131363683, 10);
        sViewsWithIds.put(2131363425, 11);
        sViewsWithIds.put(2131363178, 12);
        sViewsWithIds.put(2131363746, 13);
        sViewsWithIds.put(2131363145, 14);
        sViewsWithIds.put(2131363412, 15);
        sViewsWithIds.put(2131362599, 16);
        sViewsWithIds.put(R.id.top_layout_holder, 17);
        sViewsWithIds.put(R.id.btn_scroll_top, 18);
    }

    public VideoFeedBinding4(View view) {
        // 19 matches the slot count given to sIncludes.
        this(view, mapBindings(null, view, 19, sIncludes, sViewsWithIds));
    }

    private VideoFeedBinding4(View view, Object[] bindings) {
        super(null, view, (DsAppBar) bindings[3], (TeviButton) bindings[8], (ButtonFrameBinding) bindings[2],
                (FrameLayout) bindings[14], (FrameLayout) bindings[4], (FrameLayout) bindings[9],
                (FrameLayout) bindings[12], (LottieAnimationView) bindings[15], (ShapeableImageView) bindings[11],
                (ShapeableImageView) bindings[10], (LottieAnimationView) bindings[13], (ConstraintLayout) bindings[6],
                (TeviVideoRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5], (MaterialTextView) bindings[7],
                (ConstraintLayout) bindings[16], (FrameLayout) bindings[17], (ImageView) bindings[18]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[16];
        // Registers the included card as contained in this binding when mapBindings created it, so
        // a rebind it requests goes through this binding.
        ViewDataBinding includedCard = this.headerInfo;
        if (includedCard != null) {
            setContainedBinding(includedCard);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        videoList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagedListViewModel2 pagedViewModel = this.viewModel;
        // 0xe is bits 2, 4 and 8. Bit 1, set when the included card changes, is left out, so that
        // change alone does not re-read the flow.
        long loadStateDirty = dirtyFlags & 0xeL;
        LoadState loadState = null;
        if (loadStateDirty != 0L) {
            StateFlow flow;
            if (pagedViewModel != null) {
                flow = pagedViewModel.getLoadStateFlow();
            } else {
                flow = null;
            }
            // Slot 1 matches case 1 in onFieldChange(), which sets bit 2L.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
            if (flow != null) {
                loadState = (LoadState) flow.getValue();
            }
        }
        // A null flow or a null value passes null to setLoadState; the call is skipped only when
        // none of the three bits is set.
        if (loadStateDirty != 0L) {
            videoList.setLoadState(loadState);
        }
        // Runs on every pass, whatever bits were set, so the included card's own pending bindings
        // execute along with this one.
        executeBindingsOn(headerInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only when this binding has no bits pending does the answer come from the included card.
        return headerInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidates the included card too, so one full rebind refreshes both.
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int index, final Object viewModel, final int viewModellet) {
        // Case 0 is the included card and case 1 the load state flow registered in
        // executeBindings. Each accepts only field id 0 and sets its own bit, 1 or 2.
        switch (index) {
            case 0: {
                ButtonFrameBinding card = (ButtonFrameBinding) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included card observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int index, final Object viewModel) {
        // Accepts only variable id 61, and the value must be a PostFeedViewModel or the cast
        // throws.
        if (61 != index) {
            return false;
        }
        this.viewModel = (PostFeedViewModel) viewModel;
        synchronized (this) {
            // Bit 4 is part of the 0xe mask, so the next pass looks up the new view model's load
            // state flow.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
