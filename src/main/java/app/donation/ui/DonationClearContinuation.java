package app.donation.ui;

import Xf.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that resets coffeeCount to an empty string in a single step.
 */
public final class DonationClearContinuation extends Ae.j implements Function2 {
    public final DonationViewModel viewModel;

    public DonationClearContinuation(DonationViewModel donationViewModel, ye.c_2 continuation) {
        super(2, continuation);
        this.viewModel = donationViewModel;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new DonationClearContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DonationClearContinuation) create((E_2) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        // A failed result propagates here, so coffeeCount is left unchanged.
        a6.g_2.k0(obj);
        this.viewModel.coffeeCount.k("");
        return Unit.a;
    }
}
