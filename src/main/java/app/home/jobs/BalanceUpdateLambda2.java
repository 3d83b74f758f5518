/*
 * A two-argument suspend lambda that takes an emitted BalanceModel and writes its formatted money
 * text into the app bar's detail-channel star balance. create makes a new instance holding the
 * value in balance. invoke casts the argument and runs that instance. invokeSuspend updates the
 * view in one step without suspending.
 */
package app.home.jobs;

import com.drasavio.android.model.BalanceModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.binding.VideoFeedBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BalanceUpdateLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create for each invocation; invokeSuspend casts it to BalanceModel, so any other type
     * fails there with ClassCastException.
     */
    public Object balance;
    public final VideoFeedBinding2 binding;

    public BalanceUpdateLambda2(VideoFeedBinding2 videoFeedBinding2, Continuation continuation) {
        super(2, continuation);
        this.binding = videoFeedBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BalanceUpdateLambda2 lambda = new BalanceUpdateLambda2(binding, completion);
        lambda.balance = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so every emitted value gets its own instance and balance
        // is never shared between runs.
        return ((BalanceUpdateLambda2) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the held exception if the resume value is a failure result, before the view is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BalanceModel balanceModel = (BalanceModel) balance;
        binding.appBar.setDetailChannelStarBalance(balanceModel.formatMoney());
        return Unit.INSTANCE;
    }
}
