/*
 * Updates the home app bar's star balance each time a BalanceModel value is collected. create
 * builds a fresh instance for the owner and stores the emitted value in balanceValue. invoke
 * chains create with invokeSuspend, which formats the model with formatMoney and passes it to the
 * app bar. Nothing here suspends, so each emission is handled in one call.
 */
package app.feed7;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.ds.components.DsAppBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.binding.VideoFeedBindingBase;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Receives a BalanceModel from the flow and calls setHomeStarBalance
 * on the app bar with the formatted money string.
 */
public final class BalanceUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewerHomeFragment owner;
    public Object balanceValue;

    public BalanceUpdateLambda(ViewerHomeFragment owner, Continuation cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        BalanceUpdateLambda inst = new BalanceUpdateLambda(owner, cont);
        // Each emission gets its own instance, so the value held by one run is never seen by
        // another.
        inst.balanceValue = value;
        return inst;
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((BalanceUpdateLambda) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);

        BalanceModel model = (BalanceModel) balanceValue;
        VideoFeedBindingBase binding = (VideoFeedBindingBase) owner.getBinding2();
        DsAppBar starView = binding.appBar;
        // The binding's app bar can be null; then the new balance is dropped without error.
        if (starView != null) {
            starView.setHomeStarBalance(model.formatMoney());
        }
        return Unit.INSTANCE;
    }
}
