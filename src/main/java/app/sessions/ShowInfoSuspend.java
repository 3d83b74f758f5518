/*
 * One-shot suspend block that shows the location-sessions hint as an info snackbar on the captured
 * root view. create copies the fragment and view into a new instance, and invoke starts it with
 * Unit. invokeSuspend never suspends: it rethrows a failed result, shows the snackbar and returns
 * Unit.
 */
package app.sessions;

import android.view.View;

import app.base.BaseFragment2;

import app.snackbar.MessageType;

import kotlin.ResultKt;

import com.drasavio.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowInfoSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final View $rootView;
    public final SessionsFragment this$0;

    public ShowInfoSuspend(SessionsFragment sessionsFragment, View view, Continuation continuation) {
        super(1, continuation);
        this.this$0 = sessionsFragment;
        this.$rootView = view;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowInfoSuspend(this.this$0, this.$rootView, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowInfoSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionsFragment sessionsFragment = this.this$0;
        // getString needs the fragment to be attached when the block runs. On a detached fragment
        // it throws IllegalStateException.
        String string = sessionsFragment.getString(R.string.hint_location_sessions);
        BaseFragment2.Companion.showSnackbar(sessionsFragment, this.$rootView, string, MessageType.INFO, -1);
        return Unit.INSTANCE;
    }
}
