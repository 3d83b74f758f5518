package app.concurrent

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx's launch in the form the compiled callers use (BuildersKt.launch$default): a null context
 * or start stands for the default, as the mask's bits 1 and 2 say. The block is a suspend lambda
 * object taking the scope (a SuspendLambda of arity 2), a suspend () -> Unit, or an object with a
 * suspend operator invoke().
 */
object CoroutineLauncher {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, start: CoroutineStart? = null, block: Any, mask: Int = 3): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            when (block) {
                is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Any?)(this)
                is Function1<*, *> -> (block as suspend () -> Any?)()
                else -> suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    try {
                        block.javaClass.getMethod("invoke", Continuation::class.java).invoke(block, cont)
                    } catch (e: InvocationTargetException) {
                        throw e.targetException
                    }
                }
            }
        }
}
