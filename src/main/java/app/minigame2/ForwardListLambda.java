/*
 * Coroutine body that receives a list and launches a follow-up job on the game fragment to process
 * it with the given binding. create stores its first argument in the list field of the new
 * instance. The value passed to invoke therefore reaches invokeSuspend through that field and not
 * through the resume result.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.ui.binding.LottieLoadingBinding;

import app.lifecycle.ViewModelUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardListLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; it holds the value passed to invoke and is cast to List when the body
     * runs.
     */
    public Object list;

    public final GameFragment fragment;

    public final LottieLoadingBinding viewModel;

    public ForwardListLambda(LottieLoadingBinding resourceFlowF, GameFragment gameFragment) {
        // Builds an instance with no continuation; create then makes the instances that are bound
        // to one.
        this(resourceFlowF, gameFragment, null);
    }

    public ForwardListLambda(LottieLoadingBinding resourceFlowF, GameFragment gameFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = gameFragment;
        this.viewModel = resourceFlowF;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ForwardListLambda forwardListFunction = new ForwardListLambda(this.viewModel, this.fragment, coroutineContinuation);
        forwardListFunction.list = obj;
        return forwardListFunction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ForwardListLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The follow-up work runs in a separately launched coroutine, and this body returns at
        // once without waiting for it.
        ViewModelUtils.launch(this.fragment, new LoadGamesSuspend((List) this.list, this.fragment, this.viewModel));
        return Unit.INSTANCE;
    }
}
