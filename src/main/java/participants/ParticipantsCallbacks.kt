package participants

import app.adapter.ParticipantsViewModel

/**
 * Reply handler for a participant request sent over the meeting socket; [kind] 1 is the reply to
 * taking a participant off stage, after which the participant list is loaded again.
 */
class ParticipantsCallbacks(
    private val viewModel: ParticipantsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        if (kind == 1) viewModel.refresh()
    }
}
