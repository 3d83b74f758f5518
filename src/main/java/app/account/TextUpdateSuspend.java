package app.account;

import app.ui.binding.ArtworkDetailBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend collector that writes each emitted string onto the binding's save button.
 */
public final class TextUpdateSuspend extends Ae.j implements Function2 {
    public final ArtworkDetailBindingBase binding;
    public Object text;

    public TextUpdateSuspend(ArtworkDetailBindingBase artworkDetailBindingBase, ye.c_2 continuation) {
        super(2, continuation);
        this.binding = artworkDetailBindingBase;
    }

    @Override
    public final ye.c_2 create(Object text, ye.c_2 continuation) {
        TextUpdateSuspend textUpdateSuspend = new TextUpdateSuspend(this.binding, continuation);
        // Each emission gets its own instance carrying the string, as the coroutine machinery
        // requires.
        textUpdateSuspend.text = text;
        return textUpdateSuspend;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        return ((TextUpdateSuspend) create((String) text, (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        // Overwrites the button label with every new value, including null.
        this.binding.saveButton.setText((String) this.text);
        return Unit.a;
    }
}
