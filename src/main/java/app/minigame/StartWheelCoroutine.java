/*
 * Coroutine body that spins the turntable to a known outcome. From the result data it hides the
 * extra button, finds the winning label's position among the result's choices, plays the result's
 * audio when a URL is given, and spins the wheel to that position. Nothing happens when the data
 * or its result is null. Any exception inside is printed and logged under GameTurntableDialog and
 * startWheel rather than passed on.
 */
package app.minigame;

import android.view.View;
import com.drasavio.socket.model.GameSounds;
import com.drasavio.socket.model.MiniGameDataResultModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.media.AppLogger;
import app.ui.binding.LuckyWheelBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartWheelCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final MiniGameDataResultModel result;
    public final GameTurntableDialog dialog;
    
    public StartWheelCoroutine(final MiniGameDataResultModel result, final GameTurntableDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.result = result;
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new StartWheelCoroutine(this.result, this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        // Runs a fresh instance for the continuation at once; there is no suspension point and the
        // return is Unit.
        return ((StartWheelCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final GameTurntableDialog dialog = this.dialog;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MiniGameDataResultModel result = this.result;
        // Skips everything when there is no data or no result, for example when the view model
        // holds no last result.
        if ((result != null ? result.getResult() : null) != null) {
            try {
                final int defaultValue = GameTurntableDialog.DEFAULT_VALUE;
                final LuckyWheelBinding luckyWheelBinding = (LuckyWheelBinding)dialog.getBinding();
                // The extra button is hidden before the spin, so it stays hidden while the wheel
                // turns.
                luckyWheelBinding.button.setVisibility(View.GONE);
                // Wheel positions are 1-based.
                final int n = result.choices().indexOf(result.getResult()) + 1;
                final GameSounds sounds = result.getSounds();
                // Sound is optional: with no sounds object or a null URL, the wheel still spins,
                // just silently.
                if (sounds != null) {
                    final String audioUrl = sounds.audioUrl();
                    if (audioUrl != null) {
                        dialog.getCountdownTimer().playUrl(audioUrl);
                    }
                }
                // With choices ["A","B","C"] and result "B", n is 2. If the result is not among
                // the choices, indexOf gives -1 and n becomes 0.
                luckyWheelBinding.wheel.spinTo(n);
            }
            catch (Exception ex) {
                // A failure partway through, for example after the button is hidden, leaves the
                // changes already made in place.
                ex.printStackTrace();
                AppLogger.error("GameTurntableDialog", "startWheel", ex);
            }
        }
        return Unit.INSTANCE;
    }
}
