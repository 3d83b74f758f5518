/*
 * Decides whether the viewer may enter an event. The event is fetched with the code in the view
 * model's space flow and stored back into that flow. Then at most one of three callbacks runs,
 * chosen by status, host and access. The extension at the bottom builds this check from loosely
 * typed callbacks and launches it in a background view-model scope.
 */
package app.events

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsStore
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class EventAccessCheckCoroutine(
    private val viewModel: LiveDetailViewModel,
    private val onHostMatch: () -> Unit,
    private val onError: (Pair<EventModel, String?>) -> Unit,
    private val onSuccess: (Pair<EventModel, String?>) -> Unit,
) {
    suspend fun run() {
        val event = viewModel.userRepository
            .login(viewModel.spaceStateFlow.value?.code ?: "").data

        // The result is stored even when null; a null event then matches no status, so no callback
        // runs.
        viewModel.spaceState.value = event

        // Statuses other than LIVE and PUBLISHED end the check with no callback.
        when (event?.status) {
            "LIVE" -> {
                if (event.host == SharedPrefsStore.instance.userUid) {
                    onHostMatch()
                } else if (event.accessAbleEvent()) {
                    // The event code is sent before success is reported; the error handler given
                    // to safeScope reports the event with a null code instead.
                    viewModel.safeScope(
                        onError = {
                            onError(Pair(event, null))
                        }
                    ).launch {
                        viewModel.sendEventCode()
                        onSuccess(Pair(event, null))
                    }
                } else if (event.requiredPackages.isNullOrEmpty().not()) {
                    // Reached only when packages are required; an inaccessible live event without
                    // them gets no callback.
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

/**
 * The viewer dialog's access check, as the viewer activity runs it: [action] when the viewer hosts
 * the event, [callback] with the event once access is granted, [errorCallback] with the event and
 * the error code otherwise.
 */
fun LiveDetailViewModel.executeViewModelAction(errorCallback: Function1<*, *>, action: () -> Any?, callback: (Pair<EventModel, String?>) -> Unit) {
    // The cast isn't checked at runtime, so an errorCallback expecting another argument type fails
    // only when it is called.
    @Suppress("UNCHECKED_CAST")
    val onError = errorCallback as (Pair<EventModel, String?>) -> Any?
    val accessCheck: suspend CoroutineScope.() -> Unit = {
        EventAccessCheckCoroutine(this@executeViewModelAction, { action() }, { onError(it) }, callback).run()
    }
    BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null, 63), null, accessCheck, 3)
}
