/*
 * Binds a lucky-money game screen to a LuckyMoneyViewModel and to an included status binding.
 * setItem() stores the model and flags bit 16. executeBindings() then re-registers observation of
 * the model's visibility flow and game flow, shows animationD from the first and pushes the game
 * model into the status binding, whose root is shown only when a model exists. Flow emissions
 * reach onFieldChange(), which sets one dirty bit per observed field so the next pass re-reads
 * only what changed. Bit 32, set by invalidateAll(), applies spacing and the click listener once.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the status
 * binding.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyMoneyGameModel;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;
import app.livestream.reward.LuckyMoneyViewModel;
import app.callbacks.ViewHelpers;

public final class LuckyMoneyGameBinding extends LottieLoadingBinding implements IndexCallback {

    /**
     * Describes one include in the 21-slot view array: the layout included inside the view at slot
     * 1 is bound into slot 6, which the constructor hands to the base class as the status binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps layout view ids to slots 7 through 20 of the view array.
     */
    public static final SparseIntArray sparseIdViews;
    /**
     * Every bit starts set so the first rebind applies all bindings; invalidateAll() then narrows this to the
     * one-time setup bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Built around this binding as its IndexCallback with id 1, and attached to animationD in the
     * bit-32 block of executeBindings().
     */
    public final IndexClickListener clickListener;

    static {
        String[] includedViews = new String[] { "include_lucky_money_game" };
        includedLayouts.setIncludes(1, includedViews,
                        new int[] { 6 },
                        new int[] { 2131559057 });
        sparseIdViews = new SparseIntArray();
        sparseIdViews.put(2131363386, 7);
        sparseIdViews.put(2131364082, 8);
        sparseIdViews.put(2131366276, 9);
        sparseIdViews.put(2131363486, 10);
        sparseIdViews.put(2131363543, 11);
        sparseIdViews.put(2131364319, 12);
        sparseIdViews.put(2131362256, 13);
        sparseIdViews.put(2131363436, 14);
        sparseIdViews.put(2131362657, 15);
        sparseIdViews.put(2131363540, 16);
        sparseIdViews.put(2131365526, 17);
        sparseIdViews.put(2131364584, 18);
        sparseIdViews.put(2131365824, 19);
        sparseIdViews.put(2131363542, 20);
    }

    public LuckyMoneyGameBinding(View view) {
        // mapBindings() resolves the 21-slot view array from the inflated root, using the include
        // description and the id map above.
        this(view, mapBindings(null, view, 21, includedLayouts, sparseIdViews));
    }

    // Receives the views resolved from the layout so they can be handed to the base binding.
    private LuckyMoneyGameBinding(View view, Object[] bindings) {
        // Each slot index must match the cast next to it and the position the base constructor
        // expects, or inflation fails with ClassCastException. The 4 lines up with the four local
        // field ids, 0 to 3, that onFieldChange() handles.
        super(null, view, 4, null, (MaterialTextView) bindings[13], (FrameLayout) bindings[2],
                (FrameLayout) bindings[1], (View) bindings[7], (LottieAnimationView) bindings[14],
                (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[10],
                (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[20],
                (ShapeableImageView) bindings[11], (LinearLayout) bindings[5],
                (LottieAnimationView) bindings[12], (LuckyMoneyBinding2) bindings[6], null,
                (ProgressBar) bindings[18], (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[19], (ViewPager2) bindings[9]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[15];
        LottieAnimationView secondaryAnimation = (LottieAnimationView) bindings[16];
        LinearLayout containerLayout = (LinearLayout) bindings[8];
        // Clears the tags mapBindings() used to find these views, so they don't stay on the views
        // after binding.
        frameLeft.setTag(null);
        frameRight.setTag(null);
        animationB.setTag(null);
        animationD.setTag(null);
        layoutCenter.setTag(null);
        // Registers the included status binding as a child of this one; skipped when the include
        // slot resolved to null.
        androidx.databinding.n_2 statusBinding = statusView;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(view);
        clickListener = new IndexClickListener(this, 1);
        // Runs after clickListener is assigned, because the rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public final void setItem(LuckyMoneyViewModel to) {
        this.mItem = to;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int position) {
        LuckyMoneyViewModel currentItem = this.mItem;
        if (currentItem != null) {
            currentItem.reloadRewards();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LuckyMoneyViewModel currentItem = this.mItem;
        boolean hasModel = false;
        LuckyMoneyGameModel gameModel = null;
        Boolean buttonVisible = null;

        // 58 is 32|16|8|2, so neither flow is read unless a full rebind, a new model or one of the
        // two flows has changed.
        if ((58L & dirtyFlags) != 0L) {

            // 50 is 32|16|2: the visibility flow is re-read on a full rebind, a new model or its
            // own emission.
            if ((dirtyFlags & 50L) != 0L) {

                StateFlow visibleState = currentItem != null
                        ? currentItem.getVisibleFlowReadOnly()
                        : null;

                // Observed as local field 1, so its change sets bit 2 through onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, visibleState);

                if (visibleState != null) {
                    buttonVisible = (Boolean) visibleState.getValue();
                }
            }

            // 56 is 32|16|8: the game flow is re-read on a full rebind, a new model or its own
            // emission, so a visibility emission alone (bit 2) skips this block.
            if ((dirtyFlags & 56L) != 0L) {

                StateFlow gameModelData = currentItem != null
                        ? currentItem.getGameFlowReadOnly()
                        : null;

                // Observed as local field 3, so its change sets bit 8 through onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, gameModelData);

                if (gameModelData != null) {
                    gameModel = (LuckyMoneyGameModel) gameModelData.getValue();
                }

                // hasModel decides the status view's visibility, so a missing flow or a null value
                // hides it.
                if (gameModel != null) {
                    hasModel = true;
                }
            }
        }

        // Bit 32 is set only by invalidateAll(), so spacing and the click listener are applied once per full
        // rebind.
        if ((dirtyFlags & 32L) != 0L) {
            FrameLayout frame = this.frameLeft;
            ImageBinder.setSpacing(frame,
                    ResourceUtils.readDimension(frame, 2131165512),
                    null, null, null, null);

            View animationView = this.animationB;
            ImageBinder.setSpacing(animationView,
                    animationView.getResources().getDimension(2131165412),
                    null, null, null, null);

            this.animationD.setOnClickListener(clickListener);

            LinearLayout layout = this.layoutCenter;
            ImageBinder.setSpacing(layout,
                    ResourceUtils.readScaledDimension(layout, 2131165563),
                    null, null, null, null);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Uses the same mask as the read above, so buttonVisible is applied only in a pass
            // that actually computed it.
            ViewHelpers.setVisibleIfTrue(this.animationD, buttonVisible);
        }

        if ((dirtyFlags & 56L) != 0L) {

            // Pushes the game model, which may be null, into the included binding before its own
            // bindings run below.
            this.statusView.setLuckyMoneyGame(gameModel);
            ViewHelpers.setVisibleIfTrue(this.statusView.getRoot(), hasModel);
        }

        // Runs the included binding's pending work in this same pass, after its model was updated
        // above.
        executeBindingsOn(this.statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        if (statusView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 2:

                LuckyMoneyBinding2 statusView = (LuckyMoneyBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;

            case 3:

                kotlinx.coroutines.flow.StateFlow luckyMoneyGameModel = (kotlinx.coroutines.flow.StateFlow) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;

            case 1:

                kotlinx.coroutines.flow.StateFlow visibleState = (kotlinx.coroutines.flow.StateFlow) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 0:

                BaseViewBinding mBottomBanner = (BaseViewBinding) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (31 == variableId) {
            this.setItem((LuckyMoneyViewModel)variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
}
