/*
 * A suspend lambda written out as its state machine: invoke builds a fresh instance through create
 * and runs invokeSuspend, which first waits and then reloads the stream with true. If the job is
 * cancelled during the delay, it resumes with a failure that throwOnFailure rethrows, so
 * reloadStream is not reached.
 */
package app.live;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The stall job of the live player (NewGoLivePlayerObserver.onStallStart): when playback has not
 * recovered within STALL_TIMEOUT_MS, the stream is loaded afresh. Recovery (onStallRecovered) or a
 * new stall cancels the job while it waits.
 */
public final class SeatCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long STALL_TIMEOUT_MS = 5000L;

    /**
     * 0 before the delay and 1 after it; it is set before delay is called, so the later resume
     * enters case 1 and falls through to the reload exactly once.
     */
    public int label;
    public final LiveRoomViewModel viewModel;

    public SeatCountCoroutine(LiveRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SeatCountCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SeatCountCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The suspended marker hands control back to the caller; a delay that completes at
                // once skips the resume and goes straight on to the reload.
                if (DelayKt.delay(STALL_TIMEOUT_MS, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        viewModel.reloadStream(true);
        return Unit.INSTANCE;
    }
}
