/*
 * Binds a layout with a refresh layout, a balance view and a video list to VideoFeedBinding.
 * executeBindings() reads four observables from the view model and pushes their values into
 * refreshLayout and balanceView. Two are LiveData for deficit and surplus text, and two are
 * StateFlows for the refreshing state and a BalanceModel. Each observable owns one dirty bit (1,
 * 2, 4, 8), set through its slot in onFieldChange(). setVariable() sets 16 and invalidateAll()
 * sets 32, and every view update is guarded by its own bit plus 16 and 32. onDismiss() calls
 * resetAndLoad() on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.cache.mapping.TextBindingAdapters;
import app.minigame2.RefreshListener;
import app.space.PostViewModel;
import app.ui.callbacks.DismissCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class WalletBalanceBinding extends VideoFeedBinding implements DismissCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Created once with id 14 in the constructor. It is set as the refresh listener only when bit
     * 32 is present.
     */
    public final RefreshListener mCallback14;

    static {
        sViewsWithIds.put(2131363329, 3);
        sViewsWithIds.put(2131363698, 4);
        sViewsWithIds.put(2131363679, 5);
        sViewsWithIds.put(2131362171, 6);
        sViewsWithIds.put(2131365314, 7);
        sViewsWithIds.put(2131365364, 8);
        sViewsWithIds.put(2131362699, 9);
        sViewsWithIds.put(2131364113, 10);
        sViewsWithIds.put(2131364625, 11);
        sViewsWithIds.put(com.drasavio.android.R.id.app_bar, 12);
    }

    public WalletBalanceBinding(View view) {
        // 13 slots, indexes 0 through 12, match the highest index 12 in sViewsWithIds.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private WalletBalanceBinding(View view, Object[] os) {
        super(null, view, (TeviButton) os[6], (ConstraintLayout) os[9], (ShapeableImageView) os[3],
                (ShapeableImageView) os[5], (LinearLayout) os[10], (TeviVideoRecyclerView) os[11],
                (SwipeRefreshLayout) os[2], (MaterialTextView) os[7], (MaterialTextView) os[8], (TvsBalanceView) os[1],
                (com.drasavio.ds.components.DsAppBar) os[12]);
        // The base class does not keep this view; it is still type-checked.
        ShapeableImageView iconImage = (ShapeableImageView) os[4];
        ((LinearLayout) os[0]).setTag(null);
        refreshLayout.setTag(null);
        balanceView.setTag(null);
        setRootTag(view);
        mCallback14 = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // The null check covers the case where setVariable() has not stored a view model yet.
        PagedListViewModel2 pagedListViewModel2 = viewModel;
        if (pagedListViewModel2 != null) {
            pagedListViewModel2.resetAndLoad();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Taking and zeroing the flags together means a change that arrives mid-bind leaves its
        // bit for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PostViewModel postViewModel = viewModel;
        String balanceText = null;
        String deficitText;
        String surplusText;
        boolean refreshing;
        // 63 is the union of all six bits. With none set, every local stays null or false, and no
        // view is touched, because each update below repeats its own mask.
        if ((j & 63) != 0) {
            // 49 = 32 | 16 | 1. Example: only the deficit LiveData changes, so j = 1. This branch
            // and setDeficit run, while 50, 52 and 56 each give 0.
            if ((j & 49) != 0) {
                androidx.lifecycle.LiveData deficitLiveData = null;
                if (postViewModel != null) {
                    deficitLiveData = postViewModel.getDeficitLiveData();
                }
                // Slot 0 matches case 0 in onFieldChange(). Registering null when the view model
                // is absent keeps the slot tied to the current view model.
                updateLiveDataRegistration(0, deficitLiveData);
                if (deficitLiveData != null) {
                    deficitText = (String) deficitLiveData.getValue();
                } else {
                    deficitText = null;
                }
            } else {
                deficitText = null;
            }
            // 50 = 32 | 16 | 2. Slot 1 is registered below and maps to bit 2.
            if ((j & 50) != 0) {
                androidx.lifecycle.LiveData surplusLiveData = null;
                if (postViewModel != null) {
                    surplusLiveData = postViewModel.getSurplusLiveData();
                }
                updateLiveDataRegistration(1, surplusLiveData);
                if (surplusLiveData != null) {
                    surplusText = (String) surplusLiveData.getValue();
                } else {
                    surplusText = null;
                }
            } else {
                surplusText = null;
            }
            // 52 = 32 | 16 | 4. Slot 2 maps to bit 4 through onChangeRefreshingState().
            if ((j & 52) != 0) {
                StateFlow liveDataHolder = null;
                if (postViewModel != null) {
                    liveDataHolder = postViewModel.getRefreshing();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveDataHolder);
                // safeUnbox turns a missing view model, flow or value into false, so setRefreshing
                // receives false instead of failing on null.
                refreshing = safeUnbox(liveDataHolder != null ? (Boolean) liveDataHolder.getValue() : null);
            } else {
                refreshing = false;
            }
            // 56 = 32 | 16 | 8. balanceText stays null when the flow or its BalanceModel is null.
            // Otherwise it comes from formatMoney().
            if ((j & 56) != 0) {
                StateFlow liveDataHolder2 = null;
                if (postViewModel != null) {
                    liveDataHolder2 = postViewModel.getBalanceFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDataHolder2);
                BalanceModel balanceModel = null;
                if (liveDataHolder2 != null) {
                    balanceModel = (BalanceModel) liveDataHolder2.getValue();
                }
                if (balanceModel != null) { balanceText = balanceModel.formatMoney(); }
            }
        } else {
            deficitText = null;
            surplusText = null;
            refreshing = false;
        }
        // Bit 32 alone guards this call. setVariable() sets only 16, and 16 & 32 = 0, so swapping
        // the view model does not re-attach the listener.
        if ((32 & j) != 0) { this.refreshLayout.setOnRefreshListener(this.mCallback14); }
        if ((52 & j) != 0) { this.refreshLayout.setRefreshing(refreshing); }
        // Balance, surplus and deficit reach the same balanceView through separate setters, so a
        // change in one observable updates only its own part.
        if ((56 & j) != 0) { TextBindingAdapters.setBalance(this.balanceView, balanceText); }
        if ((50 & j) != 0) { TextBindingAdapters.setSurplus(this.balanceView, surplusText); }
        if ((49 & j) != 0) { TextBindingAdapters.setDeficit(this.balanceView, deficitText); }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { return true; }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough, because every mask above includes it. A full rebind re-reads all
            // four observables and attaches the listener.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                // These case numbers must match the slot ids used when registering in executeBindings().
                // Otherwise a change would set the wrong dirty bit.
                return onChangeDeficitLiveData((androidx.lifecycle.LiveData) object, i2);
            case 1:
                return onChangeSurplusLiveData((androidx.lifecycle.LiveData) object, i2);
            case 2:
                return onChangeRefreshingState((StateFlow) object, i2);
            case 3:
                return onChangeBalanceFlow((StateFlow) object, i2);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshingState(StateFlow refreshingState, int i) {
        // Only field id 0 counts as a change. The same rule holds in the three handlers below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 52, so only the refreshing state is re-applied.
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeBalanceFlow(StateFlow balanceFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds mask 56, so only the balance text is recomputed.
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeDeficitLiveData(androidx.lifecycle.LiveData deficitLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds mask 49, so only the deficit text is re-applied.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSurplusLiveData(androidx.lifecycle.LiveData surplusLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 50, so only the surplus text is re-applied.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object adapter) {
        // Bit 16 is part of all four observable masks. The next bind therefore re-registers slots
        // 0 to 3 against the new view model and re-applies every value. Any other id returns false
        // before any flag is touched.
        if (61 == i) {
            viewModel = (PostViewModel) adapter;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else {
            return false;
        }
        // The flags are already set, so the rebind requested next picks up bit 16.
        notifyPropertyChanged(61);
        super.requestRebind();
        return true;
    }
}
