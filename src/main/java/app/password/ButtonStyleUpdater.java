/*
 * Coroutine body that restyles the PIN screen's timer text whenever a nullable text value arrives.
 * Null makes the text enabled, with a fixed label, one text appearance and one color. A non-null
 * value disables it and formats the value into a second label, with a different appearance and
 * color. create builds a new instance holding the same binding and fragment plus the received
 * value, and invoke runs it immediately through invokeSuspend.
 */
package app.password;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.ui.binding.PinEntryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonStyleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read as a String in invokeSuspend; it may be null.
     */
    public Object text;
    public final PinEntryBinding binding;
    public final PinVerifyFragment fragment;

    public ButtonStyleUpdater(PinEntryBinding pinEntryBinding, PinVerifyFragment pinVerifyFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = pinEntryBinding;
        this.fragment = pinVerifyFragment;
    }

    @Override
    public final Continuation create(Object button, Continuation coroutineContinuation) {
        ButtonStyleUpdater buttonStyleUpdater = new ButtonStyleUpdater(this.binding, this.fragment, coroutineContinuation);
        buttonStyleUpdater.text = button;
        return buttonStyleUpdater;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // Casting to String rejects any argument that is neither a String nor null with
        // ClassCastException.
        return ((ButtonStyleUpdater) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = (String) this.text;
        Fragment frag = this.fragment;
        PinEntryBinding binding = this.binding;

        // A null text means no countdown is running: show the enabled style, otherwise the waiting style
        if (str == null) {
            binding.timerText.setEnabled(true);
            binding.timerText.setText(frag.getString(2132019359));
            // The appearance is applied before the color, so the explicit color set next overrides
            // any color the appearance style carries.
            binding.timerText.setTextAppearance(2132083737);
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // must run while the fragment has a context.
            binding.timerText.setTextColor(ContextCompat.getColor(frag.requireContext(), 2131099648));
        } else {
            binding.timerText.setEnabled(false);
            // The received string becomes the format argument of the waiting label.
            binding.timerText.setText(frag.getString(2132019358, str));
            binding.timerText.setTextAppearance(2132083743);
            binding.timerText.setTextColor(ContextCompat.getColor(frag.requireContext(), 2131099715));
        }
        return Unit.INSTANCE;
    }
}
