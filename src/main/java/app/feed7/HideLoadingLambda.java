/*
 * Coroutine body that returns the form to its idle look: progress indicator hidden, submit button
 * shown.
 */
package app.feed7;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import app.ui.binding.FormBinding8;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Hides the progress view and shows the submit button of the binding.
 */
public final class HideLoadingLambda extends SuspendLambda implements Function1<Object, Object> {

    public final FormBinding8 binding;

    public HideLoadingLambda(FormBinding8 binding, Continuation cont) {
        super(1, cont);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Continuation cont) {
        // Takes only a continuation, matching the arity of 1, and each run gets a new instance
        // holding the same binding.
        return new HideLoadingLambda(binding, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        return ((HideLoadingLambda) create((Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        FormBinding8 b = binding;
        // progressView and secondaryButton are used without null checks, so the binding must still
        // hold both views when this runs.
        View indicator = b.progressView;
        // GONE removes the indicator from layout, not only from sight.
        indicator.setVisibility(View.GONE);
        View button = b.secondaryButton;
        button.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }
}
