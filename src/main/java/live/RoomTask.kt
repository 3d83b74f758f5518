package live

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A job of the go-live screen in the form that the launchers take (a coroutine body with its
 * scope as receiver): invoking it starts [body] with the given completion.
 */
@Suppress("UNCHECKED_CAST")
open class RoomTask(private val body: suspend CoroutineScope.() -> Unit) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
