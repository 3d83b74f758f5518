package app.events

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsStore

class EventAccessCheckCoroutine(
    private val viewModel: LiveDetailViewModel,
    private val onHostMatch: () -> Unit,
    private val onError: (Pair<EventModel, String?>) -> Unit,
    private val onSuccess: (Pair<EventModel, String?>) -> Unit,
) {
    /**
     * Each status resolves to at most one callback; a missing event or any status other than LIVE
     * or PUBLISHED calls none of them.
     */
    suspend fun run() {
        val event = viewModel.userRepository
            .login(viewModel.spaceStateFlow.value?.code ?: "").data

        // The fetched event, or null when the lookup fails, is stored before branching, so
        // observers see it even when no callback fires.
        viewModel.spaceState.value = event

        when (event?.status) {
            "LIVE" -> {
                // The host check comes first, so a host is never routed through the access or
                // package checks.
                if (event.host == SharedPrefsStore.instance.userUid) {
                    onHostMatch()
                } else if (event.accessAbleEvent()) {
                    // Success is reported only after sendEventCode completes; a failure inside the
                    // launched block reports onError with a null code.
                    viewModel.errorHandlingScope(
                        onError = {
                            onError(Pair(event, null))
                        }
                    ).launch {
                        viewModel.sendEventCode()
                        onSuccess(Pair(event, null))
                    }
                } else if (event.requiredPackages.isNullOrEmpty().not()) {
                    onError(Pair(event, "E010"))
                }
            }
            "PUBLISHED" -> {
                if (event.accessAbleEvent()) {
                    onSuccess(Pair(event, null))
                } else {
                    onError(Pair(event, "E010"))
                }
            }
        }
    }
}
