/*
 * Coroutine body that hands the message captured at construction to an EventDispatcher callback
 * and completes with Unit without suspending.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import app.base.EventDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SendMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Declared as Function1, but it always holds the EventDispatcher given to the constructor,
     * which create casts back.
     */
    public final Function1 callback;

    public final LocalChatMessageModel message;

    public SendMessageContinuation(EventDispatcher callback, LocalChatMessageModel message, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageContinuation((EventDispatcher) callback, message, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The message passed to invoke is only cast. create ignores it, so the body delivers the
        // constructor's message instead.
        return ((SendMessageContinuation) create((LocalChatMessageModel) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows here, before the callback runs.
        ResultKt.throwOnFailure(result);

        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
