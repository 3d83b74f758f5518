package app.videoeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import app.player.CoroutineBuilders;
import app.result.ResultUtils;

/**
 * Moves the player back to the current start of the range and then resets it.
 */
public final class ResetPlayerCoroutine extends SuspendLambda implements Function1 {
    public final VideoTrimmerDialogFragment this$0;

    public ResetPlayerCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ResetPlayerCoroutine(this.this$0, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResetPlayerCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        CoroutineBuilders player = videoTrimmerDialogFragment.player;
        if (player != null) {
            // Configuring comes before reset. The player is read again for the reset step, so a
            // null at either read only skips that step.
            player.configure(5, videoTrimmerDialogFragment.startTime);
        }
        CoroutineBuilders currentPlayer = videoTrimmerDialogFragment.player;
        if (currentPlayer != null) {
            currentPlayer.reset();
        }
        return Unit.INSTANCE;
    }
}
