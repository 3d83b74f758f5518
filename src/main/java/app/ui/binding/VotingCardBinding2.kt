/*
 * Binds a voting card layout to a VotingViewModel and turns taps on three of its views into
 * actions on that model. setModel marks 0x2, a selectedVoting change marks 0x1 and invalidateAll
 * sets 0x4; executeBindings clears the bits under the lock, re-observes selectedVoting and sets
 * four views' visibility from the vote's isWaiting flag. Three click listeners are built with this
 * binding and the indexes 1, 2 and 3 handled by onItemSelected: 1 emits event 6, 2 fills a
 * create-form body from the selected vote, and 3 emits voting:vote_cancel_admin over the socket.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.base.BaseViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import client.SocketClient
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.socket.model.VotingBodyCreateModel
import com.drasavio.socket.model.VotingVotesModel
import kotlinx.coroutines.flow.StateFlow
import voting.VoteKind
import app.socket.VotingResponseCallback
import app.callbacks.ViewHelpers
import app.voting.VotingSocketHandler
import app.voting.VotingViewModel

/**
 * Slots 1 to 5 of bindings become the base class views, slot 0 is the root layout, and slots 6 and
 * 7 come from VIEWS_WITH_IDS.
 */
class VotingCardBinding2 private constructor(
    root: View,
    bindings: Array<Any?>
) : ModelItemBinding(
    null,
    root,
    bindings[3] as ShapeableImageView,
    bindings[5] as ShapeableImageView,
    bindings[2] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[1] as MaterialTextView,
), IndexCallback {
    val onPrimaryClick: IndexClickListener
    val onCancelClick: IndexClickListener
    val onCreateClick: IndexClickListener

    /**
     * Bits: 0x1 selectedVoting changed, 0x2 new model, 0x4 everything; the starting -1 is replaced
     * by 0x4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        (bindings[0] as LinearLayout).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null)
        setRootTag(root)

        // The indexes match the cases of onItemSelected; which view gets which listener is decided
        // in executeBindings.
        this.onPrimaryClick = IndexClickListener(this, 1);
        this.onCancelClick = IndexClickListener(this, 3);
        this.onCreateClick = IndexClickListener(this, 2)
        invalidateAll()
    }

    constructor(root: View) : this(root, bindings(root))

    /**
     * Marks 0x2 so the next pass observes the new model's selectedVoting; 61 is the same id
     * setVariable accepts.
     */
    override fun setModel(model: VotingViewModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(61);
        requestRebind()
    }

    /**
     * Every case does nothing while no model is set, and indexes other than 1 to 3 are ignored.
     */
    override fun onItemSelected(pos: Int) {
        when (pos) {
            1 -> {
                val viewModel: BaseViewModel? = this.model;

                if (viewModel != null) {
                    viewModel.emitEvent(6, null);
                }
            }
            2 -> {
                val viewModel: VotingViewModel? = this.model;

                if (viewModel != null) {
                    // The form is built from selectedVotingState, not from the observed
                    // selectedVoting, and isInitialized is set even when no vote is held.
                    val copy: VotingVotesModel? = viewModel.selectedVotingState.value as VotingVotesModel?;
                    viewModel.isInitialized = true

                    if (copy != null) {
                        val map1 = viewModel.voteCache
                        // The cache is reset to five keys, 0 to 4, with empty values, whatever the
                        // number of choices in the vote.
                        map1.clear()
                        map1.putAll(
                            mapOf(
                                Pair(0, ""),
                                Pair(1, ""),
                                Pair(2, ""),
                                Pair(3, ""),
                                Pair(4, "")
                            )
                        )

                        // Missing fields get defaults: question and each null answer become empty,
                        // prize 0, choices an empty list, and a type matching no VoteKind value
                        // ANONYMOUS; e.g. answers "A" and null give choices ["A", ""].
                        val body: VotingBodyCreateModel = VotingBodyCreateModel(
                            question = copy.question ?: "",
                            type = VoteKind.values().firstOrNull { it.value == copy.type } ?: VoteKind.ANONYMOUS,
                            prize = copy.prize ?: 0,
                            choices = copy.votingStats?.map { votingStatsModel -> votingStatsModel.answer ?: "" }
                                ?.toList() ?: listOf(),
                        )

                        viewModel.createBodyState.value = body

                        // isBusyState is the inverse of the vote's isFree.
                        val isBusy: Boolean = !copy.isFree
                        viewModel.isBusyState.value = isBusy
                    }
                    // Event 7 is emitted whether or not a vote was selected.
                    viewModel.emitEvent(7, null)
                }
            }
            3 -> {
                val viewModel: VotingViewModel? = this.model;

                if (viewModel != null) {
                    viewModel.emitEvent(5, null)
                    viewModel.syncState()

                    val roomId = viewModel.roomId
                    val voteId = viewModel.selectedVoteId
                    val handler = VotingSocketHandler(viewModel, 8)
                    val connection = viewModel.connection
                    // Without a socket client nothing is sent, but event 5 and syncState have
                    // already run.
                    val client = connection.socketClient as SocketClient?
                    client?.emit(
                        "voting:vote_cancel_admin",
                        roomId,
                        voteId,
                        VotingResponseCallback(handler, connection, 0)
                    )
                }
            }
        }
    }

    /**
     * Copying and clearing the bits under the lock lets changes that arrive during the pass set
     * bits for the next one.
     */
    override fun executeBindings() {
        val viewModel: VotingViewModel?;
        var data: VotingVotesModel? = null;
        var isWaiting: Boolean = false;
        val flags: Long;

        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L
        }

        viewModel = this.model;

        // 0x7 covers all three bits, so any change re-registers slot 0 against the current model's
        // selectedVoting; with no model or no vote, isWaiting stays false.
        if ((flags and 0x7L) != 0L) {
            val selectedVoting = viewModel?.selectedVoting;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedVoting);

            data = selectedVoting?.value;
            if (data != null) {
                isWaiting = data.isWaiting
            }
        }
        if ((flags and 0x7L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.avatarImage, isWaiting);
            ViewHelpers.setVisibleIfTrue(this.coverImage, isWaiting);
            ViewHelpers.setVisibleIfTrue(this.titleText, isWaiting);
            ViewHelpers.setVisibleIfTrue(this.subtitleText, isWaiting)
        }
        // Only a full invalidate wires the clicks: title to index 2, subtitle to 3, time to 1.
        if ((flags and 0x4L) != 0L) {
            this.titleText.setOnClickListener(this.onCreateClick);
            this.subtitleText.setOnClickListener(this.onCancelClick);
            this.timeText.setOnClickListener(this.onPrimaryClick)
        }
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 satisfies both the 0x7 and 0x4 checks, so one pass reads the vote and wires the clicks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Slot 0, selectedVoting, is the only observed source; other slots return false.
     */
    override fun onFieldChange(localIndex: Int, sender: Any?, property: Int): Boolean {
        when (localIndex) {
            0 -> {
                return onChangeModelSelectedVoting(sender as StateFlow<*>?, property)
            }
        }
        return false
    }

    private fun onChangeModelSelectedVoting(sender: StateFlow<*>?, property: Int): Boolean {
        // Only property 0, the value itself, marks the bit.
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var res: Boolean = true;
        // 61 is the only accepted id and goes through setModel so the dirty bit is set.
        if (61 == variableId) {
            setModel(variableValue as VotingViewModel?)
        } else {
            res = false
        }
        return res
    }

    companion object {
        // view ids mapped to their binding index
        val VIEWS_WITH_IDS: SparseIntArray?

        init {
            val viewsWithIds = SparseIntArray()
            VIEWS_WITH_IDS = viewsWithIds;
            viewsWithIds.put(2131362463, 6);
            viewsWithIds.put(2131363500, 7)
        }

        private fun bindings(root: View): Array<Any?> {
            // 8 slots: 0 to 5 for the tagged views, 6 and 7 from the id map.
            return mapBindings(null, root, 8, null, VIEWS_WITH_IDS)
        }
    }
}
