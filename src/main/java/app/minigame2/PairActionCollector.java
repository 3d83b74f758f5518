/*
 * Collects Pair values and, for each one, launches a PublishRewardPairCoroutine carrying that pair
 * in the lucky-money view model's lifecycle scope. invoke builds a copy holding the pair in value
 * through create and runs invokeSuspend. That method returns as soon as the coroutine is launched,
 * so emissions are not held up by publishing.
 */
package app.minigame2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.base.BaseViewModel;

import app.livestream.reward.LuckyMoneyViewModel;

import app.livestream.reward.PublishRewardPairCoroutine;

public final class PairActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pair from the current emission. It is passed on as it is, and its parts are not read
     * here.
     */
    public Object value;
    public final GameFragment fragment;

    public PairActionCollector(GameFragment gameFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PairActionCollector pairActionCollector = new PairActionCollector(this.fragment, continuation);
        pairActionCollector.value = value;
        return pairActionCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a Pair throws ClassCastException here.
        return ((PairActionCollector) create((Pair) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.value;
        int defaultMode = GameFragment.DEFAULT_MODE;
        // The view model is read from the fragment on every emission, not cached in this class.
        LuckyMoneyViewModel luckyMoneyViewModel = this.fragment.getLuckyMoneyViewModel();
        luckyMoneyViewModel.getClass();
        BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, new PublishRewardPairCoroutine(luckyMoneyViewModel, pair));
        return Unit.INSTANCE;
    }
}
