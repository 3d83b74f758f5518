/*
 * Decides what to do with an event after fetching its current state through accountTask.login. A
 * null or non-live response ends the check. Otherwise pre-check events go to onPreCheck, and
 * events hosted by the signed-in user start state collection on the IO dispatcher. Accessible
 * events load playback in a view model scope whose direct error responses go through
 * EventErrorHandler, and any other event is reported through emitEvent.
 */
package app.event3

import app.base.BaseViewModel
import app.base.collectStateEvents
import app.base.createViewModelScope
import app.base.launchOnIoDispatcher
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.EventModel
import kotlinx.coroutines.launch

class EventAccessChecker(
    private val viewModel: SpaceViewModel,
    private val event: EventModel,
    private val onPreCheck: SpaceEventCallback,
    private val onAccessible: SpaceEventCallback,
) {

    suspend operator fun invoke() {
        val response = viewModel.accountTask.login(event.code).data
        if (response?.isLive() != true) return
        when {
            response.isPreCheck() -> onPreCheck.invoke(response, "OTHER_RESTRICTION")
            response.host == SharedPrefsStore.instance.getUserUid() -> {
                BaseViewModel.launchOnIoDispatcher(viewModel) { viewModel.collectStateEvents() }
            }
            else -> when {
                response.accessAbleEvent() -> viewModel
                    .createViewModelScope(onDirectErrorResponse = EventErrorHandler(onPreCheck, response))
                    .launch {
                        PlaybackLoader(viewModel, event, response, onAccessible).invoke()
                    }
                else -> viewModel.emitEvent(
                    4,
                    Pair(response.code, response.channel?.slug)
                )
            }
        }
    }
}
