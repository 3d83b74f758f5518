/*
 * A coroutine body that sets checkedCount to 2. On confirm, ActionClickListener uses checkedCount
 * as an index into the Visibility entries, so 2 selects the third entry's label. Nothing in it
 * suspends, and it returns Unit as soon as it has run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SetTabTwoLambda(
    private val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetTabTwoLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SetTabTwoLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown before the count changes.
        result.throwOnFailure()
        viewModel.checkedCount.value = 2
        return Unit
    }
}
