/*
 * Callback that sets the view model's loadingFlow to false and returns Unit. Every variant value
 * performs that same single step. The argument is cast to Throwable, so a non-null value of
 * another type throws.
 */
package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingResetCallback implements Function1 {
    public final int variant;
    public final SubscriptionViewModel viewModel;

    public LoadingResetCallback(SubscriptionViewModel subscriptionViewModel, int i) {
        this.variant = i;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.variant) {
            case 0:
                this.viewModel.loadingFlow.setValue(Boolean.FALSE);
                break;
            default:
                this.viewModel.loadingFlow.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
