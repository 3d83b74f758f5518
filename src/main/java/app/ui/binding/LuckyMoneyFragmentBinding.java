/*
 * Drives a screen whose LuckyMoneyViewModel exposes four state flows (finished, combined state,
 * rewarded and game) plus two included child bindings. setItem sets bit 0x40, invalidateAll sets
 * 0x80, and each flow or child change sets its own bit through onFieldChange. executeBindings
 * takes a snapshot of the bits, re-reads and re-registers only the flows whose masks match,
 * applies visibility and the game model, and then runs both child bindings. Clicks on two views go
 * through IndexClickListener into onItemSelected, which asks the model to reload rewards.
 * Invalidation, pending checks and the lifecycle owner are all passed on to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;
import app.livestream.reward.LuckyMoneyViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyMoneyGameModel;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;

/**
 * Binding for the lucky money screen; tracks pending updates as bits in dirtyFlags and pushes them
 * to views only when executeBindings() runs.
 */
public final class LuckyMoneyFragmentBinding extends LottieLoadingBinding implements IndexCallback {

    /**
     * Thirty entries, one for each slot of the array that mapBindings fills; the static block
     * gives slots 2 and 3 their include entries.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * The frame from slot 3. Its visibility follows the rewarded flow, and its clicks go to
     * mCallback29.
     */
    public final FrameLayout mboundView3;

    /**
     * Built with indices 2 and 1, the two positions onItemSelected handles; the first full pass
     * attaches them to animationD and mboundView3.
     */
    public final IndexClickListener mCallback30;
    public final IndexClickListener mCallback29;

    /**
     * Starts with every bit set so nothing reads as clean before the constructor's invalidateAll() resets it
     * to the full-rebind bit 0x80.
     */
    public long dirtyFlags = -1L;

    static {
        // The game layout is included in slot 2, the opened game layout in slot 3.
        String[] gameLayouts = {"include_lucky_money_game"};
        // Each include's child binding is stored at index 7 and 8 of the bound-view array, which
        // is where the constructor reads LuckyMoneyBinding2 and BaseViewBinding from.
        INCLUDES.setIncludes(2, gameLayouts, new int[]{7}, new int[]{2131559057});
        String[] openedLayouts = {"include_lucky_money_game_opened"};
        INCLUDES.setIncludes(3, openedLayouts, new int[]{8}, new int[]{2131559058});
        // Views without expressions are mapped to slots 9 to 29; slots 0 to 8 do not appear in
        // this table.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131365062, 9);
        VIEW_ID_MAP.put(2131363386, 10);
        VIEW_ID_MAP.put(2131362225, 11);
        VIEW_ID_MAP.put(2131366087, 12);
        VIEW_ID_MAP.put(2131363694, 13);
        VIEW_ID_MAP.put(2131365526, 14);
        VIEW_ID_MAP.put(2131364584, 15);
        VIEW_ID_MAP.put(2131365824, 16);
        VIEW_ID_MAP.put(2131366276, 17);
        VIEW_ID_MAP.put(2131362041, 18);
        VIEW_ID_MAP.put(2131364082, 19);
        VIEW_ID_MAP.put(2131363486, 20);
        VIEW_ID_MAP.put(2131363543, 21);
        VIEW_ID_MAP.put(2131364319, 22);
        VIEW_ID_MAP.put(2131362256, 23);
        VIEW_ID_MAP.put(2131363436, 24);
        VIEW_ID_MAP.put(2131362657, 25);
        VIEW_ID_MAP.put(2131362656, 26);
        VIEW_ID_MAP.put(2131363540, 27);
        VIEW_ID_MAP.put(2131363542, 28);
        VIEW_ID_MAP.put(2131364454, 29);
    }

    public LuckyMoneyFragmentBinding(View root) {
        // mapBindings walks the inflated tree once and returns 30 views or child bindings indexed
        // by slot, which the private constructor then unpacks.
        this(root, mapBindings(null, root, 30, INCLUDES, VIEW_ID_MAP));
    }

