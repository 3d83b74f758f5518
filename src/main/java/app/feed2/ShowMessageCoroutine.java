/*
 * Suspend lambda with no input of its own that shows the fragment built by
 * Converters.newReplyFragment from the stored message and a null second argument. invoke creates a
 * fresh copy bound to the given continuation and runs it at once.
 */
package app.feed2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed4.PostReplyFragment;

import app.cache.Converters;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowMessageCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String message;
    public final MyChannelFragment fragment;

    public ShowMessageCoroutine(String str, MyChannelFragment myChannelFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.message = str;
        this.fragment = myChannelFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowMessageCoroutine(this.message, this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowMessageCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in before showing anything.
        ResultKt.throwOnFailure(obj);
        int i = PostReplyFragment.DEFAULT_PAGE;
        // Showing through the child fragment manager ties the new fragment to MyChannelFragment,
        // so it goes away with that fragment.
        Converters.newReplyFragment(this.message, null).show(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
