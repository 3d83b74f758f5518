/*
 * Handles a load failure on the view model by setting its load state to ERROR and then ending the
 * loading phase.
 */
package app.base;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import loading.LoadState;

public final class ErrorStateHandler implements Function1 {

    public final int kind;

    public final PagedListViewModel2 viewModel;

    public ErrorStateHandler(PagedListViewModel2 pagedListViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = pagedListViewModel2;
    }

    /**
     * Both kinds run the same two steps. The argument is cast to Throwable but not inspected, so a
     * non-Throwable argument throws ClassCastException. ERROR is already set by the time
     * finishLoading runs.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 0:
                PagedListViewModel2 pagedListViewModel2 = this.viewModel;
                pagedListViewModel2.updateLoadState(LoadState.ERROR);
                pagedListViewModel2.finishLoading();
                return Unit.INSTANCE;
            default:
                PagedListViewModel2 otherViewModel = this.viewModel;
                otherViewModel.updateLoadState(LoadState.ERROR);
                otherViewModel.finishLoading();
                return Unit.INSTANCE;
        }
    }
}
