/*
 * Coroutine body that resets the view model's coffeeCount to an empty string. It has no suspension
 * point, so one call to invokeSuspend finishes it.
 */
package app.donation.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationClearContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DonationViewModel viewModel;

    public DonationClearContinuation(DonationViewModel donationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = donationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DonationClearContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DonationClearContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue hands the update to the main thread, so observers see the empty string later
        // rather than during this call.
        this.viewModel.coffeeCount.postValue("");
        return Unit.INSTANCE;
    }
}
