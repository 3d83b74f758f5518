/*
 * Zero-argument suspending action on the main activity. When readyToNavigate is set, it shows a
 * timeout dialog only if one is not already showing. Otherwise it makes the content layout of the
 * activity's binding visible. Exceptions are caught and printed, and the action completes with
 * Unit.
 */
package app.actions;

import android.view.View;

import com.drasavio.android.ui.MainActivity;

import kotlin.coroutines.Continuation;
import app.ui.binding.ContainerBinding5;
import app.widget.TimeoutDialogFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Counterpart of HideLoadingIndicator: shows the dialog or makes the content layout visible.

public final class ShowLoadingIndicator extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivity activity;

    public ShowLoadingIndicator(MainActivity mainActivity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // Arity-1 lambda: only the activity carries over, since there is no argument to store.
        return new ShowLoadingIndicator(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowLoadingIndicator) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            if (mainActivity.readyToNavigate) {
                // Calls showFragmentIfHidden on a fresh instance, where the hide action calls
                // showFragment.
                new TimeoutDialogFragment().showFragmentIfHidden(mainActivity.getSupportFragmentManager());
            } else {
                ContainerBinding5 containerBinding5 = (ContainerBinding5) mainActivity.getBinding();
                // Either a null binding or a null content layout skips the visibility change.
                View view = containerBinding5 != null ? containerBinding5.contentLayout : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception exception) {
            // Printed here, whereas the hide action swallows exceptions without output.
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
