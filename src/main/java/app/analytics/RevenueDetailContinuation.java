/*
 * Holds the state of AnalyticsViewModel.loadRevenueItems across suspension. On resume it records
 * the result and calls that method again with this object.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.drasavio.android.model.ReportRevenueDetailModel;

public final class RevenueDetailContinuation extends ContinuationImpl {

    public int labelFlags;
    public AnalyticsViewModel viewModel;
    public ReportRevenueDetailModel detail;
    public Object result;

    public int label;

    public final AnalyticsViewModel owner;

    public RevenueDetailContinuation(AnalyticsViewModel analyticsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = analyticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets loadRevenueItems tell this resumed call from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        // The argument 0 is passed on every resume.
        return owner.loadRevenueItems(0, this);
    }
}
