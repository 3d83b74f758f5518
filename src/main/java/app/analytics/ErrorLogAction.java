/*
 * Error handler that logs the received Throwable at level 4 under the view model's tag and returns
 * Unit. Every mode value makes the same call.
 */
package app.analytics;

import app.media.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogAction implements Function1 {
    public final int mode;
    public final AnalyticsViewModel viewModel;

    public ErrorLogAction(AnalyticsViewModel analyticsViewModel, int mode) {
        this.mode = mode;
        this.viewModel = analyticsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast.
        Throwable throwable = (Throwable) obj;
        switch (mode) {
            case 0:
                AppLogger.log(4, viewModel.tag, throwable);
                return Unit.INSTANCE;
            case 1:
                AppLogger.log(4, viewModel.tag, throwable);
                return Unit.INSTANCE;
            default:
                AppLogger.log(4, viewModel.tag, throwable);
                return Unit.INSTANCE;
        }
    }
}
