@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import api.ApiCalls
import com.drasavio.android.model.LocalChatMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.SendReactionCall

/**
 * Sends a reaction for the message; isRead is a shared Ref, so the value sent is whatever it holds
 * when the body runs, not when the coroutine was created.
 */
internal class UpdateMessageStatusContinuation(val owner: ChatViewModel2, val model: LocalChatMessageModel, val messageText: String, val isRead: Ref.BooleanRef, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateMessageStatusContinuation(owner, model, messageText, isRead, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as UpdateMessageStatusContinuation).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val remoteRepository = owner.remoteRepository
        // A missing id is sent as an empty string rather than skipping the call.
        val id = model.id ?: ""
        // Read once here so the request uses a single snapshot of the flag.
        val element = isRead.element
        ApiCalls.execute(remoteRepository, SendReactionCall(remoteRepository, id, messageText, element, null))
        return Unit
    }
}
