/*
 * Coroutine body that removes the given fragment from its parent fragment manager. create copies
 * the fragment into each new instance, and invoke takes only a continuation and runs the body at
 * once.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveFragmentLambda extends SuspendLambda implements Function1<Object, Object> {

    public final FeedConstants fragment;

    public RemoveFragmentLambda(FeedConstants feedConstants, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedConstants;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new RemoveFragmentLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoveFragmentLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FeedConstants feedConstants = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached; the catch below absorbs that, and removal becomes a no-op.
            FragmentManager fragmentManager = feedConstants.getParentFragmentManager();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            backStackRecord.remove(feedConstants);
            // commit schedules the removal instead of applying it at once, and it throws if state
            // has already been saved; the same catch handles that case.
            backStackRecord.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
