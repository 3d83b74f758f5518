package app.videoeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.player.CoroutineBuilders;
import kotlin.ResultKt;

/**
 * Moves the player back to the current start of the range and then resets it.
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
