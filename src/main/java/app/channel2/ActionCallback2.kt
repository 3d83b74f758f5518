package app.channel2

import app.prefs.SharedPrefsStore
import app.remote.calls.getSpace
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the own channel from the server into the view model's space state, the load that
 * [LoadChannelDataAction] runs beside the donation settings (as [SpaceEditViewModel.fetchSpace]
 * does).
 */
class ActionCallback2(private val viewModel: SpaceEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.spaceState.value = viewModel.syncRepository.getSpace(SharedPrefsStore.instance.getChannelId(), true)
    }
}
