/*
 * Emits an index into the view model's indexSource, and also wraps that call with its arguments
 * captured as a suspend function of CoroutineScope whose invoke ignores the scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun emitIndexCopy(
    context: PageIndexViewModel,
    value: Int
) {
    context.indexSource.emit(value)
}

/** emitIndexCopy as the block that PageIndexViewModel launches. */
class EmitIndexCopyContinuation(private val context: PageIndexViewModel, private val value: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitIndexCopy(context, value)
}
