package app.action;

import app.base.BaseViewModel;

import flow.LiveDataHolder;
import flow.StateFlowFactory;
import flow.StateStore;

public final class ListViewModel extends BaseViewModel {
    /**
     * The list state starts from kotlin.collections.K_2.a. Observers read it through
     * listStateHolder.
     */
    public final StateStore listState = StateFlowFactory.create(kotlin.collections.K_2.a);
    public final LiveDataHolder listStateHolder = new LiveDataHolder(listState);
}
