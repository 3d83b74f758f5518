/*
 * A one-argument suspend lambda built around the add-payout-method activity. When it runs, it
 * takes the activity's PayoutViewModel2 and launches a background coroutine in a scope made from
 * that view model. That coroutine calls delayedCallback with a DeferredAction bound to the
 * activity. The lambda itself completes with Unit straight away and does not wait for the launched
 * work.
 */
package app.billing.task;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.base.BaseViewModel;

import app.campaign.DeferredAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadPayoutMethodsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final AddStripePayoutMethodActivity activity;
    public LoadPayoutMethodsAction(AddStripePayoutMethodActivity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, keeping the same activity.
        return new LoadPayoutMethodsAction(activity, continuation);
    }
    @Override
    public final Object invoke(Object obj) {
        // invoke builds a new instance through create and runs its body, with Unit as the resumed
        // value.
        return ((LoadPayoutMethodsAction) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it always finishes within a single call.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        AddStripePayoutMethodActivity.Companion companion = AddStripePayoutMethodActivity.Companion;
        AddStripePayoutMethodActivity addStripePayoutMethodActivity = this.activity;
        PayoutViewModel2 payoutViewModel2 = (PayoutViewModel2) addStripePayoutMethodActivity.viewModel.getValue();
        DeferredAction activityLambda = new DeferredAction(addStripePayoutMethodActivity, 16);
        // The launch is fire-and-forget, so this body returns before the delayed callback runs.
        BaseViewModel.launchInBackground$default(payoutViewModel2, BaseViewModel.createViewModelScope$default(payoutViewModel2, false, null, null, 63), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, continuation) -> DelayedCallbackKt.delayedCallback(activityLambda, continuation), 3);
        return Unit.INSTANCE;
    }
}
