/*
 * A coroutine body that shows the second list: it clears firstListFlag, sets secondListFlag, then
 * emits event code 3 with no payload. create makes a fresh instance for each launch, and invoke
 * runs the body at once; nothing in it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ApplyPanelThreeLambda(
    private val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApplyPanelThreeLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ApplyPanelThreeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown before any state changes.
        result.throwOnFailure()
        viewModel.firstListFlag.value = false
        viewModel.secondListFlag.value = true
        viewModel.emitEvent(3, null)
        return Unit
    }
}
