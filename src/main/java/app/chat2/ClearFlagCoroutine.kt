/*
 * Suspend lambda that, when invoked with a coroutine scope, posts false to the view model's
 * mutableErrors and then completes. It keeps its progress in label: state 0 runs the body once,
 * state 1 only rethrows a failed result, and any other state throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ClearFlagCoroutine(
    val viewModel: ChatViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) , Function2<CoroutineScope , Continuation<Any?>, Any?>
{
    var label = 0

    /**
     * Each call builds a new instance on the same viewModel, so each run starts at label 0 and
     * never shares state with another run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClearFlagCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                viewModel.mutableErrors.postValue(false)

                label =  1
                if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {

        // Each invoke makes its own copy and starts it with a success Unit result, which sends it
        // into the label 0 branch.
        return (create(p1,p2) as ClearFlagCoroutine).invokeSuspend(Result.success(Unit))

    }
}
