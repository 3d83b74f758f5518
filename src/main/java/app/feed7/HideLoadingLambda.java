package app.feed7;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.FormBinding8;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

/**
 * Hides the progress view and shows the submit button of the binding.
 */
public final class HideLoadingLambda extends SuspendLambda implements Function1 {

    public final FormBinding8 binding;

    public HideLoadingLambda(FormBinding8 binding, CoroutineContinuation cont) {
        super(1, cont);
        this.binding = binding;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation cont) {
        // Each run gets a fresh instance on the same binding.
        return new HideLoadingLambda(binding, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        return ((HideLoadingLambda) create((CoroutineContinuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        FormBinding8 b = binding;
        // Same visibility pair as InputFieldBinder type 0 with false... here it is forced to
        // submit shown.
        View indicator = b.progressView;
        indicator.setVisibility(View.GONE);
        View button = b.submitButton;
        button.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }
}
