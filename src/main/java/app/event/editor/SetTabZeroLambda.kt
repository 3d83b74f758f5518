/*
 * A coroutine body that sets checkedCount to 0. On confirm, ActionClickListener uses that value as
 * an index into the Visibility entries, so 0 selects the first entry's label. Nothing in it
 * suspends, and it finishes in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SetTabZeroLambda(
    private val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetTabZeroLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SetTabZeroLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown before the count changes.
        result.throwOnFailure()
        viewModel.checkedCount.value = 0
        return Unit
    }
}
