/*
 * Coroutine body that shows a received stats object's total earnings in the affiliate fragment's
 * titleText view. If the earnings string parses as a number, it is formatted as a dollar amount
 * with two decimals. The amount is then placed into a string resource and highlighted in a
 * resource color. A null stats value, or a null view, leaves the screen unchanged.
 */
package app.affiliate;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drasavio.android.model.AffiliateCampaignStatsModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.SearchListBinding4;
import app.text.SpanHighlighter;
import kotlin.ResultKt;

public final class StatsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateProgramFragment $receiver;
    public Object stats;

    public StatsUpdater(AffiliateProgramFragment receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AffiliateCampaignStatsModel stats = (AffiliateCampaignStatsModel) this.stats;
        if (stats != null) {
            int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
            AffiliateProgramFragment fragment = this.$receiver;
            String totalEarnings = stats.getTotalEarnings();

            String earnings;
            try {
                // Example: "12.345" rounds half up to "$12.35", and "7" becomes "$7.00";
                // toPlainString keeps "1E+3" from staying in exponent form and gives "$1000.00".
                earnings = "$" + new BigDecimal(totalEarnings).setScale(2, RoundingMode.HALF_UP).toPlainString();
            } catch (NumberFormatException e) {
                // not a number: shown as received
                earnings = totalEarnings;
            }

            TextView earningsView = ((SearchListBinding4) fragment.getBinding()).titleText;
            // The binding's view is checked for null; when it is absent, nothing is shown.
            if (earningsView != null) {
                String text = fragment.getString(2132017210, earnings);
                Integer color = ContextCompat.getColor(fragment.requireContext(), 2131100238);
                // The highlighted substring is the same formatted amount that was put into the
                // text, so the color lands on the figure itself.
                earningsView.setText(SpanHighlighter.highlight(text, Collections.singletonList(earnings), color));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StatsUpdater updater = new StatsUpdater(this.$receiver, completion);
        updater.stats = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatsUpdater) create((AffiliateCampaignStatsModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
