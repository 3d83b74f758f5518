package app.billing.task;

import app.base.BaseViewModel;

import app.remote.calls.PurchaseManager;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

/**
 * Holds the methods list, which starts empty, and the selection, which starts null. Loading, error
 * and success flags all start false, and the query starts as an empty string.
 */
public final class MethodPickerViewModel extends BaseViewModel {

    public final PurchaseManager repository;

    public final G0_2 methodsState;

    public final m0_2 methods;

    public final G0_2 selectedState;

    public final G0_2 loadingState;

    public final m0_2 loading;

    public final G0_2 errorState;

    public final G0_2 successState;

    public String query;

    public MethodPickerViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        G0_2 state = s0_2.c(kotlin.collections.K_2.a);
        this.methodsState = state;
        this.methods = new m0_2(state);
        this.selectedState = s0_2.c(null);
        Boolean bool = Boolean.FALSE;
        G0_2 flagState = s0_2.c(bool);
        this.loadingState = flagState;
        this.loading = new m0_2(flagState);
        this.errorState = s0_2.c(bool);
        this.successState = s0_2.c(bool);
        this.query = "";
    }
}
