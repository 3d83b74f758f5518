/*
 * Renders the current affiliate campaign into the fragment's header binding each time a campaign
 * value reaches this coroutine lambda. invoke builds a fresh instance through create, which stores
 * the value in campaign, and then runs invokeSuspend on it at once. invokeSuspend fills the
 * avatar, the about button and its click listener, the action text, the title and the caption from
 * the campaign and its program. The commission rate is cut to at most two decimals before display,
 * and the rate is coloured inside the title when the title contains it. A null campaign leaves
 * every view unchanged.
 */
package affiliate;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.R;
import com.drasavio.android.model.AffiliateCurrentCampaignModel;
import com.drasavio.android.model.AffiliateProgramModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import adapters.BindingAdapters;
import app.effect.DispatchingClickListener;
import app.text.SpanHighlighter;
import app.ui.binding.ButtonsHeaderBinding;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;

public final class AffiliateCampaignBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read back by invokeSuspend, so each delivered campaign is bound
     * to its own instance.
     */
    public Object campaign;
    public final AffiliateCampaignFragment fragment;

    public AffiliateCampaignBinder(AffiliateCampaignFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Copies the fragment into a new instance and attaches the value; the continuation passed in
     * becomes that instance's completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AffiliateCampaignBinder affiliateCampaignBinder = new AffiliateCampaignBinder(this.fragment, completion);
        affiliateCampaignBinder.campaign = value;
        return affiliateCampaignBinder;
    }

    /**
     * The cast means a non-campaign argument throws ClassCastException, while null passes the cast
     * and is skipped by the null check below.
     */
    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((AffiliateCampaignBinder) create((AffiliateCurrentCampaignModel) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failure result; invoke always passes Unit, so
        // this call does nothing on that path.
        ResultKt.throwOnFailure(result);
        AffiliateCurrentCampaignModel affiliateCurrentCampaignModel = (AffiliateCurrentCampaignModel) this.campaign;
        if (affiliateCurrentCampaignModel != null) {
            int initialState = AffiliateCampaignFragment.INITIAL_STATE;
            AffiliateCampaignFragment affiliateCampaignFragment = this.fragment;
            AffiliateProgramModel program = affiliateCurrentCampaignModel.getProgram();
            String commissionRate = program.getCommissionRate();
            try {
                // Worked values: "12.5" becomes 12.50, then 12.5, shown as "12.5"; "10" becomes
                // 10.00, then 1E+1, which toPlainString prints as "10"; "0.004" rounds to 0.00 and
                // takes the zero branch. Text that is not a number throws NumberFormatException
                // and is shown unchanged.
                BigDecimal rounded = new BigDecimal(commissionRate).setScale(2, RoundingMode.HALF_UP);
                // A zero rate is written as a plain 0
                commissionRate = (rounded.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : rounded.stripTrailingZeros()).toPlainString();
            } catch (NumberFormatException unused) {
            }
            String rateText = androidx.camera.core.CodeMessageFormatter.concat2(commissionRate, "%");
            ButtonsHeaderBinding buttonsHeaderBinding = (ButtonsHeaderBinding) affiliateCampaignFragment.getBinding();
            BindingAdapters.loadImage(buttonsHeaderBinding.avatarImage, program.getIconUrl());
            MaterialButton materialButton = buttonsHeaderBinding.secondaryButton;
            materialButton.setText(affiliateCampaignFragment.getString(R.string.program_my_campaign_about, program.getName()));
            // The listener is given index 11 together with the fragment and the program; what a
            // tap does is decided by that listener class.
            materialButton.setOnClickListener(new DispatchingClickListener(11, affiliateCampaignFragment, program));
            buttonsHeaderBinding.actionText.setText(program.getName());
            Object[] objArr = {program.getName(), rateText};
            // The string resource is formatted with the program name first and the rate text
            // second.
            String wonText = affiliateCampaignFragment.getString(R.string.program_my_campaign_won, objArr);
            CharSequence titleText = wonText;
            // StringsKt.indexOf returns -1 when rateText is absent, so a title whose format leaves
            // the rate out is shown without colour.
            if (StringsKt.indexOf(titleText, rateText, 0, false) >= 0) {
                Integer colorInt = ContextCompat.getColor(affiliateCampaignFragment.requireContext(), R.color.colorAccent);
                titleText = SpanHighlighter.highlight(wonText, Collections.singletonList(rateText), colorInt);
            }
            buttonsHeaderBinding.titleText.setText(titleText);
            // The caption shows the campaign's referral URL, not the program URL.
            buttonsHeaderBinding.captionText.setText(affiliateCurrentCampaignModel.getReferralUrl());
        }
        return Unit.INSTANCE;
    }
}
