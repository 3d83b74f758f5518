package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/** kotlinx coroutine builders in the form the compiled Java callers use. */
object CoroutineLauncher {

    /**
     * kotlinx's async as its compiled default form: a null [context] stands for the empty context;
     * [block] is a suspend lambda object taking the scope.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun <T> start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<T>, Any?>,
        mask: Int
    ): Deferred<T> = scope.async(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> T)

    /** Throws the scope's cancellation when its job is no longer active. */
    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()
}
