/*
 * Emits null into the view model's inbox flow. RefreshCoroutine wraps this as a suspend block that
 * takes a CoroutineScope and ignores it.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope

suspend fun refreshCoroutine(viewModel: MainViewModel) {
  viewModel.inboxFlow.emit(null)
}

/** refreshCoroutine as the block that GiftOpenAnimationListener launches. */
class RefreshCoroutine(private val viewModel: MainViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshCoroutine(viewModel)
}
