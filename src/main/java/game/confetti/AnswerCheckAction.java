/*
 * Coroutine body that calls answerCheck on the held socket game message model and completes with
 * Unit. invoke goes through create, so each run gets a fresh instance bound to the given
 * continuation.
 */
package game.confetti;

import com.drasavio.socket.model.SocketGameMessageModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnswerCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and passed on by create, so every fresh instance acts on the same
     * message model.
     */
    public final SocketGameMessageModel $model;

    public AnswerCheckAction(SocketGameMessageModel socketGameMessageModel, Continuation continuation) {
        super(2, continuation);
        this.$model = socketGameMessageModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnswerCheckAction(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AnswerCheckAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this only throws if invokeSuspend is resumed with a failed
        // result, and then answerCheck is not reached.
        ResultKt.throwOnFailure(result);
        try {
            this.$model.answerCheck();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
