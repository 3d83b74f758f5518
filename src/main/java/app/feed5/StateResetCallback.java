/*
 * Function that clears PostFeedViewModel's busy state; it ignores its argument and returns Unit.
 * Kind 0 resets loadingFlow and loading, kind 1 resets only refreshing, and any other kind resets
 * loadingFlow and refreshing.
 */
package app.feed5;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class StateResetCallback implements Function1 {
    public final int kind;
    public final PostFeedViewModel viewModel;

    public StateResetCallback(PostFeedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        Unit result;
        switch (kind) {
            case 0: {
                PostFeedViewModel model = this.viewModel;
                MutableStateFlow flow = model.loadingFlow;
                flow.setValue(Boolean.FALSE);
                model.loading = false;
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                this.viewModel.refreshing = false;
                result = Unit.INSTANCE;
                break;
            // Kind 2 and above clear loadingFlow, but the loading field is left unchanged.
            default: {
                PostFeedViewModel model = this.viewModel;
                MutableStateFlow flow = model.loadingFlow;
                flow.setValue(Boolean.FALSE);
                model.refreshing = false;
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
