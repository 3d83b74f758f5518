/*
 * Failure callback for the live setup view model. Whatever the kind, it ignores the given
 * Throwable, puts the stored message into the title and picks a random default cover.
 */
package app.live.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReportHandler implements Function1 {
    public final String message;
    public final LiveSetupViewModel viewModel;

    public final int kind;

    public ErrorReportHandler(LiveSetupViewModel liveSetupViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = liveSetupViewModel;
        // The message is fixed when the handler is built, so every failure writes the same title.
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                LiveSetupViewModel liveSetupViewModel = this.viewModel;
                liveSetupViewModel.getTitle().setValue(this.message);
                // A new random default cover is picked on each call.
                liveSetupViewModel.getCover().setValue(LiveSetupViewModel.randomDefaultCover());
                break;
            default:
                LiveSetupViewModel liveSetupViewModel2 = this.viewModel;
                liveSetupViewModel2.getTitle().setValue(this.message);
                liveSetupViewModel2.getCover().setValue(LiveSetupViewModel.randomDefaultCover());
                break;
        }
        return Unit.INSTANCE;
    }
}
