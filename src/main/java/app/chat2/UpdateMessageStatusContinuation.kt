/*
 * Sends a SendReactionCall for one message, carrying the given text and the current value of the
 * shared isRead flag, from a coroutine that suspends at most once. label 0 starts the request, and
 * label 1 is the resume after it, where a failure is rethrown. No local state changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import app.core2.CoroutineBuilders as ApiCalls
import com.drasavio.android.model.LocalChatMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.SendReactionCall

/**
 * isRead is a shared reference, and its element is read each time invokeSuspend runs, not when the
 * instance is built.
 */
internal class UpdateMessageStatusContinuation(val owner: ChatViewModel2, val model: LocalChatMessageModel, val messageText: String, val isRead: Ref.BooleanRef, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateMessageStatusContinuation(owner, model, messageText, isRead, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as UpdateMessageStatusContinuation).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val remoteRepository = owner.remoteRepository
        // A null message id is sent as an empty string.
        val id = model.id ?: ""
        val element = isRead.element
        // Resumed at label 1 once the request has finished; it is sent only once.
        if (label == 1) { result.getOrThrow(); return Unit }
        label = 1
        // The call receives the repository, id, messageText, the flag value and null, and execute
        // runs with this instance as its continuation.
        val sent = suspend { ApiCalls.execute(remoteRepository, SendReactionCall(remoteRepository, id, messageText, element, null)) }
            .startCoroutineUninterceptedOrReturn(this)
        // The suspension marker is passed up to the caller, and the call's outcome arrives later
        // through the label 1 path.
        if (sent === COROUTINE_SUSPENDED) return sent
        return Unit
    }
}
