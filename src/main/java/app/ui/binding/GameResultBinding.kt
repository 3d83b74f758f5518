/*
 * Binds a ConfettiLeaderboardViewModel to a result dialog by observing three StateFlows on it:
 * items, loadStateFlow and userRankingState. It turns them into the visibility of the loading
 * animation, the result container and the retry button, and into the rank, reward and score texts.
 * setVariable stores the view model, and onFieldChange marks the bit of whichever flow emitted.
 * executeBindings then consumes the whole mask in one pass and re-registers each flow it reads.
 * Clicks on the retry button go through clickListener to onItemSelected, and every access to the
 * dirty mask is synchronized on this.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.BindingAdapters
import app.base.BaseViewModel
import app.cache.mapping.TextBindingAdapters
import app.callbacks.ViewHelpers
import app.confetti.ConfettiLeaderboardViewModel
import loading.LoadState
import kotlinx.coroutines.flow.StateFlow
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import resources.ResourceUtils
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog
import com.drasavio.socket.model.GameConfettiUserRankingModel

class GameResultBinding : DialogContentBinding, IndexCallback {
    /**
     * Bits 0x1 to 0x10 are set from outside the binding pass. Bits 0x20 to 0x100 are only added to
     * the local copy inside executeBindings to record whether the item list is empty.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val resultContainer: LinearLayout
    @JvmField
    val clickListener: IndexClickListener

    /**
     * mapBindings fills 24 slots, and VIEW_INDEXES supplies slots 9 to 23.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 24, null, VIEW_INDEXES))

    private constructor(view: View, bindings: Array<Any?>) : super(null, view
        , (bindings[5] as FrameLayout), (bindings[19] as ShapeableImageView), (bindings[8] as LottieAnimationView)
        , (bindings[23] as ShapeableImageView), (bindings[3] as ConstraintLayout), (bindings[16] as TeviRecyclerView)
        , (bindings[9] as TeviToolBarDialog), (bindings[10] as MaterialTextView), (bindings[4] as AppCompatTextView)
        , (bindings[17] as MaterialTextView), (bindings[22] as AppCompatTextView), (bindings[21] as AppCompatTextView)
        , (bindings[13] as MaterialTextView), (bindings[7] as AppCompatTextView), (bindings[15] as AppCompatTextView)
        , (bindings[6] as AppCompatTextView), (bindings[14] as AppCompatTextView), (bindings[2] as TeviButtonSolidMain)) {
        bindings[18] as ConstraintLayout
        bindings[20] as ConstraintLayout
        bindings[11] as LinearLayout
        bindings[12] as AppCompatTextView
        this.frameContainer.setTag(null);
        this.loadingAnimation.setTag(null);
        this.contentLayout.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        this.resultContainer = bindings[1] as LinearLayout
        this.resultContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.leadingIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // Created after every view is assigned. The 1 passed here is the sourceId that
        // onItemSelected receives.
        this.clickListener = IndexClickListener(this, 1);
        invalidateAll();
    }
    /**
     * The retry button's listener is created with source id 1; the id is ignored and any click
     * calls retryLoad on the current view model, if one is set.
     */
    override fun onItemSelected(sourceId: Int) {
        val viewModel: ConfettiLeaderboardViewModel? = this.viewModel;
        if (viewModel != null) {
            viewModel.retryLoad();
        }
    }
    override fun executeBindings() {
        var dirtyFlags: Long = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        val viewModel: ConfettiLeaderboardViewModel? = this.viewModel;
        // Starts true and is cleared by each later check that rules the result view out.
        var showResult: Boolean = true;
        var loadStateHolder: StateFlow<*>? = null;
        var itemsEmpty: Boolean;
        var loadState: LoadState?;
        var isError: Boolean;
        var textRank: String?;
        var textReward: String?;
        var textScore: String?;
        // Bits 0x1, 0x2 and 0x4 come from changes in items, loadStateFlow and userRankingState
        // (see s); 0x8 is a new view model and 0x10 the full rebind from invalidateAll().
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x1b combines item changes, loadStateFlow changes, a new view model and a full
            // rebind, because loading and result visibility depend on both the list and the load
            // state.
            val itemsFlags: Long = dirtyFlags and 0x1bL;
            if (itemsFlags != 0L) {
                // read viewModel.items
                val itemsHolder: StateFlow<*>? = if (viewModel != null) viewModel.items else null;
                // Registering in slot 0 on every pass keeps the observation on the items flow of
                // the current view model. A change there comes back through onFieldChange with
                // localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsHolder)
                val items: List<*>? = if (itemsHolder != null) itemsHolder.value as List<*>? else null;
                // A null list counts as not empty, which later hides both the loading animation
                // and the result container.
                itemsEmpty = if (items != null) items.isEmpty() else false;
                if (itemsFlags != 0L) {
                    if (itemsEmpty) {
                        // The emptiness result is stored in bits of the local mask: 0x40 and 0x100
                        // mean empty, and 0x80 and 0x20 mean not empty. Only the empty pair opens
                        // the visibility block further down.
                        dirtyFlags = dirtyFlags or 0x140L;
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0xa0L;
                    }
                }
            }
            else {
                itemsEmpty = false;
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.loadStateFlow
                loadStateHolder = if (viewModel != null) viewModel.loadStateFlow else null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateHolder)
                loadState = if (loadStateHolder != null) loadStateHolder.value as LoadState? else null;
                // Because the enum name must match exactly, only the ERROR state makes the retry
                // button visible.
                isError = if (loadState != null) loadState.name == "ERROR" else false;
            }
            else {
                loadStateHolder = null;
                loadState = null;
                isError = false;
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                // read viewModel.userRankingState
                val rankingHolder: StateFlow<*>? = if (viewModel != null) viewModel.userRankingState else null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rankingHolder)
                val ranking: GameConfettiUserRankingModel? = if (rankingHolder != null) rankingHolder.value as GameConfettiUserRankingModel? else null;
                // When there is no ranking yet, all three texts become null.
                if (ranking != null) {
                    textScore = ranking.scoreString();
                    textRank = ranking.rank();
                    textReward = ranking.rewardDisplay;
                }
                else {
                    textReward = null;
                    textRank = null;
                    textScore = null;
                }
            }
            else {
                textReward = null;
                textRank = null;
                textScore = null;
            }
        }
        else {
            textScore = null;
            loadState = null;
            textReward = null;
            textRank = null;
            itemsEmpty = false;
            isError = false;
        }
        var showLoading: Boolean;
        // loadStateFlow is read again here because when only items changed (bit 0x1), the earlier
        // block skipped it and loadState is still null.
        if ((dirtyFlags and 0x140L) != 0L) {
            if (viewModel != null) {
                loadStateHolder = viewModel.loadStateFlow;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateHolder)
            if (loadStateHolder != null) {
                loadState = loadStateHolder.value as LoadState?;
            }
            // For example, an empty list in state ERROR keeps showResult true, while an empty list
            // in state LOADING or NONE sets it false.
            if ((dirtyFlags and 0x100L) == 0L || loadState == null || loadState.name == "LOADING"
                    || loadState.name == "NONE") {
                showResult = false;
            }
            // isLoading() decides the animation only for an empty list, and a null state hides it.
            showLoading = if ((dirtyFlags and 0x40L) != 0L && loadState != null) loadState.isLoading() else false;
        }
        else {
            showLoading = false;
            showResult = false;
        }
        // When none of these bits are set, neither visibility is touched below.
        val itemsFlags: Long = dirtyFlags and 0x1bL;
        if (itemsFlags != 0L) {
            // loading and result views are only shown while the list is empty
            if (!itemsEmpty) {
                showLoading = false;
            }
            if (!itemsEmpty) {
                showResult = false;
            }
        }
        else {
            showLoading = false;
            showResult = false;
        }
        // The margins and the click listener depend on no data, so they are applied only on the
        // full rebind from invalidateAll.
        if ((dirtyFlags and 0x10L) != 0L) {
            val frameContainer: FrameLayout = this.frameContainer;
            BindingAdapters.setMargins(frameContainer, ResourceUtils.getDimen(frameContainer, 2131165398), null, null, null, null);
            val contentLayout: ConstraintLayout = this.contentLayout;
            BindingAdapters.setMargins(contentLayout, null, ResourceUtils.getDimen(contentLayout, 2131165412), ResourceUtils.getDimen(this.contentLayout, 2131165412), null, null);
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (itemsFlags != 0L) {
            ViewHelpers.setVisible(this.loadingAnimation, showLoading);
            ViewHelpers.setVisible(this.resultContainer, showResult);
        }
        // Bit 0x1c covers ranking changes, a new view model or a full rebind. With no ranking,
        // null is passed for all three texts.
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextBindingAdapters.setTextOrGone(this.closeIcon, textRank);
            TextBindingAdapters.setTextOrGone(this.leadingIcon, textReward);
            TextBindingAdapters.setTextOrGone(this.actionIcon, textScore);
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            ViewHelpers.setVisible(this.actionButton, isError);
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Resets pending bits to the full-rebind bit only, and requestRebind() schedules the pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * localFieldId 0, 1 and 2 are the items, loadStateFlow and userRankingState registrations, and
     * they map to bits 0x1, 0x2 and 0x4. Only fieldId 0 counts as a change and returns true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed: Boolean = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                `object` as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        changed = true;
                    }
                }
                return changed;
            }
            `object` as StateFlow<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                    changed = true;
                }
            }
            return changed;
        }
        `object` as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true;
            }
        }
        return changed;
    }
    /**
     * Id 61 is the only accepted variable. Storing a view model sets bit 0x8, so the next pass
     * re-reads and re-registers all three flows.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean;
            if (61 == variableId) {
                this.viewModel = variable as ConfettiLeaderboardViewModel?;
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                notifyPropertyChanged(61);
                requestRebind();
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    companion object {
        /**
         * Maps layout view ids to slots 9 to 23 of the bindings array.
         */
        @JvmField
        val VIEW_INDEXES: SparseIntArray = SparseIntArray()
        init {
            VIEW_INDEXES.put(2131365174, 9);
            VIEW_INDEXES.put(2131365429, 10);
            VIEW_INDEXES.put(2131364225, 11);
            VIEW_INDEXES.put(2131365560, 12);
            VIEW_INDEXES.put(2131365788, 13);
            VIEW_INDEXES.put(2131365912, 14);
            VIEW_INDEXES.put(2131365903, 15);
            VIEW_INDEXES.put(2131364625, 16);
            VIEW_INDEXES.put(2131365565, 17);
            VIEW_INDEXES.put(2131363965, 18);
            VIEW_INDEXES.put(2131363318, 19);
            VIEW_INDEXES.put(2131363984, 20);
            VIEW_INDEXES.put(2131365787, 21);
            VIEW_INDEXES.put(2131365643, 22);
            VIEW_INDEXES.put(2131363725, 23);
        }
    }
}
