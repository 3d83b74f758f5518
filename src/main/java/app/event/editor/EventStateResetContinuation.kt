/*
 * Sets the view model's checkedCount flow to 1 in a one-step coroutine body. invoke builds a fresh
 * instance through create and runs label 0 once, which leaves label at 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class EventStateResetContinuation(
    val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventStateResetContinuation(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as EventStateResetContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val i = viewModel.checkedCount
                label = 1
                // 1 is the index that ApplyEventSettingsContinuation maps from "unlisted"
                // visibility. label moves to 1 first, so resuming this instance afterwards is a
                // no-op and does not repeat the write.
                i.value = 1
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> {
                // Reached only when label is neither 0 nor 1.
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        return Unit
    }

}
