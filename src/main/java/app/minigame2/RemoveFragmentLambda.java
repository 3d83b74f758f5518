package app.minigame2;

import app.coroutines.SuspendLambda;

import app.utils.ResultUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.intrinsics.CoroutineSingletons;

public final class RemoveFragmentLambda extends SuspendLambda implements Function1 {

    public final FeedConstants fragment;

    public RemoveFragmentLambda(FeedConstants feedConstants, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedConstants;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new RemoveFragmentLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoveFragmentLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Removes the fragment from its parent fragment manager.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        FeedConstants feedConstants = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Errors such as the fragment having no manager any more are printed and swallowed, so
        // removal is best effort.
        try {
            FragmentManager fragmentManager = feedConstants.getParentFragmentManager();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            backStackRecord.remove(feedConstants);
            backStackRecord.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
