/*
 * Implements a coroutine body by hand. When started in a CoroutineScope, it reads whatever the
 * shared Ref.ObjectRef currently holds and passes it to callback, completing without suspending.
 * create copies the lambda with the same callback and ref, and invoke creates and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package miniapp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RefValueSuspendLambda(private val callback: (name: Any?) -> Unit,
                                     private val valueRef: Ref.ObjectRef<Any?>,
                                     completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefValueSuspendLambda(callback, valueRef, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefValueSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before the ref is read or the callback runs.
        result.getOrThrow()
        val name = valueRef.element
        callback(name)
        return Unit
    }

}
