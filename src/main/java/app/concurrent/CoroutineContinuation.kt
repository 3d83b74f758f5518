/*
 * A continuation contract: a coroutine context and an untyped resumeWith.
 */
package app.concurrent

import kotlin.coroutines.CoroutineContext

interface CoroutineContinuation<T> {
    fun resumeWith(result: Any?)
    val context: CoroutineContext
}
