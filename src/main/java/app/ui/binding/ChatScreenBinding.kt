/*
 * Connects a ChatViewModel2 to the chat screen's views. It gathers 74 view slots from the layout,
 * observes the view model's StateFlows, and pushes their values into each view's visibility,
 * selection, text, background and enabled state. onFieldChange sets one bit in mDirtyFlags for
 * each changed input, setVariable sets the view-model bit, and invalidateAll sets the full-rebind
 * bit. executeBindings takes and clears those bits under a lock, reads only the flows whose bits
 * are set, and updates only the views that depend on them. It finishes by running the two included
 * bindings.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.R
import com.drasavio.android.ui.home.dm.HighlightOverlayView
import com.drasavio.android.utils.RoundEditText
import com.drasavio.android.utils.player.TeviAvatarView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import com.drasavio.ds.components.DsAppBar
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.base.BaseViewModel
import app.chat2.ChatViewModel2
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.flow.StateFlow
import resources.ResourceUtils
import app.remote.calls.ViewState
import loading.LoadState

/**
 * Binding for the chat screen. The os array holds one slot per view found under root, 74 in all;
 * each index picks a fixed view. A slot is null when the layout has no matching view, so the base
 * class takes every view as nullable.
 */
class ChatScreenBinding private constructor(root: View, os: Array<Any?>) : PostDetailBinding4(null, root, os[10] as LinearLayout?, os[55] as DsAppBar?, os[37] as TeviButtonSolidMain?, os[40] as TeviButtonSolidMain?, os[54] as TeviButton?, os[35] as TeviButton?, os[34] as ChannelNameCommonView?, os[57] as ChannelNameCommonView?, os[6] as ConstraintLayout?, os[25] as ConstraintLayout?, os[42] as ConstraintLayout?, os[61] as ConstraintLayout?, os[18] as ConstraintLayout?, os[1] as ConstraintLayout?, os[49] as RoundEditText?, os[30] as FrameLayout?, os[48] as ConstraintLayout?, os[21] as FrameLayout?, os[15] as HighlightOverlayView?, os[20] as View?, os[19] as View?, os[12] as AppCompatImageView?, os[56] as TeviAvatarView?, os[33] as TeviStatusAvatarViewV2?, os[59] as AppCompatImageView?, os[13] as AppCompatImageView?, os[16] as AppCompatImageView?, os[7] as AppCompatImageView?, os[9] as AppCompatImageView?, os[45] as AppCompatImageView?, os[51] as AppCompatImageView?, os[23] as ImageCardBinding?, os[5] as LinearLayout?, os[14] as LinearLayout?, os[32] as LinearLayout?, os[22] as ChannelItemBaseBinding?, os[31] as TeviRecyclerView?, os[38] as RecyclerView?, os[63] as AppCompatTextView?, os[41] as MaterialTextView?, os[64] as AppCompatTextView?, os[8] as AppCompatTextView?, os[44] as AppCompatTextView?, os[39] as MaterialTextView?, os[2] as AppCompatTextView?, os[27] as AppCompatTextView?, os[17] as AppCompatTextView?, os[53] as MaterialTextView?, os[52] as MaterialTextView?, os[43] as AppCompatTextView?, os[58] as MaterialTextView?, os[65] as AppCompatTextView?, os[66] as View?, os[67] as View?, os[68] as View?, os[69] as AppCompatImageView?, os[70] as AppCompatTextView?, os[71] as AppCompatTextView?, os[72] as View?, os[73] as View?),
    IndexCallback {
    // Each bit marks one input whose views need updating. Bits 0x1 to 0x10000 follow local field
    // ids 0 to 16, 0x20000 is the view model and 0x40000 means rebind everything. Bits 0x80000 to
    // 0x400000 are only set inside executeBindings(). It starts at -1 so every bit is set before the first pass.
    private var mDirtyFlags: Long = -1
    // Read from slot 11 in init because the base class is not given that slot. Its text follows
    // the view model's inputHintRes flow.
    val countText: AppCompatTextView
    // Read from slot 3 in init. Its selected state follows the minimizeActive flow.
    val minimizeContainer: ConstraintLayout
    // Read from slot 4 in init. Its visibility follows minimizeState, and it gets one margin on
    // the first full pass.
    val minimizeLayout: LinearLayout
    // Built in init with index 2 and this binding as callback. It is attached to bottomDivider on
    // the first full pass.
    private val toggleClickListener: IndexClickListener
    // Built with index 3 and attached to topDivider on the first full pass.
    private val actionClickListener: IndexClickListener
    // Built with index 1 and attached to highlightOverlay on the first full pass.
    private val overlayClickListener: IndexClickListener

    // Collects the views under root into the 74-slot array, then hands it to the private
    // constructor.
    constructor(root: View) : this(root, bindings(root))

    // Runs after the superclass constructor has stored the base-class views, so the this.* views
    // below are already set. os is the primary-constructor array, still in scope here.
    init {
        // Each collected view has its tag cleared, which leaves the tag free for other code once
        // the views have been found.
        this.rootContainer.tag = null
        this.headerLayout.tag = null
        this.topLayout.tag = null
        this.bottomLayout.tag = null
        this.coverContainer.tag = null
        this.highlightOverlay.tag = null
        this.topDivider.tag = null
        this.bottomDivider.tag = null
        this.closeIcon.tag = null
        this.likeIcon.tag = null
        this.commentIcon.tag = null
        this.giftIcon.tag = null
        this.moreIcon.tag = null
        // Marks the included binding as a child of this one. For that reason hasPendingBindings,
        // invalidateAll, setLifecycleOwner and executeBindings all forward to extraView and
        // sectionView.
        setContainedBinding(this.extraView)
        this.actionRow.tag = null
        this.statsRow.tag = null
        (os[0] as LinearLayout).tag = null
        // Unlike the nullable casts passed to the base class, these three casts are non-null. A
        // layout with no view in slot 11, 3 or 4 makes init throw here.
        this.countText = os[11] as AppCompatTextView
        this.countText.tag = null
        this.minimizeContainer = os[3] as ConstraintLayout
        this.minimizeContainer.tag = null
        this.minimizeLayout = os[4] as LinearLayout
        this.minimizeLayout.tag = null
        // The second included binding is made a child in the same way as extraView.
        setContainedBinding(this.sectionView)
        this.likeCountText.tag = null
        this.viewCountText.tag = null
        this.followText.tag = null
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root)
        // listeners
        this.toggleClickListener = IndexClickListener(this, 2)
        this.actionClickListener = IndexClickListener(this, 3)
        // The listeners must exist before invalidateAll runs. The pass it triggers carries the
        // 0x40000 bit, and that pass attaches all three listeners.
        this.overlayClickListener = IndexClickListener(this, 1)
        // Invalidate all
        invalidateAll()
    }

    override fun onItemSelected(position: Int) {
    }

    // Reads this binding's flags under the same lock the writers use. The lock is released before
    // the two included bindings are asked, and the method reports pending work if any of the three
    // has some.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != (0).toLong()) {
                return true
            }
        }
        if (this.sectionView.hasPendingBindings()) {
            return true
        }
        if (this.extraView.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Replaces all flags with just the rebind bit. The included bindings are invalidated too, and
    // requestRebind() then asks for a pass.
    override fun invalidateAll() {
        synchronized(this) {
            // Any earlier bits are overwritten rather than merged. This does no harm, because
            // every read mask in executeBindings includes 0x40000, so all flows are read again
            // anyway.
            mDirtyFlags = 0x40000L
        }
        // Both included bindings are invalidated as well, so their views are refreshed in the pass
        // that requestRebind schedules.
        this.sectionView.invalidateAll()
        this.extraView.invalidateAll()
        this.requestRebind()
    }

    // Accepts only id 61 and returns false for any other id, leaving the flags unchanged. A
    // non-null value that is not a ChatViewModel2 makes the cast throw. On success, bit 0x20000 is
    // in every mask of the main read block, so every flow there is read and registered again on
    // the next pass.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 61 is the id of the viewModel variable
        if (61 == variableId) {
            this.viewModel = variable as ChatViewModel2?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            // Tells observers of this binding that property 61 changed. requestRebind then
            // schedules the pass that applies it.
            notifyPropertyChanged(61)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        // The included bindings get the same owner as this one, so all three follow one lifecycle.
        this.sectionView.setLifecycleOwner(owner)
        this.extraView.setLifecycleOwner(owner)
    }

    // Local ids 0 to 13 and 16 match the ids that executeBindings passes to
    // updateStateFlowRegistration. Ids 14 and 15 are the two included bindings. Each handler sets
    // its bit only when fieldId is 0 and then returns true. Other field ids, and any local id
    // outside 0 to 16, return false and leave the flags untouched. For example, local id 3 with
    // fieldId 0 sets 0x8.
    override fun onFieldChange(localFieldId: Int, observed: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItems(observed as StateFlow<*>?, fieldId)
            }
            1 -> {
                return onChangeShowIndicator(observed as StateFlow<*>?, fieldId)
            }
            2 -> {
                return onChangeCountTextRes(observed as StateFlow<*>?, fieldId)
            }
            3 -> {
                return onChangeInputEnabled(observed as StateFlow<*>?, fieldId)
            }
            4 -> {
                return onChangeShowBanner(observed as StateFlow<*>?, fieldId)
            }
            5 -> {
                return onChangeMinimizeActive(observed as StateFlow<*>?, fieldId)
            }
            6 -> {
                return onChangeHighlightConversation(observed as StateFlow<*>?, fieldId)
            }
            7 -> {
                return onChangeHeaderActive(observed as StateFlow<*>?, fieldId)
            }
            8 -> {
                return onChangeLoadState(observed as StateFlow<*>?, fieldId)
            }
            9 -> {
                return onChangeShowContent(observed as StateFlow<*>?, fieldId)
            }
            10 -> {
                return onChangeBadgeTextRes(observed as StateFlow<*>?, fieldId)
            }
            11 -> {
                return onChangeBackgroundRes(observed as StateFlow<*>?, fieldId)
            }
            12 -> {
                return onChangeMinimizeState(observed as StateFlow<*>?, fieldId)
            }
            13 -> {
                return onChangeTitleActive(observed as StateFlow<*>?, fieldId)
            }
            14 -> {
                return onChangeConversationItem(observed as ChannelItemBaseBinding?, fieldId)
            }
            15 -> {
                return onChangeMinimizeMiniapp(observed as ImageCardBinding?, fieldId)
            }
            16 -> {
                return onChangeHideStatus(observed as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    // Field id 0 means that every property of the observed object changed.
    private fun onChangeItems(items: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeShowIndicator(showIndicator: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeCountTextRes(countTextRes: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    // Bit 0x8 drives both likeIcon's enabled state (mask 0x60008) and closeIcon's visibility (mask
    // 0x70008).
    private fun onChangeInputEnabled(inputEnabled: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeShowBanner(showBanner: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeMinimizeActive(minimizeActive: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeHighlightConversation(highlightConversation: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeHeaderActive(headerActive: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    // Bit 0x100 is also in mask 0x60101, so a load-state change first re-reads the items. The load
    // state itself is read again only when that list turns out empty.
    private fun onChangeLoadState(loadState: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeShowContent(showContent: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeBadgeTextRes(badgeTextRes: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeBackgroundRes(backgroundRes: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeMinimizeState(minimizeState: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeTitleActive(titleActive: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }
    // Marks bit 0x4000. No read in executeBindings() tests that bit; the included binding refreshes itself
    // through its own executeBindingsOn() call.
    private fun onChangeConversationItem(conversationItem: ChannelItemBaseBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }
    // Marks bit 0x8000, which executeBindings() also never tests, for the same reason.
    private fun onChangeMinimizeMiniapp(minimizeMiniapp: ImageCardBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }
    // Bit 0x10000 is in mask 0x70008, so a hide-status change re-reads inputEnabled. hideStatus is
    // read again only when input turns out disabled.
    private fun onChangeHideStatus(hideStatus: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    // Runs one binding pass. The locals start at null or false, and a view is written only when
    // its own mask matches dirtyFlags. A default is therefore never written to a view whose inputs
    // did not change.
    override fun executeBindings() {
        // dirty flag
        var dirtyFlags = 0L
        // Copying and zeroing the flags in one locked step means a bit set by another thread
        // during the pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once, so the whole pass uses one instance. When it is null, every
        // flow below is null and every value falls back to null or false.
        val viewModel = this.viewModel
        var backgroundRes: Int? = null
        var actionDisabled = false
        var itemsEmpty = false
        var countTextRes: Int? = null
        var showContent: Boolean? = null
        var titleActive: Boolean? = null
        var minimized = false
        var headerActive: Boolean? = null
        var minimizeActive: Boolean? = null
        var inputEnabled = false
        var showBanner: Boolean? = null
        var showIndicator: Boolean? = null
        var badgeTextRes: Int? = null
        var highlightConversation: Boolean? = null
        // Mask 0x73fff covers bits 0x1 to 0x2000 and 0x10000 to 0x40000. It leaves out 0x4000 and
        // 0x8000, so a change signalled only by an included binding skips every flow read.
        if ((dirtyFlags and 0x73fffL) != (0).toLong()) {
            // Mask 0x60101 means items, load state, view model or full rebind. The load-state bit
            // is included because actionRow depends on both values.
            if ((dirtyFlags and 0x60101L) != (0).toLong()) {
                val itemsFlow = viewModel?.items
                // Registers an observer on field id 0, replacing any earlier one. Every later
                // updateStateFlowRegistration call does the same for its own id.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsFlow)
                // items is null when the flow is null or holds null. itemsEmpty then stays false,
                // which later hides actionRow.
                val items = if (itemsFlow != null) itemsFlow.value as List<*>? else null
                itemsEmpty = items?.isEmpty() ?: false
                if ((dirtyFlags and 0x60101L) != (0).toLong()) {
                    // the empty-state check below also needs the load state
                    if (itemsEmpty) {
                        // For example, an empty list sets 0x100000, so the load state is read
                        // below. A list of three items sets 0x80000 instead, and the load state is
                        // not read in this pass.
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
            }
            if ((dirtyFlags and 0x60002L) != (0).toLong()) {
                val showIndicatorFlow = viewModel?.isShowing
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showIndicatorFlow)
                showIndicator = if (showIndicatorFlow != null) showIndicatorFlow.value as Boolean? else null
            }
            // The flow holds a string resource id, which applyTextRes puts into countText.
            if ((dirtyFlags and 0x60004L) != (0).toLong()) {
                val countTextResFlow = viewModel?.inputHintRes
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, countTextResFlow)
                countTextRes = if (countTextResFlow != null) countTextResFlow.value as Int? else null
            }
            // The mask includes 0x10000, so a hide-status change alone still re-reads
            // inputEnabled. closeIcon needs both values.
            if ((dirtyFlags and 0x70008L) != (0).toLong()) {
                val inputEnabledFlow = viewModel?.inputEnabled
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, inputEnabledFlow)
                // safeUnbox turns a null value into false here, so a missing value leaves input
                // disabled.
                inputEnabled = safeUnbox(if (inputEnabledFlow != null) inputEnabledFlow.value as Boolean? else null)
                // actionDisabled decides whether hideStatus must be read. For example,
                // inputEnabled true sets 0x200000 and skips that read, while false or null sets
                // 0x400000.
                actionDisabled = !inputEnabled
                if ((dirtyFlags and 0x70008L) != (0).toLong()) {
                    // the status icon also needs the hide-status flag
                    if (actionDisabled) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
            }
            if ((dirtyFlags and 0x60010L) != (0).toLong()) {
                val showBannerFlow = viewModel?.pulseFlag
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, showBannerFlow)
                showBanner = if (showBannerFlow != null) showBannerFlow.value as Boolean? else null
            }
            if ((dirtyFlags and 0x60020L) != (0).toLong()) {
                val minimizeActiveFlow = viewModel?.minimizeActive
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, minimizeActiveFlow)
                minimizeActive = if (minimizeActiveFlow != null) minimizeActiveFlow.value as Boolean? else null
            }
            if ((dirtyFlags and 0x60040L) != (0).toLong()) {
                // flashState feeds the highlight applied to sectionView's root layout.
                val highlightConversationFlow = viewModel?.flashState
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, highlightConversationFlow)
                highlightConversation = if (highlightConversationFlow != null) highlightConversationFlow.value as Boolean? else null
            }
            if ((dirtyFlags and 0x60080L) != (0).toLong()) {
                val headerActiveFlow = viewModel?.headerActive
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, headerActiveFlow)
                headerActive = if (headerActiveFlow != null) headerActiveFlow.value as Boolean? else null
            }
            if ((dirtyFlags and 0x60200L) != (0).toLong()) {
                val showContentFlow = viewModel?.showContent
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, showContentFlow)
                showContent = if (showContentFlow != null) showContentFlow.value as Boolean? else null
            }
            if ((dirtyFlags and 0x60400L) != (0).toLong()) {
                // firstStep holds a string resource id that becomes likeCountText's text.
                val badgeTextResFlow = viewModel?.firstStep
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, badgeTextResFlow)
                badgeTextRes = if (badgeTextResFlow != null) badgeTextResFlow.value as Int? else null
            }
            if ((dirtyFlags and 0x60800L) != (0).toLong()) {
                // secondStep holds a drawable resource id used as giftIcon's background.
                val backgroundResFlow = viewModel?.secondStep
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, backgroundResFlow)
                backgroundRes = if (backgroundResFlow != null) backgroundResFlow.value as Int? else null
            }
            if ((dirtyFlags and 0x61000L) != (0).toLong()) {
                val minimizeStateFlow = viewModel?.minimizeState
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, minimizeStateFlow)
                val minimizeState = if (minimizeStateFlow != null) minimizeStateFlow.value as Boolean? else null
                // Only an exact true counts as minimized. A null flow or null value gives false,
                // which hides minimizeLayout.
                minimized = minimizeState == true
            }
            if ((dirtyFlags and 0x62000L) != (0).toLong()) {
                val titleActiveFlow = viewModel?.titleActive
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, titleActiveFlow)
                titleActive = if (titleActiveFlow != null) titleActiveFlow.value as Boolean? else null
            }
        }
        var normalState = false
        // Runs only when this pass found the items list empty, so field id 8 is registered again
        // only on that branch.
        if ((dirtyFlags and 0x100000L) != (0).toLong()) {
            val loadStateFlow = viewModel?.loadStateFlow
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loadStateFlow)
            val loadState = if (loadStateFlow != null) loadStateFlow.value as LoadState? else null
            // True only when a non-null state's name is "NORMAL". Any other state, or null, gives
            // false.
            normalState = if (loadState != null) loadState.name == "NORMAL" else false
        }
        var statusVisible = false
        if ((dirtyFlags and 0x400000L) != (0).toLong()) {
            val hideStatusFlow = viewModel?.hideStatus
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, hideStatusFlow)
            // Inverts hideStatus. Because safeUnbox turns null into false, a missing hide-status
            // value makes the status icon visible.
            statusVisible = !safeUnbox(if (hideStatusFlow != null) hideStatusFlow.value as Boolean? else null)
        }
        // itemsDirty is reused when actionRow is written below, and it is the same mask that
        // triggered the items read.
        val itemsDirty = dirtyFlags and 0x60101L
        // normalState can stay true only if the items were re-read and found empty. For example,
        // an empty list with state NORMAL keeps true and shows actionRow. An empty list with any
        // other state, or a non-empty list, gives false and hides it.
        if (itemsDirty == (0).toLong() || !itemsEmpty) {
            normalState = false
        }
        val inputDirty = dirtyFlags and 0x70008L
        // closeIcon can be visible only when input is disabled. For example, inputEnabled null
        // gives false, which disables input, and hideStatus false then shows the icon.
        // inputEnabled true always hides it.
        if (inputDirty == (0).toLong() || !actionDisabled) {
            statusVisible = false
        }
        if ((dirtyFlags and 0x60200L) != (0).toLong()) {
            // showContent may be null here. That null is passed as is to setVisible.
            BindingAdapters.setVisible(this.rootContainer, showContent)
        }
        if ((dirtyFlags and 0x60080L) != (0).toLong()) {
            BindingAdapters.applyActive(this.headerLayout, headerActive)
        }
        if ((dirtyFlags and 0x60010L) != (0).toLong()) {
            BindingAdapters.setVisible(this.topLayout, showBanner)
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags and 0x40000L) != (0).toLong()) {
            this.highlightOverlay.setOnClickListener(this.overlayClickListener)
            this.topDivider.setOnClickListener(this.actionClickListener)
            this.bottomDivider.setOnClickListener(this.toggleClickListener)
            // These margins come from fixed dimension resources and depend on no input. That is
            // why they are applied only on a full rebind.
            BindingAdapters.applyMargins(this.moreIcon, ResourceUtils.dimension(this.moreIcon, 2131165614), null, null, null, null)
            BindingAdapters.applyMargins(this.actionRow, ResourceUtils.dimensionOffset(this.actionRow, 2131165607), null, null, null, null)
            BindingAdapters.applyMargins(this.statsRow, ResourceUtils.dimensionOffset(this.statsRow, 2131165607), null, null, null, null)
            BindingAdapters.applyMargins(this.minimizeLayout, ResourceUtils.dimensionOffset(this.minimizeLayout, 2131165609), null, null, null, null)
        }
        // Uses the wider 0x70008 mask, so a change to hideStatus alone still refreshes closeIcon.
        if (inputDirty != (0).toLong()) {
            BindingAdapters.setVisible(this.closeIcon, statusVisible)
        }
        // This narrower mask leaves out 0x10000, so hideStatus changes do not touch likeIcon.
        if ((dirtyFlags and 0x60008L) != (0).toLong()) {
            this.likeIcon.isEnabled = inputEnabled
        }
        if ((dirtyFlags and 0x60002L) != (0).toLong()) {
            // Both views follow the same isShowing value.
            BindingAdapters.setVisible(this.commentIcon, showIndicator)
            BindingAdapters.setVisible(this.followText, showIndicator)
        }
        if ((dirtyFlags and 0x60800L) != (0).toLong()) {
            val view = this.giftIcon
            // A null resource id leaves giftIcon's current background in place rather than
            // clearing it.
            if (backgroundRes != null) {
                view.background = AppCompatResources.getDrawable(view.context, backgroundRes)
            }
        }
        if (itemsDirty != (0).toLong()) {
            // Written whenever items, load state, view model or full rebind is dirty, using the
            // normalState worked out above.
            BindingAdapters.setVisible(this.actionRow, normalState)
        }
        if ((dirtyFlags and 0x60004L) != (0).toLong()) {
            BindingAdapters.applyTextRes(this.countText, countTextRes)
        }
        if ((dirtyFlags and 0x60020L) != (0).toLong()) {
            BindingAdapters.applySelected(this.minimizeContainer, minimizeActive)
        }
        if ((dirtyFlags and 0x61000L) != (0).toLong()) {
            BindingAdapters.setVisible(this.minimizeLayout, minimized)
        }
        if ((dirtyFlags and 0x60040L) != (0).toLong()) {
            // The target view belongs to the included sectionView binding, not to this layout
            // directly.
            BindingAdapters.applyHighlight(this.sectionView.rootLayout, highlightConversation)
        }
        if ((dirtyFlags and 0x60400L) != (0).toLong()) {
            BindingAdapters.applyTextRes(this.likeCountText, badgeTextRes)
        }
        if ((dirtyFlags and 0x62000L) != (0).toLong()) {
            BindingAdapters.applySelected(this.viewCountText, titleActive)
        }
        // executeBindingsOn
        executeBindingsOn(this.sectionView)
        executeBindingsOn(this.extraView)
    }

    companion object {
        // Included layouts
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts

        /**
         * Slot 1 holds an include whose binding is stored in slot 22. Slot 21 holds one stored in
         * slot 23. Those are the slots the constructor casts to ChannelItemBaseBinding and
         * ImageCardBinding.
         */
        init {
            // Covers the same 74 slots as the bindings array.
            sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(74)
            sIncludes.setIncludes(1,
                    arrayOf("include_conversation_item"
                    ),
                    intArrayOf(22
                    ),
                    intArrayOf(R.layout.include_conversation_item
                    )
            )
            sIncludes.setIncludes(21,
                    arrayOf("item_minimize_miniapp"
                    ),
                    intArrayOf(23
                    ),
                    intArrayOf(R.layout.item_minimize_miniapp
                    )
            )

        }

        /**
         * Used by mapBindings, together with sIncludes, to place each found view into its slot.
         */
        private val sViewIdMap: SparseIntArray
        init {
            // Maps view ids that have no binding tag to their slots, from 24 to 73. Slots 0 to 23
            // are found by tag or by include.
            sViewIdMap = SparseIntArray()
sViewIdMap.put(R.id.spiceaskingCode,24)
sViewIdMap.put(R.id.notifyCameraSection,25)
sViewIdMap.put(R.id.showNestCountCount,26)
sViewIdMap.put(R.id.randomCountTextBadge,27)
sViewIdMap.put(R.id.editionCodeFrameText,28)
sViewIdMap.put(R.id.themaxiumHDCreated,29)
sViewIdMap.put(R.id.microContainerContent,30)
sViewIdMap.put(R.id.userAvatarAvatarImg,31)
sViewIdMap.put(R.id.firstViewedAtTime,32)
sViewIdMap.put(R.id.liveCountCount,33)
sViewIdMap.put(R.id.historyFocusFavoritefollowbutton,34)
sViewIdMap.put(R.id.minimizeLayout,35)
sViewIdMap.put(R.id.paginationProgress,36)
sViewIdMap.put(R.id.cameraSwap2,37)
sViewIdMap.put(R.id.microMinimumcount1,38)
sViewIdMap.put(R.id.touchSelfandjava1,39)
sViewIdMap.put(R.id.causeStr,40)
sViewIdMap.put(R.id.secondsExpression,41)
sViewIdMap.put(R.id.maximumTopSize,42)
sViewIdMap.put(R.id.maximumReq,43)
sViewIdMap.put(R.id.swipeRefresh,44)
sViewIdMap.put(R.id.maxiumFrameMaxium,45)
sViewIdMap.put(R.id.microMaxiumAnimation,46)
sViewIdMap.put(R.id.maximumvarwithfavorite,47)
sViewIdMap.put(R.id.spiceaskingTextContainer,48)
sViewIdMap.put(R.id.messageText,49)
sViewIdMap.put(R.id.maximumshowthecount,50)
sViewIdMap.put(R.id.liveCountList,51)
sViewIdMap.put(R.id.userReceivedGiftListText,52)
sViewIdMap.put(R.id.userReceivedGiftListList,53)
sViewIdMap.put(R.id.favoriteIcon2,54)
sViewIdMap.put(R.id.expressLikeIcon1,55)
sViewIdMap.put(R.id.microContainerRandomcountjava2count,56)
sViewIdMap.put(R.id.favoriteErrorShowText,57)
sViewIdMap.put(R.id.liveAndjavaClearMessage,58)
sViewIdMap.put(R.id.badgeFollower,59)
sViewIdMap.put(R.id.videofavoritesqrtandroid,60)
sViewIdMap.put(R.id.showListCount,61)
sViewIdMap.put(R.id.swapCameraIcon1,62)
sViewIdMap.put(R.id.swapCameraIcon23,63)
sViewIdMap.put(R.id.swapCameraIcon2,64)
sViewIdMap.put(R.id.randomRecyclerViewcpop,65)
// Slots 66 to 73 become the last eight arguments passed to the base class.
sViewIdMap.put(R.id.attachment_panel,66)
sViewIdMap.put(R.id.overlay_panel,67)
sViewIdMap.put(R.id.overlay_shade,68)
sViewIdMap.put(R.id.preview_image,69)
sViewIdMap.put(R.id.preview_text,70)
sViewIdMap.put(R.id.action_title,71)
sViewIdMap.put(R.id.close_action_button,72)
sViewIdMap.put(R.id.save_edit_button,73)
}

        // Binding methods
        private fun bindings(root: View): Array<Any?> = mapBindings(null, root, 74, sIncludes, sViewIdMap)
    }
}
