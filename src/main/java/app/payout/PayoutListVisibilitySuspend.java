package app.payout;

import app.ui.binding.DialogBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the card visible only while the collected payout list has entries.
 */
public final class PayoutListVisibilitySuspend extends Ae.j implements Function2 {

    public Object items;
    public final DonationFragment fragment;

    public PayoutListVisibilitySuspend(DonationFragment donationFragment, ye.c_2 continuation) {
        super(2, continuation);
        this.fragment = donationFragment;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        PayoutListVisibilitySuspend payoutListVisibilitySuspend = new PayoutListVisibilitySuspend(this.fragment, continuation);
        payoutListVisibilitySuspend.items = obj;
        return payoutListVisibilitySuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayoutListVisibilitySuspend) create((List) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        List list = (List) this.items;
        int initialValue = DonationFragment.INITIAL_VALUE;
        ((DialogBinding) this.fragment.getBinding()).cardView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        return Unit.a;
    }
}
