/*
 * Zero-argument suspending action with the same body as ShowContentNotAvailable. Each run shows a
 * new content-not-available dialog on the main activity's support fragment manager.
 */
package app.actions;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowContentNotAvailableAlt extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivity activity;

    public ShowContentNotAvailableAlt(MainActivity activity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // Arity-1 lambda: only the activity is copied, since there is no argument to store.
        return new ShowContentNotAvailableAlt(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowContentNotAvailableAlt) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int dialogId = ContentNotAvailableFragment.DEFAULT_INDEX;
        ContentNotAvailableFragment contentNotAvailableFragment = new ContentNotAvailableFragment();
        // Uses the activity captured at construction, so the dialog attaches to that activity.
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Each run builds and shows a fresh fragment instance; this class does not track earlier
        // instances.
        contentNotAvailableFragment.showDialog(supportFragmentManager);
        return Unit.INSTANCE;
    }
}
