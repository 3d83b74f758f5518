/*
 * Carries the suspended state of TokenRepository.executeWithCallback as a coroutine continuation.
 * The method stores its locals in these fields between suspensions. The file-level suppressions
 * let it extend the internal ContinuationImpl class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.remote.calls

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation state for [TokenRepository.executeWithCallback]. */
class ContinuationState(
    val repository: TokenRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var owner: TokenRepository? = null
    var callback: Function1<*, *>? = null
    var flag: Ref.BooleanRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is stored, not its unwrapped value.
        this.result = result
        // The sign bit is set on label before re-entering executeWithCallback with a null argument
        // and this object, which then resumes from the saved state.
        this.label = this.label or Int.MIN_VALUE
        return repository.executeWithCallback(null, this)
    }
}
