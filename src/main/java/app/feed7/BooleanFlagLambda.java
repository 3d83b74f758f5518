/*
 * Coroutine body that takes a Boolean and, when it is true, clears and reloads the fragment's
 * paged list and marks the feed view model initialized. create copies the Boolean into Z$0 on a
 * fresh instance, and invoke runs that instance, so each call works on its own copy.
 */
package app.feed7;

import app.base.PagedListViewModel2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BooleanFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boolean argument stored by create and read by invokeSuspend.
     */
    public boolean Z$0;
    public final ViewerHomeFragment this$0;

    public BooleanFlagLambda(ViewerHomeFragment viewerHomeFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        BooleanFlagLambda booleanFlagLambda = new BooleanFlagLambda(this.this$0, coroutineContinuation);
        booleanFlagLambda.Z$0 = ((Boolean) obj).booleanValue();
        return booleanFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((BooleanFlagLambda) create(Boolean.valueOf(bool.booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A false value does nothing and leaves isInitialized as it was.
        if (this.Z$0) {
            ViewerHomeFragment viewerHomeFragment = this.this$0;
            PagedListViewModel2 viewModel = viewerHomeFragment.getViewModel();
            boolean notificationEnabled = viewerHomeFragment.getChannelViewModel().isNotificationEnabled();
            viewModel.clearAndReload();
            // Set after the reload, so FirstLoadLambda sees the flag and skips its own reload.
            viewerHomeFragment.getFeedViewModel().isInitialized = true;
        }
        return Unit.INSTANCE;
    }
}
