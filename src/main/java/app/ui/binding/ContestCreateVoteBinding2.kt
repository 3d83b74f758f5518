/*
 * Binds a vote-creation dialog layout to a ContestVoteViewModel and sends the switch's checked
 * state back into the view model's vote state. ToolbarDialogBinding3 receives typed views from a
 * 13-slot array. The vote state flow and contest detail flow are registered as local fields 0 and
 * 1, and their callbacks, setVariable and invalidateAll only set bits in mPendingFields before
 * requesting a rebind. executeBindings consumes those bits and refreshes the button, switch, input
 * colour and hint, title and background. mClickListener, built around this IndexCallback, is
 * attached to the switch, and onItemSelected stores the anonymous flag with a compare-and-set
 * loop.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import app.live.flow
import app.base.BaseViewModel
import app.cache.mapping.TextBindingAdapters
import app.contest.viewer.ContestVoteViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.ContestCreateVoteModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog
import resources.ResourceUtils
import adapters.BindingAdapters

/**
 * The slot numbers in these casts must match VISIBILITY_KEYS. For example, R.id.tb_create_vote is
 * mapped to slot 6, the TeviToolBarDialog argument.
 */
class ContestCreateVoteBinding2 private constructor(
    view: View, os: Array<Any?>
) : ToolbarDialogBinding3(
    null, view,
    os[5] as TeviButtonSolidMain?, os[3] as SwitchCompat?, os[7] as View?, os[4] as AppCompatEditText?,
    os[10] as FrameLayout?, os[9] as RecyclerView?, os[6] as TeviToolBarDialog?,
    os[1] as MaterialTextView?
), IndexCallback {

    /**
     * Bit layout: 0x01 vote state flow, 0x02 contest detail flow, 0x04 the viewModel variable,
     * 0x08 full invalidation. It starts at -1 until init calls invalidateAll, and every access in
     * this class holds the lock on this.
     */
    @JvmField
    var mPendingFields: Long = -1L
    @JvmField
    val mAnonymousContainer: FrameLayout
    @JvmField
    val mClickListener: IndexClickListener

    init {
        val scrollView = os[8] as NestedScrollView?
        val chatImage = os[11] as ShapeableImageView?
        val contestLabel = os[12] as MaterialTextView?
        this.button.tag = null
        this.switchControl.tag = null
        this.inputField.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.mAnonymousContainer = os[2] as FrameLayout
        this.mAnonymousContainer.tag = null
        this.titleText.tag = null
        setRootTag(view)
        // Created before invalidateAll so it already exists when the first full pass attaches it
        // to the switch.
        this.mClickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    constructor(@androidx.annotation.NonNull view: View) : this(view, bind(view))

    /**
     * The index is ignored. With no view model or no switch, nothing is written.
     */
    override fun onItemSelected(index: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val selected: CompoundButton? = switchControl
            if (selected != null) {
                selected.isChecked
                val newValue = selected.isChecked
                var newState: ContestCreateVoteModel
                // Retry until the anonymous flag is stored without a concurrent update in between.
                do {
                    val stateValue = viewModel.voteState
                    val state = stateValue.value as ContestCreateVoteModel
                    // copy keeps every other field of the current model, so only the anonymous
                    // flag changes.
                    newState = state.copy(anonymous = newValue)
                } while (!stateValue.compareAndSet(state, newState))
            }
        }
    }

    override fun executeBindings() {
        var contestDetailModelObj: ContestDetailModel? = null
        var pendingFields: Long
        // Taking and clearing the bits under the lock lets changes that arrive during the pass
        // schedule another pass.
        synchronized(this) {
            pendingFields = mPendingFields
            mPendingFields = 0L
        }
        val viewModelObj = this.viewModel
        var viewModelIsEnableCreate = false
        var viewModelAnonymous = false
        var textColorLocal = 0
        var viewModelGetMinimumStarDetailC: String? = null
        if (pendingFields and 0x0fL != 0L) {
            if (pendingFields and 0x0dL != 0L) {
                val voteStateFlow = viewModelObj?.voteStateFlow
                // Registering under local field 0 routes later emissions to
                // onChangeViewModelVoteStateFlow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, voteStateFlow)
                val voteState = voteStateFlow?.flow?.value as ContestCreateVoteModel?
                var viewModelIsValidate = false
                if (voteState != null) {
                    viewModelIsEnableCreate = voteState.isEnableCreate()
                    viewModelAnonymous = voteState.anonymous
                    viewModelIsValidate = voteState.isValidate()
                }
                if (pendingFields and 0x0dL != 0L) {
                    pendingFields = pendingFields or (if (viewModelIsValidate) 32L else 16L)
                }
                // A null vote state leaves isValidate false, so the second of the two colour
                // resources is chosen.
                textColorLocal = getColorFromResource(inputField, if (viewModelIsValidate) 2131100238 else 2131100230)
            }
            if (pendingFields and 0x0eL != 0L) {
                val detailFlow = viewModelObj?.contestDetailFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, detailFlow)
                contestDetailModelObj = detailFlow?.flow?.value as ContestDetailModel?
                if (contestDetailModelObj != null) {
                    viewModelGetMinimumStarDetailC = contestDetailModelObj.minimumStar()
                }
            }
        }
        if (pendingFields and 0x0dL != 0L) {
            button.isEnabled = viewModelIsEnableCreate
            // The library's setChecked only changes the switch when the value differs, so the
            // value written back by onItemSelected does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(switchControl, viewModelAnonymous)
            inputField.setTextColor(textColorLocal)
        }
        if (pendingFields and 0x08L != 0L) {
            // The listener and the background depend on no input, so they are applied only on a
            // full invalidation.
            switchControl.setOnClickListener(mClickListener)
            val background = ResourceUtils.getDrawable(mAnonymousContainer, 2131165563)
            BindingAdapters.setBackground(mAnonymousContainer, background, null, null, null, null)
        }
        if (pendingFields and 0x0eL != 0L) {
            // With no contest detail, both the hint and the title are set to null.
            inputField.hint = viewModelGetMinimumStarDetailC
            val text = contestDetailModelObj?.contestInfo?.title
            TextBindingAdapters.textConfigDefaultTypeFaceMedium(titleText, text)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit still awaits executeBindings.
            return mPendingFields != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x08, which passes every mask in executeBindings.
            mPendingFields = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Id 0 is the vote state flow and id 1 the contest detail flow, as registered in
        // executeBindings; other ids return false.
        when (localFieldId) {
            0 -> return onChangeViewModelVoteStateFlow(observable as StateFlow<*>?, fieldId)
            1 -> return onChangeViewModelDetailFlow(observable as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelVoteStateFlow(Observable: StateFlow<*>?, fieldId: Int): Boolean {
        // Only field id 0 counts as a change; other ids return false without setting a bit.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mPendingFields = mPendingFields or 0x01L
        }
        return true
    }

    private fun onChangeViewModelDetailFlow(Observable: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mPendingFields = mPendingFields or 0x02L
        }
        return true
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var varSet = false
        // Variable 61 is the only one handled. Its bit 0x04 sits in masks 0x0d and 0x0e, so both
        // flows are re-registered against the new view model.
        if (61 == variableId) {
            this.viewModel = viewModel as ContestVoteViewModel?
            synchronized(this) {
                mPendingFields = mPendingFields or 0x04L
            }
            notifyPropertyChanged(61)
            requestRebind()
            varSet = true
        }
        return varSet
    }

    companion object {

        @JvmField
        val VISIBILITY_KEYS: SparseIntArray

        init {
            // Places views for slots 6 to 12 of the 13-slot array by view id.
            VISIBILITY_KEYS = SparseIntArray()
            VISIBILITY_KEYS.put(R.id.tb_create_vote,6)
            VISIBILITY_KEYS.put(R.id.anonymousLabel,7)
            VISIBILITY_KEYS.put(R.id.nestedScrollView,8)
            VISIBILITY_KEYS.put(R.id.recyclerViewOptions,9)
            VISIBILITY_KEYS.put(R.id.containerAdd,10)
            VISIBILITY_KEYS.put(R.id.imgChat,11)
            VISIBILITY_KEYS.put(R.id.tvContest,12)
        }
        private fun bind(
            view: View
        ): Array<Any?> {
            // Builds the 13-entry array that the private constructor casts by fixed index.
            return mapBindings(null, view, 13, null, VISIBILITY_KEYS)
        }
    }
}
