/*
 * Callback that takes a Throwable and resets PostViewModel state, with the branch picked by kind
 * at construction. Kind 0 clears flagState and loadStarted. Kind 1 clears flagState and
 * refreshPending. Any other kind clears only loadStarted.
 */
package app.feed6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagResetCallback implements Function1 {
    public final PostViewModel viewModel;
    public final int kind;

    public FlagResetCallback(PostViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // This cast throws ClassCastException if the value is non-null and not a
                // Throwable.
                Throwable ex = (Throwable) value;
                PostViewModel vm = this.viewModel;
                vm.flagState.setValue(Boolean.FALSE);
                vm.loadStarted = false;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable ex2 = (Throwable) value;
                PostViewModel vm2 = this.viewModel;
                vm2.flagState.setValue(Boolean.FALSE);
                vm2.refreshPending = false;
                return Unit.INSTANCE;
            }
            default: {
                Throwable ex3 = (Throwable) value;
                this.viewModel.loadStarted = false;
                return Unit.INSTANCE;
            }
        }
    }
}
