/*
 * A coroutine body that shows the first list, the mirror of the panel-three body: it sets
 * firstListFlag, clears secondListFlag, then emits event code 2 with no payload. create makes a
 * fresh instance per launch, and invoke runs the body straight away; nothing in it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ApplyPanelTwoLambda(
    private val viewModel: EventSettingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApplyPanelTwoLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ApplyPanelTwoLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown before either flag changes.
        result.throwOnFailure()
        viewModel.firstListFlag.value = true
        viewModel.secondListFlag.value = false
        viewModel.emitEvent(2, null)
        return Unit
    }
}
