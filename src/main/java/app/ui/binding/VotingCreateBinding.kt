/*
 * Binds a voting create-or-edit form layout to a VotingViewModel. The view model's body and busy
 * StateFlows drive the switches, avatars, labels, list visibility and save button, and clicks are
 * routed back to the view model. setVariable, onFieldChange and invalidateAll record pending work
 * as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose mask matches. Clicks on the two switches and the save button
 * reach onItemSelected as indexes 6, 7 and 8, where they update the flows or send a create or edit
 * request over the socket client.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import client.SocketClient
import app.callbacks.ViewHelpers
import adapters.ImageBinder
import listener.VotingCreateBindingCallback
import resources.ResourceResolver
import app.socket.VotingResponseCallback
import kotlinx.coroutines.flow.StateFlow
import drawables.DrawableUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import voting.VoteKind
import app.voting.VotingSocketHandler
import app.voting.VotingViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.input.TeviInputTextField
import com.drasavio.ds.components.DsAppBar
import com.drasavio.socket.model.VotingBodyCreateModel

/**
 * The primary constructor casts fixed slots of the bindings array into the superclass view
 * properties, so each slot index must match the view the superclass expects at that position. Slot
 * 0 is the root ConstraintLayout, and slots 11 and 15 are the two inner layouts kept as fields
 * here.
 */
