package app.password;

import app.concurrent.CoroutineContinuation;

import app.coroutines.CoroutineSingletons;

import app.lambda.SuspendLambda;

import app.result.ResultUtils;

import app.ui.binding.PinEntryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that does the same work as ShowErrorMessage, setting the error view visible and
 * filling in the PIN error string. It exists as its own class so that each caller has a distinct
 * lambda type.
 */
public final class ShowErrorMessageAlt extends SuspendLambda implements Function1 {
    public final PinEntryBinding binding;
    public final PinVerifyFragment fragment;

    public ShowErrorMessageAlt(PinEntryBinding pinEntryBinding, PinVerifyFragment pinVerifyFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = pinEntryBinding;
        this.fragment = pinVerifyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowErrorMessageAlt) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowErrorMessageAlt(this.binding, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no UI is changed on error.
        ResultUtils.throwOnFailure(obj);
        PinEntryBinding pinEntryBinding = this.binding;
        pinEntryBinding.errorText.setVisibility(0);
        pinEntryBinding.errorText.setText(this.fragment.getString(2132019370));
        return Unit.INSTANCE;
    }
}
