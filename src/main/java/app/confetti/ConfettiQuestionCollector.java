/*
 * Coroutine body that reacts to a question emitted to the confetti game dialog. Any non-null
 * question makes it call the dialog's dismiss callback with false, and a null question is ignored.
 * Only the question's presence matters; its content is not read. create gives each emission its
 * own instance and stores the value in the question field.
 */
package app.confetti;

import com.drasavio.socket.model.GameConfettiQuestionModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ConfettiQuestionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfettiGameDialog $receiver;
    public Object question;

    public ConfettiQuestionCollector(ConfettiGameDialog receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if ((GameConfettiQuestionModel) this.question != null) {
            // The callback is called with false each time; what false means is up to whoever set
            // the callback.
            this.$receiver.getOnDismissCallback().invoke(false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConfettiQuestionCollector collector = new ConfettiQuestionCollector(this.$receiver, completion);
        collector.question = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfettiQuestionCollector) create((GameConfettiQuestionModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
