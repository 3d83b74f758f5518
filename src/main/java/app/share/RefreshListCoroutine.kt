package app.share

import kotlinx.coroutines.CoroutineScope

/** Re-emits the share list after ShareSelectionHandler replaced one of its items. */
class RefreshListCoroutine(private val viewModel: ShareViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateShareList(viewModel.shareItems.toList())
}
