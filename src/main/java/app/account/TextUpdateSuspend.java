/*
 * Shows each emitted string as the text of the binding's saveButton. Every emission replaces the
 * previous text.
 */
package app.account;

import app.ui.binding.ArtworkDetailBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextUpdateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtworkDetailBindingBase binding;
    /**
     * Set by create to the emitted value and read once by invokeSuspend.
     */
    public Object text;

    public TextUpdateSuspend(ArtworkDetailBindingBase artworkDetailBindingBase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = artworkDetailBindingBase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object text, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per emission keeps each text separate from earlier ones.
        TextUpdateSuspend textUpdateSuspend = new TextUpdateSuspend(this.binding, continuation);
        textUpdateSuspend.text = text;
        return textUpdateSuspend;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-null argument that is not a String fails here with ClassCastException.
        return ((TextUpdateSuspend) create((String) text, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Runs synchronously, so the button text is updated before invoke returns.
        this.binding.saveButton.setText((String) this.text);
        return Unit.INSTANCE;
    }
}
