/*
 * Coroutine body that takes the life package list from the held socket message and passes it to
 * the view model's setRankingList. A null list leaves the ranking as it was, while an empty but
 * non-null list is still passed on. It runs without suspending and completes with Unit.
 */
package game.confetti;

import com.drasavio.socket.model.GameConfettiLifePackageModel;
import com.drasavio.socket.model.SocketGameMessageModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LifePackageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and passed on by create, together with this$0, so every fresh
     * instance reads the same message.
     */
    public final SocketGameMessageModel $model;
    public final GameConfettiViewModel this$0;

    public LifePackageLoader(SocketGameMessageModel socketGameMessageModel, GameConfettiViewModel gameConfettiViewModel, Continuation continuation) {
        super(2, continuation);
        this.$model = socketGameMessageModel;
        this.this$0 = gameConfettiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifePackageLoader(this.$model, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LifePackageLoader) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unlike AnswerCheckAction, nothing here is wrapped in a catch, so an exception from
        // lifePackage or setRankingList propagates to whoever runs the coroutine.
        ResultKt.throwOnFailure(result);
        List<GameConfettiLifePackageModel> lifePackage = this.$model.lifePackage();
        if (lifePackage != null) {
            this.this$0.setRankingList(lifePackage);
        }
        return Unit.INSTANCE;
    }
}
