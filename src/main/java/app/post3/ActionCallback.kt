package app.post3

import app.badge.NsfwDescriptionDialogFragment
import app.channel2.LeaveMcnFragment as VerifiedDescriptionDialogFragment
import app.post4.ReplyChildDialogFragment
import app.post2.EditPostMultiAdapter
import app.space.TagsFragment
import app.space.SpacePostListViewModel
import game.confetti.GameConfettiFragment2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ClaimedBadge

/**
 * Shared callback for several observers and listeners.
 *
 * [kind] selects the behaviour; [target] is the object it acts on.
 */
class ActionCallback(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts value and target unchecked, so a mismatched kind throws
     * ClassCastException; every branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Stores the header state and redraws the header row.
            0 -> {
                // Row 0 is the header, so only that item is rebound instead of the whole list.
                val adapter = target as EditPostMultiAdapter
                adapter.filter = value as PostFilter
                adapter.notifyItemChanged(0)
            }
            // Sends the comment typed in the confetti chat tab to the room; the answer is not used.
            1 -> {
                val s = value as String
                (target as GameConfettiFragment2).viewModel.sendChatMessage(s) {}
            }
            // The incoming value is ignored; any emission triggers a refresh.
            3 -> {
                (target as ReplyChildDialogFragment).updateVisibility()
            }
            // Opens the description dialog of a tapped badge.
            7 -> {
                val badge = value as ClaimedBadge
                val title = badge.title
                val fragment = target as TagsFragment
                // Titles are matched exactly and case-sensitively; any other badge opens nothing.
                if (title == "NSFW") {
                    NsfwDescriptionDialogFragment.newInstance(false)
                        .show(fragment.childFragmentManager, "NsfwDescriptionDialogFragment")
                } else if (title == "Verified") {
                    VerifiedDescriptionDialogFragment()
                        .show(fragment.childFragmentManager, "VerifiedDescriptionDialogFragment")
                }
            }
            8 -> {
                // A null response is dropped, leaving the previous list in place.
                val response = value as BaseListDataResponse<*>?
                if (response != null) {
                    (target as SpacePostListViewModel).applyPageResponse(response as BaseListDataResponse<Any>)
                }
            }
        }
        return Unit
    }
}
