/*
 * Coroutine body that shows a received string as the message of the loading binding's status view.
 * create stores the incoming value in input, and invoke runs the new instance straight away.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.ui.binding.LottieLoadingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled by create from the first argument of invoke and cast to String when the body runs, so
     * a non-string value throws ClassCastException.
     */
    public Object input;

    public final LottieLoadingBinding viewModel;

    public ForwardStringLambda(LottieLoadingBinding r) {
        this(r, null);
    }

    public ForwardStringLambda(LottieLoadingBinding r, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = r;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ForwardStringLambda forwardStringFunction = new ForwardStringLambda(viewModel, coroutineContinuation);
        forwardStringFunction.input = obj;
        return forwardStringFunction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ForwardStringLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null input passes through the cast and reaches setMessage as null.
        this.viewModel.statusView.setMessage((String) this.input);
        return Unit.INSTANCE;
    }
}
