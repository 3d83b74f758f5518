/*
 * Holds the country list as a state flow that starts as an empty list. Writes go through
 * countriesState, while countries is the read-only view that CountryPickerDialog2 collects.
 */
package app.billing.task;

import app.base.BaseViewModel;

import app.remote.calls.PurchaseManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CountryPickerViewModel extends BaseViewModel {

    public final PurchaseManager repository;

    public final MutableStateFlow countriesState;

    public final StateFlow countries;

    public CountryPickerViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.countriesState = state;
        // asStateFlow exposes the same state without letting collectors change it.
        this.countries = FlowKt.asStateFlow(state);
    }
}
