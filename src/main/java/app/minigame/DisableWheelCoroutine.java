/*
 * Coroutine body that ends a turntable round when the view model's shouldRefresh flag is false. In
 * that case it resets the title text and colour, disables the wheel's spin button if there is one,
 * and sends a result tagged "mini-game-turntable" through the view model. When the flag is true,
 * it changes nothing. Each instance holds the dialog and the binding it updates, and create copies
 * both into the new instance.
 */
package app.minigame;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.LuckyWheelBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisableWheelCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final GameTurntableDialog dialog;
    public final LuckyWheelBinding binding;
    
    public DisableWheelCoroutine(final GameTurntableDialog dialog, final LuckyWheelBinding binding, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new DisableWheelCoroutine(this.dialog, this.binding, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        // Runs a fresh instance at once; the body has no suspension point and always returns Unit.
        return ((DisableWheelCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final GameTurntableDialog dialog = this.dialog;
        // SetupCoroutine passes the same flag to wheel.setViewer, so this branch runs only for a
        // wheel that was not set up as a viewer.
        if (!dialog.getViewModel().getShouldRefresh()) {
            final LuckyWheelBinding binding = this.binding;
            binding.title.setText(dialog.getString(2132019932));
            final int color = dialog.requireContext().getColor(2131099747);
            binding.title.setTextColor(color);
            final View spinButton = binding.wheel.spinButton;
            // When spinButton is null, only the title changes, and the result is still sent.
            if (spinButton != null) {
                spinButton.setEnabled(false);
            }
            // The result is sent after the button is disabled, so the same wheel cannot be spun
            // again while the result is going out.
            dialog.getViewModel().sendResult("mini-game-turntable");
        }
        return Unit.INSTANCE;
    }
}
