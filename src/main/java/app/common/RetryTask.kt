package app.common

import app.fragment.FragmentViewModel
import app.fragment.reLoginFlagWriter
import kotlinx.coroutines.CoroutineScope

/**
 * The failure path after a report or feedback was sent (app.chat2.ResultHandler kind 14): the
 * local session is cleared and the user marked to log in again, without registering the device
 * token, then action runs.
 */
class RetryTask(private val viewModel: FragmentViewModel, private val action: () -> Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reLoginFlagWriter(viewModel) { action() }
    }
}
