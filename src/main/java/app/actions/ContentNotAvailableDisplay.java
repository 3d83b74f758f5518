package app.actions;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the content-not-available dialog over the activity.
 */
public final class ContentNotAvailableDisplay extends Ae.j implements Function1 {
    public final MainActivity activity;

    public ContentNotAvailableDisplay(MainActivity activity, ye.c_2 completion) {
        super(1, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        int init = ContentNotAvailableFragment.DEFAULT_INT;
        // Each run adds a new dialog instance, so repeated calls can stack dialogs.
        new ContentNotAvailableFragment().show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

    @Override
    public final ye.c_2 create(ye.c_2 completion) {
        // A copy needs only the activity, since the lambda takes no input.
        return new ContentNotAvailableDisplay(activity, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ContentNotAvailableDisplay) create((ye.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
