/*
 * After a successful purchase response, records the BUY_SUCCESS event on the view model and then
 * reloads the game state. invoke casts the incoming value to BaseResponse, but the body never
 * reads it.
 */
package game.confetti;

import analytics.AnswerResult;

import com.drasavio.android.base.BaseResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuySuccessAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameConfettiViewModel this$0;

    public BuySuccessAction(GameConfettiViewModel gameConfettiViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gameConfettiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BuySuccessAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BuySuccessAction) create((BaseResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event is tracked before loadGameState runs. An exception thrown by either call is
        // not caught here and propagates to whoever runs the coroutine.
        this.this$0.trackEvent(AnswerResult.BUY_SUCCESS);
        this.this$0.loadGameState();
        return Unit.INSTANCE;
    }
}
