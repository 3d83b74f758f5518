/*
 * Holds the state of a payout method picker as flows. The methods list starts empty and is exposed
 * read-only as methods. There is a nullable selection and three Boolean flags for loading, error
 * and success, all starting false, and only loading has a read-only view. query starts as an empty
 * string and is overwritten by MethodPickerDialog before the loader is launched.
 */
package app.billing.task;

import app.base.BaseViewModel;

import app.remote.calls.PurchaseManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MethodPickerViewModel extends BaseViewModel {

    public final PurchaseManager repository;

    public final MutableStateFlow methodsState;

    public final StateFlow methods;

    public final MutableStateFlow selectedState;

    public final MutableStateFlow loadingState;

    public final StateFlow loading;

    public final MutableStateFlow errorState;

    public final MutableStateFlow successState;

    public String query;

    public MethodPickerViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.methodsState = state;
        this.methods = FlowKt.asStateFlow(state);
        // The selection starts as null, meaning nothing is selected yet.
        this.selectedState = StateFlowKt.MutableStateFlow(null);
        Boolean bool = Boolean.FALSE;
        MutableStateFlow flagState = StateFlowKt.MutableStateFlow(bool);
        this.loadingState = flagState;
        // loading is the read-only view of loadingState. The error and success flags have no such
        // view here.
        this.loading = FlowKt.asStateFlow(flagState);
        this.errorState = StateFlowKt.MutableStateFlow(bool);
        this.successState = StateFlowKt.MutableStateFlow(bool);
        // Replaced by MethodPickerDialog.setupViews with the query the dialog was built with.
        this.query = "";
    }
}
