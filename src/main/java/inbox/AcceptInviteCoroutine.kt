package inbox

import com.drasavio.android.model.InBoxModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.MediaDeleteCall

internal class AcceptInviteCoroutine(
    private val viewModel: InboxViewModel,
    private val model: InBoxModel,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        // The invite token comes from the item's payload content.
        val token = model.content.payload.inviteToken
        execute(viewModel.inviteRepository, MediaDeleteCall(viewModel.inviteRepository, token))
        // onComplete runs after the request finishes, whatever it returned.
        onComplete()
    }
}
