/*
 * Hides the content of a home screen binding two seconds after the coroutine starts, using a
 * hand-built SuspendLambda state machine in place of a suspend lambda. Calling invoke makes a
 * fresh instance through create and drives invokeSuspend with a Unit result. Branch 0 starts
 * hideAfterDelay with this object as its continuation. When the delay later resumes it, branch 1
 * only rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed6

import android.view.View
import app.ui.binding.HomeScreenBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun hideAfterDelay(binding: HomeScreenBinding) {
    // delay suspends without blocking the thread, so the visibility change runs only when the
    // coroutine is resumed.
    delay(2000L)
    binding.content.visibility = View.GONE
}

/**
 * The coroutine that [hideAfterDelay] runs in: launched on the photo viewer once its posts have
 * loaded, it hides [binding]'s content two seconds later.
 */
internal class DelayedHideContinuation(
    val binding: HomeScreenBinding,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** State machine step: 0 before the delay starts, 1 once it has run. */
    var label = 0

    /**
     * Each invoke gets its own copy carrying the same binding, so every run starts with its own
     * label at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DelayedHideContinuation(binding, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the hide starts so that the later resume from delay lands in branch 1
                // instead of starting the hide again.
                label = 1
                val step = suspend { hideAfterDelay(binding) }.startCoroutineUninterceptedOrReturn(this)
                if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // An exception thrown by the delay or the hide arrives here and is rethrown to the
            // completion.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DelayedHideContinuation).invokeSuspend(Result.success(Unit))
}
