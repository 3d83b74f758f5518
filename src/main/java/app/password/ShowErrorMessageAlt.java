/*
 * Coroutine body that makes the PIN screen's error text visible and sets it to a fixed message
 * taken from the fragment's resources. invoke builds a new instance through create, bound to the
 * supplied Continuation, and runs its invokeSuspend, which returns Unit without suspending. It
 * sets the same visibility and the same message resource as ShowErrorMessage, so both branches of
 * PasswordFieldCallback produce the same screen.
 */
package app.password;

import android.view.View;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.ui.binding.PinEntryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowErrorMessageAlt extends SuspendLambda implements Function1<Object, Object> {
    public final PinEntryBinding binding;
    public final PinVerifyFragment fragment;

    public ShowErrorMessageAlt(PinEntryBinding pinEntryBinding, PinVerifyFragment pinVerifyFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = pinEntryBinding;
        this.fragment = pinVerifyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Continuation; create wraps it together with the stored binding
        // and fragment.
        return ((ShowErrorMessageAlt) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowErrorMessageAlt(this.binding, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the views are changed.
        ResultKt.throwOnFailure(obj);
        PinEntryBinding pinEntryBinding = this.binding;
        // The view is made visible before its text is filled, so the message is shown even if the
        // field started hidden.
        pinEntryBinding.errorText.setVisibility(View.VISIBLE);
        // getString goes through the fragment's context and throws IllegalStateException if the
        // fragment is detached.
        pinEntryBinding.errorText.setText(this.fragment.getString(2132019370));
        return Unit.INSTANCE;
    }
}
