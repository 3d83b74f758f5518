package app.gift

import com.drasavio.android.model.ProductPackageModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the package just selected on the gift sheet: the view model's lock is taken, the package
 * goes to packageEvents, and clearPending takes it away and releases the lock five seconds later.
 * [continuation] is unused; it keeps the form of the other tasks.
 */
class SelectPackageTask(
    private val viewModel: ItemViewModel,
    private val selected: ProductPackageModel?,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLock.lock()
        viewModel._pendingValueState.emit(selected)
        viewModel.clearPending(scope)
    }
}
