package app.actions;

import Ae.SuspendLambda;
import app.concurrent.Continuation;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ze.CoroutineSingletons;
import a6.g_2;

/**
 * Same body as the launcher: shows a new content-not-available sheet and never suspends.
 */
public final class ContentNotAvailableRetry extends SuspendLambda implements Function1 {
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
        return ((ContentNotAvailableRetry) create((Continuation) result)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.k0(result);
        int index = ContentNotAvailableFragment.DEFAULT_INDEX;
        new ContentNotAvailableFragment().show(mainActivity.getSupportFragmentManager());
        return Unit.a;
    }
}
