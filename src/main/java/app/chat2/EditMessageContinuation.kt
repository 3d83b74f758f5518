/*
 * Edits a chat message's text as a resumable state machine. It sends an UpdateTextRequest to the
 * server, then updates the in-memory model and message cache, saves the mapped entity through
 * messageDao, and finally hands the model to onComplete. label records the step: 0 before the
 * request, 1 while waiting on it, and 2 while waiting on the database save. Each suspending step
 * gets this instance as its continuation, so a resume re-enters invokeSuspend and the label
 * decides where to continue. A failed request is rethrown at label 1, before any local field is
 * touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import app.contest.CallbackDispatcher
import app.core2.CoroutineBuilders as ApiCalls
import app.cache.ChatCacheMapper
import com.drasavio.android.model.LocalChatMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.UpdateTextRequest

internal class EditMessageContinuation(val viewModel: DmManagerImpl, val model: LocalChatMessageModel, val text: String, val chatId: String, val onComplete: CallbackDispatcher, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Each launch gets a fresh instance with label 0, so the same lambda can be started more than
     * once without its state leaking between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EditMessageContinuation(viewModel, model, text, chatId, onComplete, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as EditMessageContinuation).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val repo = viewModel.api
        // A null message id is sent as an empty string.
        val id = model.id ?: ""
        // The server call comes first; the local copy below is only updated after execute returns.
        // Label 2: the database write has finished too.
        if (label == 2) {
            onComplete.invoke(model)
            return Unit
        }
        // At label 1 the request has finished and this continuation was resumed.
        if (label == 1) result.getOrThrow()
        if (label == 0) {
            label = 1
            // label is set to 1 before the request starts, so a resume after a suspension skips
            // the send and goes on to the local update.
            val sent = suspend { ApiCalls.execute(repo, UpdateTextRequest(text, repo, id, null)) }
                .startCoroutineUninterceptedOrReturn(this)
            if (sent === COROUTINE_SUSPENDED) return sent
        }
        // This point is reached either directly after a send that did not suspend, or after a
        // resume at label 1. The model is changed in place, so every holder of the same object
        // sees the new text and edited flag.
        model.text = text
        model.isEdited = true
        viewModel.messageCache.updateMessage(model, chatId)
        val entity = ChatCacheMapper.toMessageEntity(model)
        // label moves to 2 before the save, so a resume after a suspended save only calls
        // onComplete.
        label = 2
        val saved = suspend { viewModel.messageDao.saveMessage(entity) }.startCoroutineUninterceptedOrReturn(this)
        if (saved === COROUTINE_SUSPENDED) return saved
        // Whichever path is taken, onComplete is called once per run, after both the server call
        // and the database write.
        onComplete.invoke(model)
        return Unit
    }
}