    private LuckyMoneyFragmentBinding(View root, Object[] boundViews) {
        // The 6 matches the six observable slots, 0 to 5, that onFieldChange handles.
        super(null, root, 6, (View) boundViews[11], (MaterialTextView) boundViews[23], (FrameLayout) boundViews[4], (FrameLayout) boundViews[2], (View) boundViews[10], (LottieAnimationView) boundViews[24], (LottieAnimationView) boundViews[5], (LottieAnimationView) boundViews[20], (LottieAnimationView) boundViews[6], (LottieAnimationView) boundViews[28], (ShapeableImageView) boundViews[21],
                (LinearLayout) boundViews[1], (LottieAnimationView) boundViews[22], (LuckyMoneyBinding2) boundViews[7], (BaseViewBinding) boundViews[8], (ProgressBar) boundViews[15], (MaterialTextView) boundViews[14], (MaterialTextView) boundViews[16], (ViewPager2) boundViews[17]);
        Barrier barrier = (Barrier) boundViews[18];
        View view1 = (View) boundViews[11];
        MaterialTextView view2 = (MaterialTextView) boundViews[23];
        FragmentContainerView view3 = (FragmentContainerView) boundViews[26];
        FragmentContainerView view4 = (FragmentContainerView) boundViews[25];
        FrameLayout layout = (FrameLayout) boundViews[4];
        FrameLayout layout1 = (FrameLayout) boundViews[2];
        View view5 = (View) boundViews[10];
        LottieAnimationView view6 = (LottieAnimationView) boundViews[24];
        LottieAnimationView view7 = (LottieAnimationView) boundViews[5];
        LottieAnimationView view8 = (LottieAnimationView) boundViews[20];
        LottieAnimationView view9 = (LottieAnimationView) boundViews[27];
        LottieAnimationView view10 = (LottieAnimationView) boundViews[6];
        LottieAnimationView view11 = (LottieAnimationView) boundViews[28];
        ShapeableImageView view12 = (ShapeableImageView) boundViews[21];
        ShapeableImageView view13 = (ShapeableImageView) boundViews[13];
        LinearLayout layout2 = (LinearLayout) boundViews[19];
        LinearLayout layout3 = (LinearLayout) boundViews[1];
        LottieAnimationView view14 = (LottieAnimationView) boundViews[22];
        LuckyMoneyBinding2 gameBinding = (LuckyMoneyBinding2) boundViews[7];
        BaseViewBinding openedBinding = (BaseViewBinding) boundViews[8];
        NavigationBarPadding padding = (NavigationBarPadding) boundViews[29];
        ProgressBar bar = (ProgressBar) boundViews[15];
        StatusBarPadding padding1 = (StatusBarPadding) boundViews[9];
        MaterialTextView view15 = (MaterialTextView) boundViews[14];
        MaterialTextView view16 = (MaterialTextView) boundViews[16];
        MaterialTextView view17 = (MaterialTextView) boundViews[12];
        // Tags are cleared only after mapBindings has run, because that step is what reads them to
        // locate these views.
        this.frameLeft.setTag(null);
        this.frameRight.setTag(null);
        this.animationB.setTag(null);
        this.animationD.setTag(null);
        this.layoutCenter.setTag(null);
        androidx.databinding.n_2 statusPanel = this.statusView;
        if (statusPanel != null) {
            // Attaching each included child makes this binding its container; the children are
            // also run from executeBindings through executeBindingsOn.
            setContainedBinding(statusPanel);
        }
        androidx.databinding.n_2 statusView = this.statusPanel;
        if (statusView != null) {
            setContainedBinding(statusView);
        }
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.mboundView3 = (FrameLayout) boundViews[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        this.mCallback30 = new IndexClickListener(this, 2);
        this.mCallback29 = new IndexClickListener(this, 1);
        // Runs once every field is assigned. It sets bit 0x80 and invalidates both child bindings,
        // so the first pass covers everything, listeners included.
        invalidateAll();
    }

    @Override
    public final void setItem(LuckyMoneyViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x40 marks a new model. Every flow mask (0xc2, 0xc8, 0xd0, 0xe0) includes it, so
            // all four flows are re-read and re-registered from the new model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void onItemSelected(int position) {
        // Positions 1 and 2 come from mCallback29 and mCallback30, and both reload rewards. Any
        // other position does nothing, and so does a null model.
        switch (position) {
            case 1: {
                LuckyMoneyViewModel vm = mItem;
                if (vm != null) {
                    vm.reloadRewards();
                }
                break;
            }
            case 2: {
                LuckyMoneyViewModel vm = mItem;
                if (vm != null) {
                    vm.reloadRewards();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for a later pass.
            this.dirtyFlags = 0;
        }
        LuckyMoneyViewModel item = mItem;
        Boolean itemFinishedFlowReadOnlyGetData = null;
        Boolean stateCombinedBoolean = null;
        Boolean itemRewardedFlowReadOnlyGetData = null;
        LuckyMoneyGameModel itemGameFlowReadOnlyGetData = null;
        StateFlow itemFinishedFlowReadOnly = null;
        StateFlow itemStateCombined = null;
        StateFlow itemRewardedFlowReadOnly = null;
        StateFlow itemGameFlowReadOnly = null;

        // 0xfa covers every flow bit plus 0x40 and 0x80, but leaves out 0x1 and 0x4, which only
        // child bindings set. Example: only the game flow emits, so the snapshot is 0x20. 0x20 &
        // 0xfa is non-zero, but of the inner masks only 0xe0 matches, so just the game value is
        // read and only setLuckyMoneyGame runs below.
        if ((dirtyFlags & 0xfaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (item != null) {
                    // read item.finishedFlowReadOnly
                    itemFinishedFlowReadOnly = item.getFinishedFlowReadOnly();
                }
                // With no model this registers null in slot 1, and the Boolean stays null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemFinishedFlowReadOnly);

                if (itemFinishedFlowReadOnly != null) {
                    itemFinishedFlowReadOnlyGetData = (Boolean) itemFinishedFlowReadOnly.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (item != null) {
                    // read item.stateCombined
                    itemStateCombined = item.getStateCombined();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemStateCombined);

                if (itemStateCombined != null) {
                    stateCombinedBoolean = (Boolean) itemStateCombined.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (item != null) {
                    // read item.rewardedFlowReadOnly
                    itemRewardedFlowReadOnly = item.getRewardedStateReadOnly();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemRewardedFlowReadOnly);

                if (itemRewardedFlowReadOnly != null) {
                    itemRewardedFlowReadOnlyGetData = (Boolean) itemRewardedFlowReadOnly.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (item != null) {
                    // read item.gameFlowReadOnly
                    itemGameFlowReadOnly = item.getGameFlowReadOnly();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemGameFlowReadOnly);

                if (itemGameFlowReadOnly != null) {
                    itemGameFlowReadOnlyGetData = (LuckyMoneyGameModel) itemGameFlowReadOnly.getValue();
                }
            }
        }
        // One-time setup of dimensions and click listeners after a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            FrameLayout leftFrame = this.frameLeft;
            BindingAdapters.applyDimensions(leftFrame, ResourceUtils.frameDimension(leftFrame, 2131165512), null, null, null, null);
            View animationB = this.animationB;
            BindingAdapters.applyDimensions(animationB, animationB.getResources().getDimension(2131165412), null, null, null, null);
            // Index 2 goes on animationD and index 1 on mboundView3. They are set only in full
            // passes, where they replace any listener set earlier.
            this.animationD.setOnClickListener(this.mCallback30);
            LinearLayout contentLayout = this.layoutCenter;
            BindingAdapters.applyDimensions(contentLayout, ResourceUtils.linearDimension(contentLayout, 2131165563), null, null, null, null);
            this.mboundView3.setOnClickListener(this.mCallback29);
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.animationD, itemFinishedFlowReadOnlyGetData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Runs on every pass that reads the game flow, including when the value read is null.
            this.statusView.setLuckyMoneyGame(itemGameFlowReadOnlyGetData);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The combined state sets the visibility of the child's container view, not of the
            // whole include.
            ViewHelpers.setVisibleIfTrue(this.statusView.container, stateCombinedBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.mboundView3, itemRewardedFlowReadOnlyGetData);
        }
        // Runs unconditionally, so pending work in either included binding is flushed on every
        // pass of this one, including passes caused only by bit 0x1 or 0x4.
        executeBindingsOn(this.statusView);
        executeBindingsOn(this.statusPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count as pending as well, so a caller waiting for this binding to settle
        // also waits for both includes.
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending lower bits, but 0x80 alone still reruns every block
            // because each mask in executeBindings contains it.
            dirtyFlags = 0x80L;
        }
        this.statusView.invalidateAll();
        this.statusPanel.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        // Slots 0 and 2 are the included child bindings; slots 1, 3, 4 and 5 are the flows
        // registered in executeBindings, and each sets its own bit.
        switch (localIndex) {
            case 0:
                return onChangeMStatus((BaseViewBinding) obj, fieldId);
            case 1:
                return onChangeItemFinishedFlow((StateFlow) obj, fieldId);
            case 2:
                return onChangeMStatusPanel((LuckyMoneyBinding2) obj, fieldId);
            case 3:
                return onChangeItemStateCombined((StateFlow) obj, fieldId);
            case 4:
                return onChangeItemRewardedFlow((StateFlow) obj, fieldId);
            case 5:
                return onChangeItemGameFlow((StateFlow) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMStatus(BaseViewBinding childBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false, and the same holds
        // for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFinishedFlow(StateFlow item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMStatusPanel(LuckyMoneyBinding2 childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStateCombined(StateFlow item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemRewardedFlow(StateFlow item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemGameFlow(StateFlow item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both child bindings observing under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusView.setLifecycleOwner(lifecycleOwner);
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 goes through setItem, so the 0x40 bit, the property notification and the rebind
        // request all happen; any other id is rejected.
        if (31 == variableId) {
            setItem((LuckyMoneyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
