package app.subscription;

import app.base.BaseViewModel;
import app.remote.calls.MessageOps;
import app.remote.calls.SpaceRepository;
import app.share.ModuleRegistrar;
import flows.LiveDataHolder;
import flows.MutableStateFlow;
import flows.StateFlowFactory;

/**
 * Holds the package list and the stargazer flag as state flows, each exposed through a
 * LiveDataHolder.
 */
public final class MembershipViewModel extends BaseViewModel {
    public final SpaceRepository api;
    public final MessageOps repository;
    public final LiveDataHolder packageFlow;
    public final LiveDataHolder stargazerFlow;
    public final MutableStateFlow packageState;
    public final MutableStateFlow stargazerState;

    public MembershipViewModel(MessageOps messageOps, SpaceRepository spaceRepository) {
        this.repository = messageOps;
        this.api = spaceRepository;
        // The package state starts as null until loadPackages delivers data.
        MutableStateFlow cC = StateFlowFactory.stateFlow(null);
        this.packageState = cC;
        this.packageFlow = new LiveDataHolder(cC);
        // Stargazer starts as false, so UI reading it before a load treats the user as
        // non-stargazer.
        MutableStateFlow cC2 = StateFlowFactory.stateFlow(Boolean.FALSE);
        this.stargazerState = cC2;
        this.stargazerFlow = new LiveDataHolder(cC2);
    }

    /**
     * Starts loading the repository data in the view model scope.
     */
    public final void loadPackages() {
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, new ModuleRegistrar(10), 31), null, new RepositoryFetchCoroutine(this, null), 3);
    }

}