class VotingCreateBinding private constructor(view: View, bindings: Array<Any?>) : EditProfileFormBinding(
    null, view,
    bindings[20] as MaterialButton?,
    bindings[14] as SwitchCompat?,
    bindings[18] as SwitchCompat?,
    bindings[10] as AppCompatEditText?,
    bindings[4] as AppCompatEditText?,
    bindings[8] as AppCompatEditText?,
    bindings[6] as AppCompatEditText?,
    bindings[23] as TeviInputTextField?,
    bindings[2] as AppCompatEditText?,
    bindings[12] as ShapeableImageView?,
    bindings[16] as ShapeableImageView?,
    bindings[19] as RecyclerView?,
    bindings[22] as NestedScrollView?,
    bindings[21] as DsAppBar?,
    bindings[13] as MaterialTextView?,
    bindings[9] as MaterialTextView?,
    bindings[3] as MaterialTextView?,
    bindings[7] as MaterialTextView?,
    bindings[5] as MaterialTextView?,
    bindings[17] as MaterialTextView?,
    bindings[1] as MaterialTextView?
), IndexCallback {

    // Bit 0: createBody, bit 1: isBusy, bit 2: viewModel, bit 3: initial binding
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Kept as fields because executeBindings gives both layouts rounded outlines on a full bind.
     */
    val layoutTop: ConstraintLayout
    val layoutBottom: ConstraintLayout
    /**
     * The five text callbacks carry ids 1 to 5: textEditText uses 1, secondEditText 2,
     * fourthEditText 3, thirdEditText 4 and firstEditText 5.
     */
    val mCallback4: VotingCreateBindingCallback
    /**
     * Click listeners 6, 7 and 8 call back into onItemSelected with their index.
     */
    val mClickCallback8: IndexClickListener
    val mCallback1: VotingCreateBindingCallback
    val mCallback5: VotingCreateBindingCallback
    val mCallback2: VotingCreateBindingCallback
    val mClickCallback6: IndexClickListener
    val mCallback3: VotingCreateBindingCallback
    val mClickCallback7: IndexClickListener

    /**
     * mapBindings fills a 27-slot array from the view tree, and sViewsWithIds places views found
     * by id into slots 21 to 26.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 27, null, sViewsWithIds))

    init {
        // Clears the tag on each bound view before setRootTag records this binding on the root
        // view.
        this.saveButton.setTag(null)
        this.firstSwitch.setTag(null)
        this.secondSwitch.setTag(null)
        this.firstEditText.setTag(null)
        this.secondEditText.setTag(null)
        this.thirdEditText.setTag(null)
        this.fourthEditText.setTag(null)
        this.textEditText.setTag(null)
        this.firstAvatar.setTag(null)
        this.secondAvatar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        layoutTop = bindings[11] as ConstraintLayout
        this.layoutTop.setTag(null)
        layoutBottom = bindings[15] as ConstraintLayout
        this.layoutBottom.setTag(null)
        this.recyclerList.setTag(null)
        this.firstLabel.setTag(null)
        this.secondLabel.setTag(null)
        this.thirdLabel.setTag(null)
        this.fourthLabel.setTag(null)
        this.fifthLabel.setTag(null)
        this.sixthLabel.setTag(null)
        this.seventhLabel.setTag(null)
        setRootTag(view)
        // The callbacks are built after every view field is assigned, because they hold this
        // binding and executeBindings attaches them to those views.
        mCallback4 = VotingCreateBindingCallback(this, 4, 1)
        mClickCallback8 = IndexClickListener(this, 8)
        mCallback1 = VotingCreateBindingCallback(this, 1, 1)
        mCallback5 = VotingCreateBindingCallback(this, 5, 1)
        mCallback2 = VotingCreateBindingCallback(this, 2, 1)
        mClickCallback6 = IndexClickListener(this, 6)
        mCallback3 = VotingCreateBindingCallback(this, 3, 1)
        mClickCallback7 = IndexClickListener(this, 7)
        // Schedules the initial full bind after all fields and callbacks exist, since executeBindings() reads
        // the callbacks.
        invalidateAll()
    }

    /**
     * Index 6 comes from firstSwitch, 7 from secondSwitch and 8 from saveButton, as wired in
     * executeBindings. With no viewModel set, every click is ignored.
     */
    override fun onItemSelected(indexValue: Int) {
        when (indexValue) {
            6 -> {
                val controller: VotingViewModel? = viewModel
                if (controller != null) {
                    val buttonView: CompoundButton? = firstSwitch
                    if (buttonView != null) {
                        buttonView.isChecked
                        val checked = buttonView.isChecked
                        // The compare-and-set loop rereads the body and retries if another writer
                        // replaced it between the read and the write, so no concurrent update is
                        // overwritten. Only the vote kind changes: a checked switch gives
                        // ANONYMOUS and an unchecked one EXPOSED.
                        do {
                            val createBodyState = controller.createBodyState
                            val current = createBodyState.value as VotingBodyCreateModel
                        } while (!createBodyState.compareAndSet(
                                current,
                                current.copy(
                                    current.component1(),
                                    if (checked) VoteKind.ANONYMOUS else VoteKind.EXPOSED
                                )
                            )
                        )
                    }
                }
            }
            7 -> {
                val controller: VotingViewModel? = viewModel
                if (controller != null) {
                    val busyState = controller.isBusyState
                    // Flips the busy flag; for example, true becomes false, which then runs the
                    // reset below.
                    busyState.value = !(busyState.value as Boolean)
                    if (!(busyState.value as Boolean)) {
                        // Switching off resets the fourth field of the body to 0
                        do {
                            val createBodyState = controller.createBodyState
                            val current = createBodyState.value as VotingBodyCreateModel
                        } while (!createBodyState.compareAndSet(
                                current,
                                current.copy(current.component1(), current.component2(), current.component3(), 0)
                            )
                        )
                    }
                }
            }
            8 -> {
                val controller: VotingViewModel? = viewModel
                if (controller != null) {
                    // syncState runs first, so isInitialized and the body below are read only
                    // after it returns.
                    controller.syncState()
                    val isEditing = controller.isInitialized
                    val createBodyState = controller.createBodyState
                    val connection = controller.connection
                    // When isInitialized is true the request edits the selected vote, sending
                    // "voting:edit_vote" with selectedVoteId. Otherwise it sends
                    // "voting:create_vote" without a vote id. Both send the same three body parts.
                    if (isEditing) {
                        val roomId = controller.roomId
                        val selectedVoteId = controller.selectedVoteId
                        val body = createBodyState.value as VotingBodyCreateModel
                        val handler = VotingSocketHandler(controller, 14)
                        val client = connection.client as SocketClient?
                        if (client != null) {
                            client.sendWithVoteId(
                                "voting:edit_vote", roomId, selectedVoteId,
                                body.dataCreate(), body.choicesJson(), body.answerAdditionalData(),
                                VotingResponseCallback(handler, connection, 2)
                            )
                        }
                    } else {
                        val roomId = controller.roomId
                        val body = createBodyState.value as VotingBodyCreateModel
                        val handler = VotingSocketHandler(controller, 1)
                        val client = connection.client as SocketClient?
                        if (client != null) {
                            client.send(
                                "voting:create_vote", roomId,
                                body.dataCreate(), body.choicesJson(), body.answerAdditionalData(),
                                VotingResponseCallback(handler, connection, 1)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val pending = this.mDirtyFlags
            this.mDirtyFlags = 0L
            pending
        }
        val vm = this.viewModel
        var anonymousTitle: String? = null
        var busyValue: Boolean? = null
        var busyDrawable: Drawable? = null
        var busyTitle: String? = null
        var avatarDrawable: Drawable? = null
        var isBusy = false
        var isAnonymous = false
        var enableButtonComplete = false
        // Bit 0 is the body, bit 1 busy, bit 2 viewModel and bit 3 a full bind. Mask 13 (bits 0,
        // 2, 3) covers body work and mask 14 (bits 1, 2, 3) covers busy work. For example, a lone
        // body emission sets only bit 0, so 13 matches but 14 doesn't, and the busy views are left
        // alone.
        if ((dirtyFlags and 15L) != 0L) {
            val createBodyFlags = dirtyFlags and 13L
            if (createBodyFlags != 0L) {
                val createBody = vm?.createBody
                // Observes the body flow under local field id 0, the id onFieldChange() maps to bit 0. Passing
                // null stops observing when there is no viewModel.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, createBody)
                // With no viewModel or a null body, enableButtonComplete and isAnonymous stay
                // false, giving a disabled save button and an unchecked switch.
                val body = if (createBody != null) createBody.value as VotingBodyCreateModel? else null
                var type: VoteKind? = null
                if (body != null) {
                    enableButtonComplete = body.isEnableButtonComplete
                    type = body.type
                }
                // Compares the enum name as text; a null type counts as not anonymous.
                isAnonymous = if (type != null) "ANONYMOUS" == type.name else false
                if (createBodyFlags != 0L) {
                    // 544 sets bits 5 and 9 and 272 sets bits 4 and 8. The checks below test only
                    // the low four bits, so these don't change which blocks run.
                    dirtyFlags = dirtyFlags or (if (isAnonymous) 544L else 272L)
                }
                val resources = this.firstLabel.resources
                anonymousTitle = if (isAnonymous) resources.getString(2132019857) else resources.getString(2132019856)
                avatarDrawable = if (isAnonymous) DrawableUtils.getDrawable(this.firstAvatar.context, 2131232251)
                else DrawableUtils.getDrawable(this.firstAvatar.context, 2131232252)
            }
            // Runs when the busy flow emitted, the viewModel changed or a full bind was requested.
            val busyFlags = dirtyFlags and 14L
            if (busyFlags != 0L) {
                val busyFlow = vm?.isBusy
                // Observed under local field id 1, the id onFieldChange() maps to bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, busyFlow)
                busyValue = if (busyFlow != null) busyFlow.value as Boolean? else null
                // safeUnbox turns a null value into false, so the switch and drawable fall back to
                // the not-busy state.
                isBusy = safeUnbox(busyValue)
                if (busyFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isBusy) 2176L else 1088L)
                }
                busyDrawable = DrawableUtils.getDrawable(this.secondAvatar.context, if (isBusy) 2131232564 else 2131234009)
                busyTitle = if (isBusy) this.sixthLabel.resources.getString(2132019857) else this.sixthLabel.resources.getString(2132019856)
            }
        }
        // The locals hold their defaults when the body branch was skipped, but this block runs
        // under the same mask, so it only ever applies computed values.
        if ((dirtyFlags and 13L) != 0L) {
            this.saveButton.isEnabled = enableButtonComplete
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, isAnonymous)
            this.firstAvatar.setImageDrawable(avatarDrawable)
            TextViewBindingAdapter.setText(this.firstLabel, anonymousTitle)
        }
        // Only invalidateAll sets bit 3, so listeners, text watchers and outlines are attached
        // once per full bind rather than on every flow emission.
        if ((dirtyFlags and 8L) != 0L) {
            this.saveButton.setOnClickListener(this.mClickCallback8)
            this.firstSwitch.setOnClickListener(this.mClickCallback6)
            this.secondSwitch.setOnClickListener(this.mClickCallback7)
            // The callback takes the on-text-changed slot; the before, after and attribute-changed
            // slots are null.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, this.mCallback5, null, null)
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, this.mCallback2, null, null)
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, this.mCallback4, null, null)
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, this.mCallback3, null, null)
            TextViewBindingAdapter.setTextWatcher(this.textEditText, null, this.mCallback1, null, null)
            ImageBinder.setRoundedOutline(this.firstAvatar, ResourceResolver.getAvatarRadius(this.firstAvatar, 2131165607), null, null, null, null)
            ImageBinder.setRoundedOutline(this.secondAvatar, ResourceResolver.getAvatarRadius(this.secondAvatar, 2131165607), null, null, null, null)
            ImageBinder.setRoundedOutline(this.layoutTop, ResourceResolver.getLayoutRadius(this.layoutTop, 2131165563), null, null, null, null)
            ImageBinder.setRoundedOutline(this.layoutBottom, ResourceResolver.getLayoutRadius(this.layoutBottom, 2131165563), null, null, null, null)
            ImageBinder.setRoundedOutline(this.secondLabel, ResourceResolver.getLabelRadius(this.secondLabel, 2131165398), null, null, null, null)
            ImageBinder.setRoundedOutline(this.thirdLabel, ResourceResolver.getLabelRadius(this.thirdLabel, 2131165398), null, null, null, null)
            ImageBinder.setRoundedOutline(this.fourthLabel, ResourceResolver.getLabelRadius(this.fourthLabel, 2131165398), null, null, null, null)
            ImageBinder.setRoundedOutline(this.fifthLabel, ResourceResolver.getLabelRadius(this.fifthLabel, 2131165398), null, null, null, null)
            ImageBinder.setRoundedOutline(this.seventhLabel, ResourceResolver.getLabelRadius(this.seventhLabel, 2131165398), null, null, null, null)
        }
        // Applies the busy state to the second switch, avatar, list and label.
        if ((dirtyFlags and 14L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, isBusy)
            this.secondAvatar.setImageDrawable(busyDrawable)
            // Gets the raw nullable value rather than the unboxed isBusy.
            ViewHelpers.setVisibleIfTrue(this.recyclerList, busyValue)
            TextViewBindingAdapter.setText(this.sixthLabel, busyTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any bit is still set, including the -1 the field starts with before
        // invalidateAll runs.
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwriting with 8 rather than OR-ing loses nothing, because bit 3 is inside masks
            // 13 and 14 and so refreshes every view.
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the body flow and 1 the busy flow, matching the registration ids in
     * executeBindings. Any other id returns false, and only fieldId 0 marks a bit. Returning true
     * tells the framework a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            // The cast value isn't used; only the bit set below matters.
            val busyFlow = observable as StateFlow<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        val createBody = observable as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Variable id 61 is the only one handled: it stores the viewModel and sets bit 2, so both the
     * body and busy branches rerun and re-register their flows. Any other id returns false.
     */
    override fun setVariable(variable: Int, obj: Any?): Boolean {
        val handled: Boolean
        if (61 == variable) {
            viewModel = obj as VotingViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            // Notifies property 61 before requesting the rebind that picks up bit 2.
            notifyPropertyChanged(61)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Maps layout view ids to binding slots for views located by id, filling slots 21 to 26 of
         * the array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131365174, 21)
            put(2131364730, 22)
            put(2131362968, 23)
            put(2131365240, 24)
            put(2131365821, 25)
            put(2131364127, 26)
        }
    }
}
