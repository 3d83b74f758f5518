/*
 * Callback that clears the view model's loading flag. It takes one argument, casts it to Throwable
 * and ignores it, then writes false to loadingState. Both id branches do the same.
 */
package affiliate;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagResetCallback implements Function1 {
    public final int id;
    /**
     * Owner of the loadingState that is reset.
     */
    public final AffiliateViewModel viewModel;

    public FlagResetCallback(AffiliateViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // A null argument passes this cast; any non-Throwable value throws ClassCastException
        // before the flag is reset.
        Throwable error = (Throwable) obj;
        switch (id) {
            case 0:
                {
                    MutableStateFlow loadingState = this.viewModel.loadingState;
                    Boolean bool = Boolean.FALSE;
                    loadingState.getClass();
                    // Writing false lets joinProgram start another request.
                    loadingState.setValue(bool);
                    return Unit.INSTANCE;
                }
            // Any id other than 0 lands here, with the same effect as case 0.
            default:
                {
                    MutableStateFlow loadingState = this.viewModel.loadingState;
                    Boolean bool = Boolean.FALSE;
                    loadingState.getClass();
                    loadingState.setValue(bool);
                    return Unit.INSTANCE;
                }
        }
    }
}
