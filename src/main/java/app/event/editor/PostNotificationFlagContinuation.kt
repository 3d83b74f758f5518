/*
 * Writes the enabled Boolean into the view model's allChecked flow in a single-step coroutine
 * body. ApplyEventSettingsContinuation also sets allChecked from an event's notification value,
 * and the later write wins. invoke builds a fresh instance through create and runs label 0 once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PostNotificationFlagContinuation(
    val viewModel: EventSettingViewModel,
    val enabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Carries enabled over unchanged; the value argument is not used.
        return PostNotificationFlagContinuation(viewModel, enabled, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PostNotificationFlagContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val i = viewModel.allChecked
                // label moves to 1 first, so a later resume lands in the empty branch and does not
                // repeat the write.
                label = 1
                i.value = enabled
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
