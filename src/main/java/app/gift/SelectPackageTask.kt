package app.gift

import com.drasavio.android.model.ProductPackageModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the package just selected on the gift sheet: the view model's lock is taken, packageEvents
 * says a package is pending (the Boolean GiftToolbarVisibilityCollector reads), and clearPending
 * clears it and releases the lock five seconds later.
 * [continuation] is unused; it keeps the form of the other tasks.
 */
class SelectPackageTask(
    private val viewModel: ItemViewModel,
    private val selected: ProductPackageModel?,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLock.lock()
        viewModel._pendingValueState.emit(selected != null)
        viewModel.clearPending(scope)
    }
}
