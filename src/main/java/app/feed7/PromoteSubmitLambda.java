/*
 * Pushes each collected CampaignPromoteModel into the home fragment's promote adapter and redraws
 * it. create gives every emission a new instance holding the value in promoteModelValue, and
 * invoke runs it at once through invokeSuspend without suspending.
 */
package app.feed7;

import com.drasavio.android.model.CampaignPromoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.media.AppLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Receives a CampaignPromoteModel from the flow, stores it on the promote adapter,
 * logs it and calls notifyDataSetChanged.
 */
public final class PromoteSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewerHomeFragment owner;
    public Object promoteModelValue;

    public PromoteSubmitLambda(ViewerHomeFragment owner, Continuation cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        PromoteSubmitLambda inst = new PromoteSubmitLambda(owner, cont);
        inst.promoteModelValue = value;
        return inst;
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((PromoteSubmitLambda) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        CampaignPromoteModel model = (CampaignPromoteModel) promoteModelValue;
        // feedAdapter is read on each emission, so a value collected before the adapter exists is
        // dropped, not kept for later.
        PromoteBannerAdapter promoteAdapter = owner.feedAdapter;
        if (promoteAdapter != null) {
            promoteAdapter.setPromoteModel(model);
            // The model is logged only when the adapter exists.
            AppLogger.debug("submitData CampaignPromoteModel " + model, "", new Object[0]);
            // Rebinds every item so the views pick up the new model.
            promoteAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
