/*
 * Coroutine body that updates a form's button each time it receives a nullable text value. With no
 * text, it enables the button only when the edit field holds input and shows a fixed label. With
 * text, it disables the button and formats the text into another label. create copies the binding
 * and fragment into a new instance and stores the received value in text, and invoke runs that
 * instance's invokeSuspend at once, so each call works on its own copy.
 */
package app.password;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.ui.binding.EditableFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read as a String in invokeSuspend, where null selects the enabled branch.
     */
    public Object text;
    public final EditableFormBinding binding;
    public final VideoTrimFragment fragment;

    public ButtonStateUpdater(EditableFormBinding binding, VideoTrimFragment videoTrimFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = binding;
        this.fragment = videoTrimFragment;
    }

    @Override
    public final Continuation create(Object text, Continuation coroutineContinuation) {
        ButtonStateUpdater buttonStateUpdater = new ButtonStateUpdater(this.binding, this.fragment, coroutineContinuation);
        buttonStateUpdater.text = text;
        return buttonStateUpdater;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // The cast to String means invoke accepts only a String or null as its first argument; any
        // other type throws ClassCastException.
        return ((ButtonStateUpdater) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result is a failure; the body never suspends, so it returns Unit
        // directly.
        ResultKt.throwOnFailure(result);
        String str = (String) this.text;
        Fragment frag = this.fragment;
        EditableFormBinding binding = this.binding;

        // A null text means no countdown is running: the button is enabled only when input is present
        if (str == null) {
            View button = binding.button;
            CharSequence text = binding.editText.getText();
            // A null or zero-length text counts as no input, so the button stays disabled until
            // the user types something.
            button.setEnabled(!(text == null || text.length() == 0));
            binding.button.setText(frag.getString(2132021307));
        } else {
            binding.button.setEnabled(false);
            // The received string is passed as the format argument of the label resource.
            binding.button.setText(frag.getString(2132021899, str));
        }
        return Unit.INSTANCE;
    }
}
