package app.billing.task;

import app.base.BaseViewModel;

import app.remote.calls.PurchaseManager;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

/**
 * Holds the country list as a state flow that starts as an empty list, with a read-only view for
 * observers.
 */
public final class CountryPickerViewModel extends BaseViewModel {

    public final PurchaseManager repository;

    public final G0_2 countriesState;

    public final m0_2 countries;

    public CountryPickerViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        G0_2 state = s0_2.c(kotlin.collections.K_2.a);
        this.countriesState = state;
        this.countries = new m0_2(state);
    }
}
