/*
 * Writes campaign statistics into the fragment's header binding each time a stats value reaches
 * this coroutine lambda: the referee count goes to footerText and the total earnings to
 * subtitleText. create stores the value in stats and invokeSuspend reads it back, so each value
 * gets its own instance. A null stats value leaves both views unchanged.
 */
package affiliate;

import android.widget.TextView;

import com.drasavio.android.model.AffiliateCampaignStatsModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ButtonsHeaderBinding;
import kotlin.ResultKt;

public final class AffiliateStatsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object stats;
    public final AffiliateCampaignFragment fragment;

    public AffiliateStatsBinder(AffiliateCampaignFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AffiliateStatsBinder affiliateStatsBinder = new AffiliateStatsBinder(this.fragment, completion);
        affiliateStatsBinder.stats = value;
        return affiliateStatsBinder;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A non-stats argument fails the cast with ClassCastException; null passes and is skipped
        // in invokeSuspend.
        return ((AffiliateStatsBinder) create((AffiliateCampaignStatsModel) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AffiliateCampaignStatsModel affiliateCampaignStatsModel = (AffiliateCampaignStatsModel) this.stats;
        if (affiliateCampaignStatsModel != null) {
            int initialState = AffiliateCampaignFragment.INITIAL_STATE;
            AffiliateCampaignFragment affiliateCampaignFragment = this.fragment;
            TextView refereeCountView = ((ButtonsHeaderBinding) affiliateCampaignFragment.getBinding()).footerText;
            // Each view is checked on its own, so a missing footer does not stop the earnings from
            // being written.
            if (refereeCountView != null) {
                // The count is shown as its decimal string with no grouping or suffix.
                refereeCountView.setText(String.valueOf(affiliateCampaignStatsModel.getRefereeCount()));
            }
            TextView earningsView = ((ButtonsHeaderBinding) affiliateCampaignFragment.getBinding()).subtitleText;
            if (earningsView != null) {
                String totalEarnings = affiliateCampaignStatsModel.getTotalEarnings();
                try {
                    // Unlike the commission rate, trailing zeros are kept: "120.456" shows as
                    // "$120.46" and "5" as "$5.00". Text that is not a number throws
                    // NumberFormatException and is shown as given, without the dollar sign.
                    BigDecimal rounded = new BigDecimal(totalEarnings).setScale(2, RoundingMode.HALF_UP);
                    totalEarnings = "$" + rounded.toPlainString();
                } catch (NumberFormatException unused) {
                }
                earningsView.setText(totalEarnings);
            }
        }
        return Unit.INSTANCE;
    }
}
