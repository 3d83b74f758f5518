/*
 * Shows a new ContentNotAvailableFragment on the captured MainActivity's support fragment manager
 * when run, as a one-argument suspend lambda that never suspends and returns Unit. Each invoke
 * call builds a fresh copy bound to the given continuation through create and runs its body at
 * once.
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

public final class ContentNotAvailableLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivity mainActivity;

    public ContentNotAvailableLauncher(MainActivity mainActivity, Continuation continuation) {
        super(1, continuation);
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ContentNotAvailableLauncher(mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object result) {
        // The single argument is taken as the continuation, and Unit is passed as the result, so
        // throwOnFailure finds no failure to rethrow on this path.
        return ((ContentNotAvailableLauncher) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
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
