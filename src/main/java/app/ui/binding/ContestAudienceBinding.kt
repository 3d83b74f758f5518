/*
 * Binds the live-room audience options screen to a LiveRoomViewModel through a dirty-bit scheme.
 * bind turns the root view into 23 view slots; the constructor passes most of them to
 * ContestAudienceBindingBase and keeps slots 1, 10 and 7 locally. Input events only record bits in
 * mDirtyFlags and request a rebind. The next executeBindings consumes the bits, registers
 * observers on whichever of the price label, visible flow or subscription type flow are marked,
 * and updates only the views that depend on them.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow
import app.audience.PostVisibility
import app.cache.mapping.TextBindingAdapters
import app.callbacks.ViewHelpers
import app.live.LiveRoomViewModel
import app.live.flow
import app.base.BaseViewModel
import adapters.BindingAdapters
import resources.ResourceUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.NavigationBarPadding
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.ds.components.DsAppBar

/**
 * The casts must follow the slot numbers in VISIBILITY_KEYS. For example,
 * R.id.veiewBottomPadding21 is mapped to slot 22, which is passed as the NavigationBarPadding
 * argument.
 */
class ContestAudienceBinding private constructor(
        root: View, os: Array<Any?>
) : ContestAudienceBindingBase(null, root,
        os[21] as MaterialButton?,
        os[6] as AppCompatEditText?,
        os[2] as AppCompatImageView?,
        os[18] as ShapeableImageView?,
        os[3] as AppCompatImageView?,
        os[9] as ShapeableImageView?,
        os[5] as ShapeableImageView?,
        os[13] as LinearLayout?,
        os[14] as LinearLayout?,
        os[4] as LinearLayout?,
        os[17] as LinearLayout?,
        os[8] as LinearLayout?,
        os[16] as LinearLayout?,
        os[22] as NavigationBarPadding?,
        os[12] as DsAppBar?,
        os[20] as AppCompatTextView?,
        os[19] as MaterialTextView?) {

    /**
     * Bits 0x01, 0x02 and 0x04 track local fields 0 to 2, 0x08 tracks the state variable, and 0x10
     * means rebuild everything. The initial -1 is replaced by 0x10 when init calls invalidateAll.
     * All reads and writes here hold the lock on this.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Views without a typed base-class field: slot 1 takes the background drawable, while slots 10
     * and 7 are shown or hidden by the visible flow.
     */
    @JvmField
    val mboundView1: LinearLayout
    @JvmField
    val mboundView10: MaterialTextView
    @JvmField
    val mboundView11: TeviDivider

    init {
        // Bound views get a null tag once mapping is done, and setRootTag then stores this binding
        // on the root.
        this.edtTitle.tag = null
        this.imgAllViewer.tag = null
        this.imgLimited.tag = null
        this.imgMember.tag = null
        this.imgPaid.tag = null
        val containerView = os[11] as LinearLayout?
        this.layoutLimitedOptions.tag = null
        this.layoutOptional.tag = null
        val applicationBarLayout = os[15] as LinearLayout?
        (os[0] as CoordinatorLayout).tag = null
        this.mboundView1 = os[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView10 = os[10] as MaterialTextView
        this.mboundView10.tag = null
        this.mboundView11 = os[7] as TeviDivider
        this.mboundView11.tag = null
        setRootTag(root)
        // Leaves only bit 0x10 set and requests a rebind. Because 0x10 is in every mask, the first
        // executeBindings fills every view.
        invalidateAll()
    }

    constructor(root: View) : this(root, bind(root))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x10, which is enough to pass every mask in
            // executeBindings.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Routes each registered observable to the callback that sets its bit; ids outside 0 to 2
        // return false.
        when (localFieldId) {
            0 -> return onChangeStateTitleData(observable as LiveData<*>?, fieldId)
            1 -> return onChangeStateVisibleFlow(observable as StateFlow<*>?, fieldId)
            2 -> return onChangeStateVisibilityFlow(observable as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeStateTitleData(Observable: LiveData<*>?, fieldId: Int): Boolean {
        // A nonzero field id is ignored and reports false. Only id 0 sets bit 0x01.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01L
        }
        return true
    }

    private fun onChangeStateVisibleFlow(Observable: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02L
        }
        return true
    }

    private fun onChangeStateVisibilityFlow(Observable: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04L
        }
        return true
    }

    /**
     * Setting 0x08 forces all three sources to be re-read and re-registered against the new state
     * object. The same id, 34, is the one setVariable accepts.
     */
    override fun setState(state: LiveRoomViewModel?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08L
        }
        notifyPropertyChanged(34)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags inside the lock lets a change that arrives mid-pass mark
        // itself again for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val stateObj = state
        var titleDataStateTitleData: String? = null
        var visibleFlowStateVisibleFlow: Boolean? = null
        var visibilityFlowPaid = false
        var visibilityFlowMember = false
        var visibilityFlowAll = false
        var visibilityFlowPaidAndMember = false
        var visibilityFlowLimited = false
        var visibilityFlowValue: PostVisibility? = null
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // A null state registers null and leaves the title null.
                val postCreatedIntentStateTitleData = stateObj?.priceLabel
                updateLiveDataRegistration(0, postCreatedIntentStateTitleData)
                titleDataStateTitleData = postCreatedIntentStateTitleData?.getValue() as String?
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val postDetailIntentStateVisibleFlow = stateObj?.visibleFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, postDetailIntentStateVisibleFlow)
                visibleFlowStateVisibleFlow = postDetailIntentStateVisibleFlow?.flow?.value as Boolean?
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val endIntentStateVisibilityFlow = stateObj?.subscriptionTypeFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, endIntentStateVisibilityFlow)
                // A null value keeps paid, member and all at false.
                visibilityFlowValue = endIntentStateVisibilityFlow?.value as PostVisibility?
                if (visibilityFlowValue != null) {
                    visibilityFlowPaid = visibilityFlowValue.name == "PAID"
                    visibilityFlowMember = visibilityFlowValue.name == "MEMBER"
                    visibilityFlowAll = visibilityFlowValue.name == "ALL_VIEWER"
                }
                // These extra bits live only in the local copy. 32 means "not PAID", 64 "PAID",
                // 128 "not MEMBER" and 256 "MEMBER", and they feed the 0xa0 test below.
                if (dirtyFlags and 0x1cL != 0L) {
                    dirtyFlags = dirtyFlags or (if (visibilityFlowPaid) 64L else 32L)
                }
                if (dirtyFlags and 0x1cL != 0L) {
                    dirtyFlags = dirtyFlags or (if (visibilityFlowMember) 256L else 128L)
                }
                // Example: for ALL_VIEWER, limited is false and the limited options are hidden;
                // for null or any other value, limited is true.
                visibilityFlowLimited = !visibilityFlowAll
            }
        }
        // The test passes when the value is not PAID or not MEMBER. For PAID_AND_MEMBER it passes
        // via bits 32 and 128, so the flag becomes true.
        if (dirtyFlags and 0xa0L != 0L) {
            if (visibilityFlowValue != null) {
                visibilityFlowPaidAndMember = visibilityFlowValue.name == "PAID_AND_MEMBER"
            }
        }
        var paidSelected = false
        var memberSelected = false
        if (dirtyFlags and 0x1cL != 0L) {
            // PAID_AND_MEMBER turns on both the paid and the member selection; PAID or MEMBER
            // alone turns on just its own.
            paidSelected = if (visibilityFlowPaid) true else visibilityFlowPaidAndMember
            memberSelected = if (visibilityFlowMember) true else visibilityFlowPaidAndMember
        }
        if (dirtyFlags and 0x19L != 0L) {
            // Price label changes, a new state or a full rebuild all refresh the title text.
            TextBindingAdapters.textConfigDefaultTypeFaceMedium(this.edtTitle, titleDataStateTitleData)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            this.imgAllViewer.isSelected = visibilityFlowAll
            this.imgLimited.isSelected = visibilityFlowLimited
            this.imgMember.isSelected = memberSelected
            this.imgPaid.isSelected = paidSelected
            // The limited block is visible whenever the all-viewer choice is not selected.
            ViewHelpers.setVisible(this.layoutLimitedOptions, visibilityFlowLimited)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // All three views follow the same visible-flow value.
            ViewHelpers.setVisible(this.layoutOptional, visibleFlowStateVisibleFlow)
            ViewHelpers.setVisible(this.mboundView10, visibleFlowStateVisibleFlow)
            ViewHelpers.setVisible(this.mboundView11, visibleFlowStateVisibleFlow)
        }
        if (dirtyFlags and 0x10L != 0L) {
            // Depends on no input, so it is applied only when bit 0x10 is set.
            val drawableBackgroundRootView = ResourceUtils.getBackgroundDrawable(mboundView1, 2131165412)
            BindingAdapters.setBackground(mboundView1, drawableBackgroundRootView, null, null, null, null)
        }
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var varSet = false
        // Only variable id 34 is handled; anything else returns false without a rebind.
        if (34 == variableId) {
            setState(viewModel as LiveRoomViewModel?)
            varSet = true
        }
        return varSet
    }

    companion object {

        @JvmField
        val VISIBILITY_KEYS: SparseIntArray

        init {
            // Gives slots 11 to 22 of the array from bind; view ids not listed here are not placed
            // by this map.
            VISIBILITY_KEYS = SparseIntArray()
            VISIBILITY_KEYS.put(R.id.textView_id,11)
            VISIBILITY_KEYS.put(R.id.tb_create_vote,12)
            VISIBILITY_KEYS.put(R.id.tbVoting,13)
            VISIBILITY_KEYS.put(R.id.layoutScreenControl,14)
            VISIBILITY_KEYS.put(R.id.layoutPublic,15)
            VISIBILITY_KEYS.put(R.id.llPaidVideo,16)
            VISIBILITY_KEYS.put(R.id.llMemberOf,17)
            VISIBILITY_KEYS.put(R.id.imgCancel,18)
            VISIBILITY_KEYS.put(R.id.textCounter,19)
            VISIBILITY_KEYS.put(R.id.textCountStart,20)
            VISIBILITY_KEYS.put(R.id.buttonEndLive,21)
            VISIBILITY_KEYS.put(R.id.veiewBottomPadding21,22)
        }
        private fun bind(
               root: View
        ): Array<Any?> {
            // The 23-slot array returned here is what the private constructor casts by index.
            return mapBindings(null, root, 23, null, VISIBILITY_KEYS)
        }
    }
}
