package app.minigame;

import com.drasavio.socket.model.GameSounds;
import com.drasavio.socket.model.MiniGameDataResultModel;

import app.concurrent.CoroutineContinuation;
import app.concurrent.intrinsics.CoroutineSingletons;
import app.concurrent.lambda.SuspendLambda;
import app.media.AppLogger;
import app.ui.binding.LuckyWheelBinding;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Spins the wheel to the result's position, hiding the button and playing the result's sound
 * first.
 */
public final class StartWheelCoroutine extends SuspendLambda implements Function1 {
    
    public final MiniGameDataResultModel result;
    public final GameTurntableDialog dialog;
    
    public StartWheelCoroutine(final MiniGameDataResultModel result, final GameTurntableDialog dialog, final CoroutineContinuation continuation) {
        super(1, continuation);
        this.result = result;
        this.dialog = dialog;
    }
    
    @Override
    public final CoroutineContinuation create(final CoroutineContinuation continuation) {
        return new StartWheelCoroutine(this.result, this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        return ((StartWheelCoroutine)this.create((CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final GameTurntableDialog dialog = this.dialog;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final MiniGameDataResultModel result = this.result;
        // A missing model or missing result makes this a no-op.
        if ((result != null ? result.getResult() : null) != null) {
            try {
                final int defaultValue = GameTurntableDialog.DEFAULT_VALUE;
                final LuckyWheelBinding luckyWheelBinding = (LuckyWheelBinding)dialog.getBinding();
                luckyWheelBinding.button.setVisibility(8);
                // Wheel positions are 1-based.
                final int n = result.choices().indexOf(result.getResult()) + 1;
                final GameSounds sounds = result.getSounds();
                if (sounds != null) {
                    final String audioUrl = sounds.audioUrl();
                    if (audioUrl != null) {
                        // Sound plays only when both the sounds object and its URL exist.
                        dialog.countdownTimer.playSound(audioUrl);
                    }
                }
                luckyWheelBinding.wheel.spinTo(n);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                AppLogger.error("GameTurntableDialog", "startWheel", ex);
            }
        }
        return Unit.INSTANCE;
    }
}
