@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that emits one message into the owner's pendingMessage flow; create builds a
 * fresh instance per launch, so each run carries its own owner and model.
 */
internal class SendMessageContinuation2(val owner: ChatViewModel2, val model: LocalChatMessageModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendMessageContinuation2(owner, model, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as SendMessageContinuation2).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A null model id never reaches this step; the model is set as the flow's value (a StateFlow's emit only sets it).
        owner.pendingMessage.value = model
        return Unit
    }
}
