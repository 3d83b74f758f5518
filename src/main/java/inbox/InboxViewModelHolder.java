package inbox;

import app.base.BaseViewModel;

import app.remote.calls.ActionRepository;

/**
 * Holds the ActionRepository under the field name viewModel, set once at construction.
 */
public final class InboxViewModelHolder extends BaseViewModel {
    public final ActionRepository viewModel;

    public InboxViewModelHolder(ActionRepository viewModel) {
        this.viewModel = viewModel;
    }

}
