/*
 * Runs as a one-step coroutine: invoke makes a fresh copy through create, then runs invokeSuspend,
 * which stores the captured ordering model in the view model without ever suspending.
 */
package app.event.bill;

import com.drasavio.android.model.EstimatedRevenueOrderingModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands the tapped order to the bill view model as its ordering data
 * (RevenueItemAction kind 0).
 */
public final class RevenueOrderingSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventBillViewModel viewModel;
    public final EstimatedRevenueOrderingModel model;

    public RevenueOrderingSubmitter(EventBillViewModel viewModel, EstimatedRevenueOrderingModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the view model is not updated in that case.
        ResultKt.throwOnFailure(result);
        this.viewModel.setRevenueOrderingData(this.model);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the two captured fields and the new continuation carry
        // over.
        return new RevenueOrderingSubmitter(this.viewModel, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend gets Unit as its starting result, so the failure check passes.
        return ((RevenueOrderingSubmitter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
