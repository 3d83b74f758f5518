/*
 * Collector body for a flow of strings: each emitted value is written into the wheel binding's
 * subtitle. SetupCoroutine attaches it to the view model's theme flow while the dialog is started,
 * so the subtitle follows the theme.
 */
package app.minigame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.LuckyWheelBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Holds the emitted value that create stores in each new instance; invokeSuspend casts it to
     * String.
     */
    public Object text;
    public final LuckyWheelBinding binding;
    
    public ResultTextCoroutine(final LuckyWheelBinding binding, final Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }
    
    @Override
    public final Continuation create(final Object text, final Continuation continuation) {
        final ResultTextCoroutine resultTextCoroutine = new ResultTextCoroutine(this.binding, continuation);
        resultTextCoroutine.text = text;
        return resultTextCoroutine;
    }
    
    @Override
    public final Object invoke(final Object s, final Object continuation) {
        // Each emission gets its own instance that carries the value; the body has no suspension
        // point and returns Unit.
        return ((ResultTextCoroutine)this.create((String)s, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // A null emission reaches setText as null, because the cast keeps null.
        this.binding.subtitle.setText((String)this.text);
        return Unit.INSTANCE;
    }
}
