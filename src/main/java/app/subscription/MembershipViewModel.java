/*
 * View model with two state flows: a nullable package value that starts at null and a stargazer
 * flag that starts at false. Each flow is published read-only through its own StateFlow.
 * loadPackages runs RepositoryFetchCoroutine in a view model scope and passes this view model to
 * it.
 */
package app.subscription;

import app.base.BaseViewModel;
import app.remote.calls.MessageOps;
import app.remote.calls.SpaceRepository;
import app.share.ModuleRegistrar;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the package list and the stargazer flag as state flows, each exposed through a
 * StateFlow.
 */
public final class MembershipViewModel extends BaseViewModel {
    public final SpaceRepository api;
    public final MessageOps repository;
    public final StateFlow packageFlow;
    public final StateFlow stargazerFlow;
    public final MutableStateFlow packageState;
    public final MutableStateFlow stargazerState;

    public MembershipViewModel(MessageOps messageOps, SpaceRepository spaceRepository) {
        this.repository = messageOps;
        this.api = spaceRepository;
        // Null here means no value has been set yet, so packageFlow observers see null until one
        // is.
        MutableStateFlow cC = StateFlowKt.MutableStateFlow(null);
        this.packageState = cC;
        // Readers get a view with no write access; writes go only through packageState.
        this.packageFlow = FlowKt.asStateFlow(cC);
        MutableStateFlow cC2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.stargazerState = cC2;
        this.stargazerFlow = FlowKt.asStateFlow(cC2);
    }

    /**
     * Starts loading the repository data in the view model scope.
     */
    public final void loadPackages() {
        // Each call launches one more fetch, and nothing here cancels an earlier one.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, new ModuleRegistrar(10), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> RepositoryFetchCoroutineKt.RepositoryFetchCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

}
