/*
 * Runs loadReportAtIndex for one date and row as a resumable coroutine body: step 0 starts the
 * load, and a resume after it suspended only rethrows a failure and returns Unit.
 */
package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

/**
 * Suspend lambda launched by EarningActionHandler kind 0: loads the report of one date and puts it
 * in place of the row at index (loadReportAtIndex).
 */
public final class ChatCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EarningReportViewModel viewModel;
    public final long timestamp;
    public final int index;
    /**
     * 0 until the load has been called, 1 after.
     */
    public int label;

    public ChatCallback(EarningReportViewModel viewModel, long timestamp, int index, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ChatCallback(this.viewModel, this.timestamp, this.index, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invoke carries over the captured date and row index and starts at
        // step 0 with a Unit input.
        return ((ChatCallback) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Moved to 1 first, so resuming after suspension goes to case 1 rather than
                // loading and replacing the row a second time.
                this.label = 1;
                if (LoadReportAtIndexCoroutineKt.loadReportAtIndex(this.viewModel, this.timestamp, this.index, this) == suspended) {
                    // The suspension marker goes back to the caller; the coroutine machinery later
                    // calls invokeSuspend again with the outcome.
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
