/*
 * Coroutine body that makes the PIN screen's error text visible and fills it with a fixed message
 * from the fragment's resources. invoke takes a Continuation and uses create to copy the binding
 * and fragment into a new instance tied to it. It then runs that instance's invokeSuspend, which
 * finishes without suspending and returns Unit.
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

public final class ShowErrorMessage extends SuspendLambda implements Function1<Object, Object> {
    public final PinEntryBinding binding;
    public final PinVerifyFragment fragment;

    public ShowErrorMessage(PinEntryBinding pinEntryBinding, PinVerifyFragment pinVerifyFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = pinEntryBinding;
        this.fragment = pinVerifyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowErrorMessage) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowErrorMessage(this.binding, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        PinEntryBinding binding = this.binding;
        // Visibility is set before the text, so the message appears even if the field was hidden;
        // repeating the call on a later run changes nothing.
        binding.errorText.setVisibility(View.VISIBLE);
        // Fragment.getString resolves resources through the fragment's context, so it throws
        // IllegalStateException if the fragment is not attached.
        binding.errorText.setText(this.fragment.getString(2132019370));
        return Unit.INSTANCE;
    }
}
