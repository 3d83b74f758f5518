/*
 * Runs loadReports as a resumable coroutine body: the first pass starts the load, and if the load
 * suspends, the later resume only checks for failure and finishes with Unit.
 */
package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

/**
 * Suspend lambda launched by EarningReportViewModel.requestDetails: loads the page of reports
 * starting at timestamp and appends it (loadReports).
 */
public final class ActivityHost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EarningReportViewModel viewModel;
    public final long timestamp;
    /**
     * The step to resume at: 0 before the load starts, 1 once it has been called.
     */
    public int label;

    public ActivityHost(EarningReportViewModel viewModel, long timestamp, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ActivityHost(this.viewModel, this.timestamp, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it from step 0,
        // so launches never share a label.
        return ((ActivityHost) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // starting the load again.
                this.label = 1;
                if (LoadReportsCoroutineKt.loadReports(this.viewModel, this.timestamp, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means a resume came before the coroutine was started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
