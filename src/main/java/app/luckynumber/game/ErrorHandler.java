/*
 * A failure callback that takes a Throwable and turns off the view model's loading state. For kind
 * 1 and for any value other than 0 it prints the stack trace first, and it always returns Unit.
 */
package app.luckynumber.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public final int kind;
    public final LuckyNumberViewModel viewModel;

    public ErrorHandler(LuckyNumberViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object failure) {
        // The argument is cast before the switch, so every kind, including 0, requires a
        // Throwable.
        Throwable throwable = (Throwable) failure;
        switch (kind) {
            case 0:
                viewModel.setLoading(false);
                break;
            case 1:
                throwable.printStackTrace();
                viewModel.setLoading(false);
                break;
            default:
                throwable.printStackTrace();
                viewModel.setLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
