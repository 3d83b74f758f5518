/*
 * Exposes three chat calls: fetch a channel, send a new message and send a reply. Each builds a
 * suspend lambda that holds its arguments and this repository, then hands it to
 * CoroutineBuilders.execute with the caller's continuation and returns what execute returns. The
 * lambdas reach the API through the repository's api field.
 */
package app.remote.calls;

import app.billing.api.TeviApiService;

import app.core2.CoroutineBuilders;

import com.drasavio.android.data.remote.body.ChatMessageNewBody;

import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.ServerMessageModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatRepository extends CoroutineBuilders {
    /**
     * Set once in the constructor. The lambdas that take this repository can reach it from here.
     */
    public final TeviApiService api;

    public ChatRepository(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }

    public final Object fetchChannel(String str, Continuation cont) {
        return CoroutineBuilders.execute(this, new LoadByKeyTwoLambda(str, this, null), cont);
    }

    public final Object sendChatMessage(ChatMessageNewBody chatMessageNewBody, Continuation<? super BaseResponse<ServerMessageModel>> continuation) {
        return CoroutineBuilders.execute(this, new ReplyChatMessageContinuation(this, chatMessageNewBody, null), (Continuation) continuation);
    }

    public final Object sendReply(String str, String str2, Continuation cont) {
        // The argument order is swapped: str2 goes first and str goes third to MessageCursorCall.
        return CoroutineBuilders.execute(this, new MessageCursorCall(str2, this, str, null), cont);
    }
}
