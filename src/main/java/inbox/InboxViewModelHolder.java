package inbox;

import app.base.BaseViewModel;

import app.remote.calls.LikeTask;

/**
 * Holds the LikeTask repository under the field name viewModel, set once at construction.
 */
public final class InboxViewModelHolder extends BaseViewModel {
    public final LikeTask viewModel;

    public InboxViewModelHolder(LikeTask viewModel) {
        this.viewModel = viewModel;
    }

}
