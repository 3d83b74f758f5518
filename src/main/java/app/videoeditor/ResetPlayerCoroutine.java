package app.videoeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;

/**
 * Moves the player back to the current start of the range and then pauses it there.
 */
public final class ResetPlayerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final VideoTrimmerDialogFragment this$0;

    public ResetPlayerCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ResetPlayerCoroutine(this.this$0, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResetPlayerCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        ExoPlayer player = videoTrimmerDialogFragment.player;
        if (player != null) {
            // The seek comes before the pause. The player is read again for the pause, so a
            // null at either read only skips that step.
            player.seekTo(videoTrimmerDialogFragment.startTime);
        }
        ExoPlayer currentPlayer = videoTrimmerDialogFragment.player;
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
        return Unit.INSTANCE;
    }
}
