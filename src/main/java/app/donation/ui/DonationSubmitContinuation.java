/*
 * Coroutine body that writes a captured string into the view model's coffeeCount. It has no
 * suspension point, so a single invokeSuspend call completes it.
 */
package app.donation.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationSubmitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DonationViewModel viewModel;
    public final String value;

    public DonationSubmitContinuation(DonationViewModel donationViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = donationViewModel;
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured value and view model are carried into each new instance, so every launch
        // posts the same string.
        return new DonationSubmitContinuation(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DonationSubmitContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue delivers the value to observers on the main thread later, so if several values
        // arrive before it runs, only the last is seen.
        this.viewModel.coffeeCount.postValue(this.value);
        return Unit.INSTANCE;
    }
}
