/*
 * Coroutine body that takes an int. When the value is 0 and the feed view model is not yet
 * initialized, it clears and reloads the fragment's paged list and marks the model initialized.
 * Because BooleanFlagLambda sets the same isInitialized flag, later zero values do not reload
 * again while the flag stays true.
 */
package app.feed7;

import app.base.PagedListViewModel2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FirstLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Int argument that create copies from any Number. invokeSuspend compares it with 0.
     */
    public int I$0;
    public final ViewerHomeFragment this$0;

    public FirstLoadLambda(ViewerHomeFragment viewerHomeFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        FirstLoadLambda firstLoadLambda = new FirstLoadLambda(this.this$0, coroutineContinuation);
        // intValue truncates, so a Number such as 0.5 becomes 0 and starts the load.
        firstLoadLambda.I$0 = ((Number) obj).intValue();
        return firstLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        return ((FirstLoadLambda) create(Integer.valueOf(num), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any nonzero value, such as 3, does nothing.
        if (this.I$0 == 0) {
            int defaultPosition = ViewerHomeFragment.DEFAULT_POSITION;
            ViewerHomeFragment viewerHomeFragment = this.this$0;
            // Skips the reload when BooleanFlagLambda or an earlier run has already set the flag.
            if (!viewerHomeFragment.getFeedViewModel().isInitialized) {
                PagedListViewModel2 viewModel = viewerHomeFragment.getViewModel();
                boolean notificationEnabled = viewerHomeFragment.getChannelViewModel().isNotificationEnabled();
                viewModel.clearAndReload();
                viewerHomeFragment.getFeedViewModel().isInitialized = true;
            }
        }
        return Unit.INSTANCE;
    }
}
