/*
 * Binds the contest vote-creation dialog to a ContestVoteViewModel. executeBindings reads the vote
 * state flow and the contest detail flow, then sets the button's enabled state, the anonymous
 * switch, the input colour, the hint and the title on the inherited views. Each source owns one
 * bit of dirtyFlags: 1 for vote state, 2 for detail, 4 for the view model and 8 for a full bind.
 * onFieldChange and setVariable raise bits, and executeBindings takes and clears them under the
 * same lock, so only the affected views are rewritten. The switch's click listener is built with
 * this binding as its IndexCallback, and onItemSelected copies the switch's checked state into the
 * view model's voteState.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.contest.viewer.ContestVoteViewModel
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import adapters.BindingAdapters
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import resources.ResourceUtils
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.ContestCreateVoteModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Slots of the mapped-view array are handed to the parent in the order it expects; slot 0 is the
 * root ConstraintLayout and slots 6 to 12 come from viewIdToIndex.
 */
class ContestCreateVoteBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ToolbarDialogBinding3(
    null,
    rootView,
    bindings[5] as TeviButtonSolidMain,
    bindings[3] as SwitchCompat,
    bindings[7] as View,
    bindings[4] as AppCompatEditText,
    bindings[10] as FrameLayout,
    bindings[9] as RecyclerView,
    bindings[6] as TeviToolBarDialog,
    bindings[1] as MaterialTextView,
), IndexCallback {
    /**
     * Starts at -1 so every bit is set before the first executeBindings; invalidateAll later
     * resets it to 8 alone, which still passes every mask used below because 15, 13 and 14 all
     * include 8.
     */
    var dirtyFlags: Long = -1L
    val frameLayout: FrameLayout
    val clickListener: IndexClickListener

    /**
     * Tags are cleared once mapBindings has used them to find the bound views, then the root tag
     * ties rootView to this binding; invalidateAll comes last so the first pass is a full bind.
     */
    init {
        button.tag = null
        switchControl.tag = null
        inputField.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        frameLayout = bindings[2] as FrameLayout
        frameLayout.tag = null
        titleText.tag = null
        setRootTag(rootView)
        // Built with this binding as its IndexCallback and index 1, and attached to switchControl
        // only in the bit-8 branch of executeBindings.
        clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Maps 13 view slots: slots 6 to 12 come from the ids in viewIdToIndex, the lower slots from
     * the views' binding tags.
     */
    constructor(rootView: View) : this(
        rootView,
        mapBindings(null, rootView, 13, null, viewIdToIndex)
    )

    companion object {
        // Views without binding expressions: view id -> index in the mapped views
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131365174, 6)
            viewIdToIndex.put(2131362832, 7)
            viewIdToIndex.put(2131364730, 8)
            viewIdToIndex.put(2131364625, 9)
            viewIdToIndex.put(2131363112, 10)
            viewIdToIndex.put(2131364777, 11)
            viewIdToIndex.put(2131365238, 12)
        }
    }

    /**
     * Mask 13 covers vote state, view model and full binds; mask 14 covers detail, view model and
     * full binds; mask 15 guards both reads. Example: a detail emission leaves flags at 2, so 2
     * and 13 is 0 and only hint and title are recomputed, while the button, switch and colour are
     * untouched.
     */
    override fun executeBindings() {
        var enableNext = false
        var anonymous = false
        var isValidate = false
        var resId = 0
        var hint: String? = null
        var title: String? = null

        // The bits are copied and zeroed in one locked step, so a change arriving during this pass
        // raises a fresh bit and leads to another pass instead of being lost.
        var flags: Long = synchronized(this) {
            val held = dirtyFlags
            dirtyFlags = 0L
            held
        }

        val viewModel = viewModel
        if ((flags and 15) != 0L) {

            if ((flags and 13) != 0L) {
                var stateFlow: StateFlow<ContestCreateVoteModel>? = null
                if (viewModel != null) {
                    stateFlow = viewModel.voteStateFlow
                }
                // Registering under local id 0 sends this flow's emissions to onFieldChange with
                // localFieldId 0; passing null when there is no view model drops the earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow)

                var state: ContestCreateVoteModel? = null
                if (stateFlow != null) {
                    state = stateFlow.value
                }

                // With no view model or state the defaults stay false, so the button is disabled,
                // the switch unchecked and the colour taken from the non-valid resource.
                if (state != null) {
                    enableNext = state.isEnableCreate()
                    anonymous = state.anonymous
                    isValidate = state.isValidate()
                }
                if (flags and 13 != 0L) {
                    flags = flags or if (isValidate) 32L else 16L
                }
                // Chooses one of two colour resources by isValidate and resolves it against
                // inputField's resources.
                resId = getColorFromResource(inputField, if (isValidate) {
                    2131100238
                } else {
                    2131100230
                })
            }
            if ((flags and 14) != 0L) {
                var detailFlow: StateFlow<ContestDetailModel?>? = null
                if (viewModel != null) {
                    detailFlow = viewModel.contestDetailFlow
                }
                // Local id 1 sends detail-flow emissions to onChangeDetailFlow, which raises bit
                // 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, detailFlow)

                var detail: ContestDetailModel? = null
                if (detailFlow != null) {
                    detail = detailFlow.value
                }

                // A null detail leaves hint and title null, so the hint and title text are cleared
                // rather than keeping old values.
                if (detail != null) {
                    // A null contestInfo also gives a null title.
                    title = detail.contestInfo?.title
                    hint = detail.minimumStar()
                }
            }
        }

        if ((flags and 13) != 0L) {
            this.button.isEnabled = enableNext
            CompoundButtonBindingAdapter.setChecked(switchControl, anonymous)
            inputField.setTextColor(resId)
        }
        // Bit 8 comes only from the initial value and invalidateAll, so the switch listener and
        // the frame background are set on a full bind, not on each state change.
        if ((flags and 8) != 0L) {
            switchControl.setOnClickListener(clickListener)
            BindingAdapters.bindBackground(
                this.frameLayout,
                ResourceUtils.getDimension(this.frameLayout, 2131165563),
                null, null, null, null,
            )

        }
        if ((flags and 14) != 0L) {
            inputField.hint = hint
            TextViewBindingAdapter.setText(this.titleText, title)
        }
    }

    /**
     * Ignores payload and does nothing without a view model; otherwise it writes the switch's
     * current checked state into voteState through copy, keeping the other fields.
     */
    override fun onItemSelected(payload: Int) {
        viewModel?.let {
            val anonymous = switchControl?.isChecked ?: return
            it.voteState.update {
                state -> state.copy(anonymous = anonymous)
            }
        }
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets only bit 8, which still passes every mask in executeBindings, then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Local ids 0 and 1 are the registrations made in executeBindings; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVoteState(field, fieldId)
            }
            1 -> {
                return onChangeDetailFlow(field, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks the vote state dirty; returning true lets the base binding request a
     * rebind, other ids cause none.
     */
    private fun onChangeVoteState(advanceStateFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }
    /**
     * Same rule as the vote state, but raising bit 2 so only hint and title are refreshed.
     */
    private fun onChangeDetailFlow(advanceStateFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }
    /**
     * Only variable id 61 is accepted, and the value must be a ContestVoteViewModel or null or the
     * cast fails; bit 4 makes the next pass re-read and re-register both flows.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (61 == variableId) {
            viewModel = value as ContestVoteViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(61)
            requestRebind()
            return true
        }
        return false
    }

}
