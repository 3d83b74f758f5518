/*
 * Passes a received QuotePayoutModel on to PayoutAmountFragment's coroutines. Code 0 launches
 * PayoutMethodApplyCoroutine and any other code launches PayoutMethodConfirmCoroutine. Each is
 * launched through ViewModelUtils.launch with the fragment, the method stored at construction and
 * the quote.
 */
package app.wallet;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.QuotePayoutModel;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuoteResultHandler implements Function1 {

    public final int action;

    public final PayoutAmountFragment fragment;

    /**
     * Captured when the handler is built, so a later change of selection does not reach a handler
     * already created.
     */
    public final AvailableMethodModel availableMethod;

    public QuoteResultHandler(PayoutAmountFragment fragment, AvailableMethodModel availableMethod, int action) {
        this.action = action;
        this.fragment = fragment;
        this.availableMethod = availableMethod;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                QuotePayoutModel it = (QuotePayoutModel) obj;
                int i = PayoutAmountFragment.STABLE_FLAGS;
                ViewModelUtils.launch(this.fragment, new PayoutMethodApplyCoroutine(this.fragment, this.availableMethod, it, null));
                return Unit.INSTANCE;

            default:
                QuotePayoutModel quote = (QuotePayoutModel) obj;
                int i2 = PayoutAmountFragment.STABLE_FLAGS;
                ViewModelUtils.launch(this.fragment, new PayoutMethodConfirmCoroutine(this.fragment, this.availableMethod, quote, null));
                return Unit.INSTANCE;
        }
    }
}
