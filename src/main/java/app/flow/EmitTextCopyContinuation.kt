/*
 * Emits text into the view model's stateSource, and also wraps that call with its arguments
 * captured as a suspend function of CoroutineScope whose invoke ignores the scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun emitTextCopy(
    context: TabsViewModel,
    value: String
) {
    context.stateSource.emit(value)
}

/** emitTextCopy as the block that TabsViewModel launches. */
class EmitTextCopyContinuation(private val context: TabsViewModel, private val value: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitTextCopy(context, value)
}
