/*
 * View model that keeps a mutable state flow seeded with null, together with a read-only view of
 * it. It calls loadData from its constructor, so a balance sync starts as soon as the model
 * exists.
 */
package app.minigame2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;

import app.membership.ResultHandler;

import app.remote.calls.PurchaseManager;

import kotlinx.coroutines.CoroutineScope;

public final class MiniGameViewModel extends BaseViewModel {
    public final PurchaseManager repository;

    public final MutableStateFlow stateFlow;

    /**
     * Read-only view over stateFlow; observers see null until something writes to stateFlow.
     */
    public final StateFlow flow;

    public MiniGameViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = mutableStateFlowCreate;
        this.flow = FlowKt.asStateFlow(mutableStateFlowCreate);
        // Runs during construction, so the sync is launched before any caller can collect flow.
        loadData();
    }

    public final void loadData() {
        MiniGameViewModel miniGameViewModel = this;
        // The scope comes from the base view model with a result handler attached, and the sync
        // job receives this model.
        CoroutineScope coroutineLauncherCreateViewModelScope = BaseViewModel.createViewModelScope(miniGameViewModel, false, null, new ResultHandler(17), 31);
        BuildersKt.launch(coroutineLauncherCreateViewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TvsBalanceSync.INSTANCE.syncTvsBalance(miniGameViewModel, continuation));
    }
}
