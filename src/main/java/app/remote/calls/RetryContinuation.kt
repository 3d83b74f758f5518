/*
 * Keeps the state of a suspended processHtmlContent call as a continuation; the suppressed checks
 * allow it to extend the internal ContinuationImpl class. On resumption it stores the incoming
 * result, flags the state and calls processHtmlContent again with itself. The result, ref, params
 * and key fields hold values kept across suspension, while state records where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.remote.calls

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RetryContinuation(
    private val repository: PushTokenRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `result`: Any? = null
    var `ref`: Ref.ObjectRef<*>? = null
    var `params`: LinkedHashMap<*, *>? = null
    var key: String? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption of the suspended function.
        this.state = this.state or Int.MIN_VALUE
        return repository.processHtmlContent(null, null, null, this as Continuation<LinkedHashMap<String, Any>>)
    }
}
