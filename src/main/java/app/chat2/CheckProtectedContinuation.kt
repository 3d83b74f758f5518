/*
 * Runs three small suspend lambdas through one class, chosen by kind. Kinds 0 and 1 take an index
 * and a channel or space model and return a Pair of that index with whether the model is protected
 * and not followed. Kind 2 takes a FlowCollector and emits a single null to it. invoke never runs
 * work on its own instance: it builds a fresh one, stores the arguments in index and result, and
 * calls its invokeSuspend at once. The third argument of invoke must be the caller's continuation,
 * because it becomes the new instance's completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the branch in both invoke and invokeSuspend, and each instance that invoke creates
 * is given the same kind.
 */
internal class CheckProtectedContinuation(arity: Int, val kind: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * For kinds 0 and 1 this is the position passed in. For kind 2 it is 0 before the emit and 1
     * after it.
     */
    var index = 0
    /**
     * Holds the model or the collector. It is separate from the Result parameter of invokeSuspend.
     */
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
        0 -> {
            // p1 may be any Number; for example, a Long 4 becomes index 4.
            val value = (p1 as Number).toInt()
            val model = p2 as ChannelInformModel?
            val continuation = CheckProtectedContinuation(3, 0, p3 as Continuation<Any?>?)
            continuation.index = value
            continuation.result = model
            // Kinds 0 and 1 never suspend, so the Pair comes straight back as the result of
            // invoke.
            return continuation.invokeSuspend(Result.success(Unit))
        }
        1 -> {
            val value = (p1 as Number).toInt()
            val model = p2 as SpaceModel?
            val continuation = CheckProtectedContinuation(3, 1, p3 as Continuation<Any?>?)
            continuation.index = value
            continuation.result = model
            return continuation.invokeSuspend(Result.success(Unit))
        }
        else -> {
            // For kind 2 the collector arrives in p1, and p2 is not read.
            val collector = p1 as FlowCollector<*>
            val continuation = CheckProtectedContinuation(3, 2, p3 as Continuation<Any?>?)
            continuation.result = collector
            return continuation.invokeSuspend(Result.success(Unit))
        }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
        0 -> {
            // A null model counts as unprotected. Index 3 with a null model gives Pair(3, false),
            // and index 3 with a protected channel that is not followed gives Pair(3, true).
            val model = this.result as ChannelInformModel?
            return Pair(index, model != null && model.isProtected() && !model.isFollowed)
        }
        1 -> {
            // This is the same rule as kind 0, but SpaceModel exposes isProtected as a property.
            val model = this.result as SpaceModel?
            return Pair(index, model != null && model.isProtected && !model.isFollowed)
        }
        else -> {
            val flow = this.result as FlowCollector<Any?>
            // Emits a single null as the flow's value; index marks the emit as started, so a resume
            // does not emit twice.
            if (index == 1) return Unit
            index = 1
            // The emit runs with this instance as its continuation, so a resume re-enters this
            // branch.
            val emitted = suspend { flow.emit(null) }.startCoroutineUninterceptedOrReturn(this)
            // Returning the marker tells the caller that the outcome will arrive later through the
            // completion.
            if (emitted === COROUTINE_SUSPENDED) return emitted
            return Unit
        }
        }
    }
}
