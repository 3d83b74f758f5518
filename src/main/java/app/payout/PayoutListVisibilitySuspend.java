/*
 * Shows or hides the card view in the donation settings fragment's binding based on a list: the
 * card is visible when the list has items and gone when it is empty. create stores the list in a
 * new instance, and invoke runs that instance at once. The body has no suspension point.
 */
package app.payout;

import android.view.View;
import app.ui.binding.DialogBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayoutListVisibilitySuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object items;
    public final SpaceDonationSettingsFragment fragment;

    public PayoutListVisibilitySuspend(SpaceDonationSettingsFragment donationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = donationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PayoutListVisibilitySuspend payoutListVisibilitySuspend = new PayoutListVisibilitySuspend(this.fragment, continuation);
        payoutListVisibilitySuspend.items = obj;
        return payoutListVisibilitySuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayoutListVisibilitySuspend) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // isEmpty is called on the list without a null check, so the list must not be null. For
        // example, one item makes the card VISIBLE and zero items make it GONE.
        List list = (List) this.items;
        int initialValue = SpaceDonationSettingsFragment.INITIAL_VALUE;
        ((DialogBinding) this.fragment.getBinding()).cardView.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
