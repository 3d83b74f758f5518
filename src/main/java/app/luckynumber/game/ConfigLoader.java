package app.luckynumber.game;

import base.BaseViewModel;
import calls.CatalogRepo;
import app.contest.GameEventHandler;
import state.LiveDataHolder;
import state.MutableStateFlow;
import state.StateFlowFactory;

import java.util.ArrayList;

/**
 * View model that loads catalog data for the selected region and exposes it as state flows wrapped
 * for observers.
 */
public final class ConfigLoader extends BaseViewModel {
    public final MutableStateFlow itemsFlow;
    public final LiveDataHolder items;
    public final MutableStateFlow flow;
    public final LiveDataHolder live;
    public final CatalogRepo catalogRepo;
    public GameRegion region;
    public boolean isDestroyed;
    public boolean isRefreshPending;
    public ArrayList loadedItems;

    public ConfigLoader(CatalogRepo catalogRepo) {
        this.catalogRepo = catalogRepo;
        // The item flow starts with a shared initial value from the Kotlin collections library, so
        // observers get a value before the first load.
        this.itemsFlow = StateFlowFactory.create(kotlin.collections.K_2.a);
        this.items = new LiveDataHolder(this.itemsFlow);
        this.loadedItems = new ArrayList();
        this.flow = StateFlowFactory.create(null);
        this.live = new LiveDataHolder(this.flow);
        // Vietnam is the default region until selectRegion is called with another one.
        this.region = GameRegion.VIETNAM;
    }

    /**
     * Refreshes first, then launches the region load unless the view model has been destroyed.
     */
    public final void selectRegion(GameRegion gameRegion) {
        refreshData();
        // Checked after refreshData, so a destroyed model still refreshes but starts no new
        // coroutine.
        if (this.isDestroyed) {
            return;
        }
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, new GameEventHandler(this, 22), 31), null, new LoadHistoryCoroutine(this, gameRegion, null), 3);
    }
}
