/*
 * A view model that exposes two read-only state flows and loads history for a chosen game region
 * in the background. The items flow starts as an empty list, the live flow starts as null, and the
 * region starts as VIETNAM. selectRegion first calls refreshData. Then, unless isDestroyed is set,
 * it launches LoadConfigHistoryCoroutine for that region in a scope whose handler is a
 * GameEventHandler. HistoryFactory and VNFragmentAction call selectRegion again with the stored
 * region when isRefreshPending is set.
 */
package app.luckynumber.game;

import app.base.BaseViewModel;
import app.remote.calls.ViewTask;
import app.contest.GameEventHandler;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public class ConfigLoader extends BaseViewModel {
    /**
     * Writable backing flow; observers see it only through the read-only items view built in the
     * constructor.
     */
    public final MutableStateFlow itemsFlow;
    public final StateFlow items;
    /**
     * Writable backing flow that starts as null; it is exposed read-only as live.
     */
    public final MutableStateFlow flow;
    public final StateFlow live;
    public final ViewTask catalogRepo;
    public GameRegion region;
    public boolean isDestroyed;
    public boolean isRefreshPending;
    public ArrayList loadedItems;

    public ConfigLoader(ViewTask catalogRepo) {
        this.catalogRepo = catalogRepo;
        this.itemsFlow = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.items = FlowKt.asStateFlow(this.itemsFlow);
        this.loadedItems = new ArrayList();
        this.flow = StateFlowKt.MutableStateFlow(null);
        this.live = FlowKt.asStateFlow(this.flow);
        this.region = GameRegion.VIETNAM;
    }

    public final void selectRegion(GameRegion gameRegion) {
        refreshData();
        // refreshData runs even after destruction, but no new coroutine is started once
        // isDestroyed is true.
        if (this.isDestroyed) {
            return;
        }
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, new GameEventHandler(this, 22), 31), null, new LoadConfigHistoryCoroutine(this, gameRegion, null), 3);
    }
}
