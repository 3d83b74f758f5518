/*
 * Fills the affiliate program screen from one AffiliateProgramModel. A fresh instance is made per
 * model by create, and invoke then runs invokeSuspend on that instance. invokeSuspend formats the
 * commission rate and the estimated income, loads the icon, and writes the texts into the
 * fragment's binding. The rate and the income text are also highlighted inside longer strings.
 * Last, it sets the join button's click listener to carry the same model. A null model changes
 * nothing.
 */
package affiliate;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.AffiliateProgramModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Collections;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import app.effect.DispatchingClickListener;
import app.text.SpanHighlighter;
import app.ui.binding.ArticleBannerBinding;

public final class AffiliateProgramBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once in invokeSuspend, so each run renders exactly the model it
     * was created for.
     */
    public Object model;
    public final AffiliateProgramFragment fragment;

    public AffiliateProgramBinder(AffiliateProgramFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object model, Continuation continuation) {
        // A new instance per value keeps emissions from overwriting each other's model while one
        // is still being rendered.
        AffiliateProgramBinder affiliateProgramBinder = new AffiliateProgramBinder(fragment, continuation);
        affiliateProgramBinder.model = model;
        return affiliateProgramBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to AffiliateProgramModel, so any other type fails here with
        // ClassCastException. A null still passes the cast and is handled by the null check below.
        return ((AffiliateProgramBinder) create((AffiliateProgramModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit.INSTANCE here, so this rethrows only when a failed result is
        // resumed into the lambda.
        ResultKt.throwOnFailure(obj);
        AffiliateProgramModel affiliateProgramModel = (AffiliateProgramModel) this.model;
        // With no model the views keep whatever they showed before and the method just returns
        // Unit.
        if (affiliateProgramModel != null) {
            // Read to make sure the fragment class is initialized.
            int marker = AffiliateProgramFragment.staticMarker;
            AffiliateProgramFragment affiliateProgramFragment = this.fragment;
            affiliateProgramFragment.getClass();
            String commissionRate = affiliateProgramModel.getCommissionRate();
            int defaultCount = 0;
            try {
                // The rate is rounded to two places and trailing zeros are dropped. For example,
                // "12.500" becomes 12.50 and then "12.5"; "100" becomes 100.00, then 1E+2, which
                // toPlainString prints as "100". Anything that rounds to zero, such as "0.001",
                // takes the zero branch and prints "0".
                BigDecimal decimal = new BigDecimal(commissionRate).setScale(2, RoundingMode.HALF_UP);
                commissionRate = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : decimal.stripTrailingZeros()).toPlainString();
            } catch (NumberFormatException e) {
                // Not a number: the text is shown as it is.
            }
            // rateText is both shown in the footer and used as the highlight target below, so all
            // three places get the same text.
            String rateText = androidx.camera.core.CodeMessageFormatter.concat2(commissionRate, "%");
            String estimateIncome = affiliateProgramModel.getEstimateIncome();
            // A missing income becomes the empty string. BigDecimal rejects "" with
            // NumberFormatException, so the caption ends up blank and gets no "$".
            if (estimateIncome == null) {
                estimateIncome = "";
            }
            try {
                // Unlike the rate, trailing zeros are kept and a "$" is prefixed. For example,
                // "1234.5" becomes "$1234.50" and "0.005" rounds HALF_UP to "$0.01". Text that is
                // not a number is shown without the "$".
                estimateIncome = "$" + new BigDecimal(estimateIncome).setScale(2, RoundingMode.HALF_UP).toPlainString();
            } catch (NumberFormatException e) {
                // Not a number: the text is shown as it is.
            }
            ArticleBannerBinding fragmentAffiliateProgramBinding = (ArticleBannerBinding) affiliateProgramFragment.getBinding();
            BindingAdapters.loadImage(fragmentAffiliateProgramBinding.avatarImage, affiliateProgramModel.getIconUrl());
            fragmentAffiliateProgramBinding.footerText.setText(rateText);
            String joinText = affiliateProgramFragment.getString(2132017265, affiliateProgramModel.getName());
            MaterialButton materialButton = fragmentAffiliateProgramBinding.secondaryButton;
            materialButton.setText(joinText);
            // rateText is passed both as a format argument and as the span target, so the
            // highlight can find the exact substring that was inserted.
            String commissionText = affiliateProgramFragment.getString(2132017256, affiliateProgramModel.getName(), rateText);
            // The same color resource is used for the income highlight below, so both spans look
            // alike.
            Integer highlightColor = ContextCompat.getColor(affiliateProgramFragment.requireContext(), 2131100238);
            CharSequence commissionSpan = SpanHighlighter.highlight(commissionText, Collections.singletonList(rateText), highlightColor);
            fragmentAffiliateProgramBinding.subtitleView.setText(commissionSpan);
            fragmentAffiliateProgramBinding.captionText.setText(estimateIncome);
            // estimateIncome is both inserted here and searched for by the highlighter, just as
            // rateText is above.
            String incomeText = affiliateProgramFragment.getString(2132017232, estimateIncome);
            Integer incomeColor = ContextCompat.getColor(affiliateProgramFragment.requireContext(), 2131100238);
            CharSequence incomeSpan = SpanHighlighter.highlight(incomeText, Collections.singletonList(estimateIncome), incomeColor);
            fragmentAffiliateProgramBinding.detailText.setText(incomeSpan);
            // A missing promoter count is shown as "0" through defaultCount.
            Integer promoterCount = affiliateProgramModel.getPromoterCount();
            String promoterText = affiliateProgramFragment.getString(2132017255,
                    String.valueOf(promoterCount != null ? promoterCount.intValue() : defaultCount));
            fragmentAffiliateProgramBinding.titleView.setText(promoterText);
            // Each render replaces the button's listener, so a click always acts on the most
            // recently bound model.
            materialButton.setOnClickListener(new DispatchingClickListener(12, affiliateProgramFragment, affiliateProgramModel));
        }
        return Unit.INSTANCE;
    }
}
