package app.feed7;

import app.base.PagedListViewModel2;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendBlock;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

/**
 * Triggers the feed's first full load when the emitted count is zero.
 */
public final class FirstLoadLambda extends SuspendBlock implements Function2 {
    public int I$0;
    public final ViewerHomeFragment this$0;

    public FirstLoadLambda(ViewerHomeFragment viewerHomeFragment, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = viewerHomeFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        FirstLoadLambda firstLoadLambda = new FirstLoadLambda(this.this$0, coroutineContinuation);
        // Stores the emitted number as an int; invokeSuspend reads it from I$0.
        firstLoadLambda.I$0 = ((Number) obj).intValue();
        return firstLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        return ((FirstLoadLambda) create(Integer.valueOf(num), (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Nonzero counts do nothing; only an empty count may start the first load.
        if (this.I$0 == 0) {
            int defaultPosition = ViewerHomeFragment.DEFAULT_POSITION;
            ViewerHomeFragment viewerHomeFragment = this.this$0;
            // initialLoadDone guards against reloading again on later zero emissions.
            if (!viewerHomeFragment.getFeedViewModel().initialLoadDone) {
                PagedListViewModel2 viewModel = viewerHomeFragment.getViewModel();
                boolean notificationEnabled = viewerHomeFragment.getChannelViewModel().notificationEnabled;
                viewModel.clearAndReload();
                // Set after the reload call, so the flag is written only once clearAndReload has
                // returned without throwing.
                viewerHomeFragment.getFeedViewModel().initialLoadDone = true;
            }
        }
        return Unit.INSTANCE;
    }
}
