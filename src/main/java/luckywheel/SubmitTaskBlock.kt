package luckywheel

import app.luckywheel.LuckyWheelTaskUpdater
import app.luckywheel.LuckyWheelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a wheel task of type [taskType] is done: the task list and the spin count are read
 * again from the server, then [onResult] runs.
 */
class SubmitTaskBlock(
    private val taskType: String,
    private val viewModel: LuckyWheelViewModel,
    private val onResult: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LuckyWheelTaskUpdater(viewModel, onResult).update(taskType)
    }
}
