package app.feed7;

import app.base.PagedListViewModel2;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendBlock;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

/**
 * Clears and reloads the feed whenever true is emitted.
 */
public final class BooleanFlagLambda extends SuspendBlock implements Function2 {
    public boolean Z$0;
    public final ViewerHomeFragment this$0;

    public BooleanFlagLambda(ViewerHomeFragment viewerHomeFragment, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = viewerHomeFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        BooleanFlagLambda booleanFlagLambda = new BooleanFlagLambda(this.this$0, coroutineContinuation);
        // The emitted Boolean is captured in Z$0 for invokeSuspend to read.
        booleanFlagLambda.Z$0 = ((Boolean) obj).booleanValue();
        return booleanFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((BooleanFlagLambda) create(Boolean.valueOf(bool.booleanValue()), (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // False is ignored; no reset of the flag happens here.
        if (this.Z$0) {
            ViewerHomeFragment viewerHomeFragment = this.this$0;
            PagedListViewModel2 viewModel = viewerHomeFragment.getViewModel();
            boolean notificationEnabled = viewerHomeFragment.getChannelViewModel().notificationEnabled;
            // Unlike the first-load path, initialLoadDone is not checked, so every true reloads,
            // even after the first load.
            viewModel.clearAndReload();
            viewerHomeFragment.getFeedViewModel().initialLoadDone = true;
        }
        return Unit.INSTANCE;
    }
}
