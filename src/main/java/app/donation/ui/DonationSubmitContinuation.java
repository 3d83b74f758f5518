package app.donation.ui;

import Xf.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that writes the given value into coffeeCount. It finishes in one step without
 * suspending.
 */
public final class DonationSubmitContinuation extends Ae.j implements Function2 {
    public final DonationViewModel viewModel;
    public final String value;

    public DonationSubmitContinuation(DonationViewModel donationViewModel, String str, ye.c_2 continuation) {
        super(2, continuation);
        this.viewModel = donationViewModel;
        this.value = str;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new DonationSubmitContinuation(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The standard two-argument entry point: it builds a fresh continuation and then runs it.
        return ((DonationSubmitContinuation) create((E_2) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any state is touched.
        a6.g_2.k0(obj);
        this.viewModel.coffeeCount.k(this.value);
        return Unit.a;
    }
}
