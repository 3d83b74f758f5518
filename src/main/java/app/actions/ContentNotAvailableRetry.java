/*
 * Runs as a one-argument suspend lambda that puts a new ContentNotAvailableFragment on screen
 * through the held MainActivity's support fragment manager, finishing with Unit without ever
 * suspending. invoke pairs create and invokeSuspend, so every call works on its own instance.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ContentNotAvailableRetry extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivity mainActivity;

    public ContentNotAvailableRetry(MainActivity mainActivity, Continuation continuation) {
        super(1, continuation);
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ContentNotAvailableRetry(mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a Continuation or the cast throws; the body then receives Unit,
        // which throwOnFailure lets through.
        return ((ContentNotAvailableRetry) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int index = ContentNotAvailableFragment.DEFAULT_INDEX;
        new ContentNotAvailableFragment().show(mainActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
