/*
 * Looks up a fixed string resource and emits it, wrapped as a TextListItem, on the view model's
 * post events.
 */
package app.post2

import app.base.BaseExtensions
import kotlinx.coroutines.CoroutineScope

class EmitResourceStringCoroutine(
    val viewModel: CreatePostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = BaseExtensions.getString(2132017960)
        viewModel.postEvents.emit(TextListItem(message))
    }
}
