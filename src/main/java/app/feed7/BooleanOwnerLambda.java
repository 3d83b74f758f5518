/*
 * Coroutine body that takes a Boolean but ignores it. Each run only requires the binding's app bar
 * to be non-null. create builds a fresh instance that holds the same binding, and invoke runs it.
 */
package app.feed7;

import app.ui.binding.VideoFeedBindingBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BooleanOwnerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Binding captured at construction and passed unchanged to every instance that create builds.
     */
    public final VideoFeedBindingBase $this_with;

    public BooleanOwnerLambda(VideoFeedBindingBase homeFeedBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_with = homeFeedBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        BooleanOwnerLambda booleanOwnerLambda = new BooleanOwnerLambda(this.$this_with, coroutineContinuation);
        return booleanOwnerLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The Boolean is unboxed and boxed again, so a null argument throws before the body runs.
        return ((BooleanOwnerLambda) create(Boolean.valueOf(bool.booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Touches appBar only through getClass, which throws if the binding's app bar is null.
        this.$this_with.appBar.getClass();
        return Unit.INSTANCE;
    }
}
