/*
 * Zero-argument suspending action on the main activity. When the activity's readyToNavigate flag
 * is set, it shows a new timeout dialog through the support fragment manager. Otherwise it sets
 * the content layout of the activity's binding to GONE. Any exception in either path is swallowed,
 * so the action always completes with Unit.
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

/**
 * Takes the timeout dialog away when the activity is ready to navigate; otherwise hides the content
 * layout.
 */
public final class HideLoadingIndicator extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivity activity;

    public HideLoadingIndicator(MainActivity mainActivity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // Arity-1 lambda: create takes only the continuation, so there is no argument to store and
        // only the activity carries over.
        return new HideLoadingIndicator(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideLoadingIndicator) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            if (mainActivity.readyToNavigate) {
                // The show counterpart calls showFragmentIfHidden, whereas this path calls
                // showFragment on a fresh fragment instance on every run.
                new TimeoutDialogFragment().showFragment(mainActivity.getSupportFragmentManager());
            } else {
                ContainerBinding5 containerBinding5 = (ContainerBinding5) mainActivity.getBinding();
                // Either a null binding or a null content layout makes this branch do nothing.
                View view = containerBinding5 != null ? containerBinding5.contentLayout : null;
                if (view != null) {
                    // GONE also removes the layout from measurement, unlike INVISIBLE, so
                    // surrounding views can take its space.
                    view.setVisibility(View.GONE);
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
