/*
 * Coroutine body that, on each Unit emission, reloads two statuses through the fragment's view
 * model: first loadGyfStatus, then loadAffiliateStatus. create ignores the emitted value, so each
 * run needs only the fragment.
 */
package app.channel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RefreshDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChannelHomeFragment fragment;

    public RefreshDataCollector(ChannelHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDataCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither reload starts.
        ResultKt.throwOnFailure(obj);
        ChannelHomeFragment channelFragment = this.fragment;
        channelFragment.getViewModel().loadGyfStatus();
        channelFragment.getViewModel().loadAffiliateStatus();
        return Unit.INSTANCE;
    }
}
