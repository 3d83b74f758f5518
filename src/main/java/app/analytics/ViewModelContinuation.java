/*
 * Holds the state of AnalyticsViewModel.refreshSummary across suspension; on resume it stores the
 * result and re-enters that method.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AnalyticsViewModel viewModel;

    public ViewModelContinuation(AnalyticsViewModel analyticsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = analyticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets refreshSummary tell this resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return AnalyticsViewModel.refreshSummary(viewModel, this);
    }
}
