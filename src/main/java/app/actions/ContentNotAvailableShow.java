/*
 * Shows a new ContentNotAvailableFragment on the held activity through its support fragment
 * manager and completes with Unit. invoke takes the continuation, gets a fresh instance for it
 * from create, which copies the activity across, and runs that instance's invokeSuspend directly.
 */
package app.actions;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentNotAvailableShow extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final MainActivity activity;

    public ContentNotAvailableShow(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is shown. Because no step suspends, invoke
        // returns only after the fragment has been shown.
        kotlin.ResultKt.throwOnFailure(result);
        int init = ContentNotAvailableFragment.DEFAULT_INDEX;
        new ContentNotAvailableFragment().show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ContentNotAvailableShow(activity, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ContentNotAvailableShow) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
