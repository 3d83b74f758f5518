package game.confetti;

import com.drasavio.socket.model.SocketGameMessageModel;

import app.concurrent.CoroutineContinuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import suspending.SuspendLambda;

/**
 * Runs answerCheck on the socket message model.
 */
public final class AnswerCheckAction extends SuspendLambda implements Function2 {
    public final SocketGameMessageModel $model;

    public AnswerCheckAction(SocketGameMessageModel socketGameMessageModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$model = socketGameMessageModel;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new AnswerCheckAction(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AnswerCheckAction) create(value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Any exception from answerCheck is printed and swallowed, so one bad message does not
        // cancel the surrounding coroutine.
        try {
            this.$model.answerCheck();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
