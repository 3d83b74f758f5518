package app.billing.task;

import android.view.View;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.ui.binding.WebViewBinding8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that makes the activity's web view visible; it does nothing when the binding or
 * its web view is null.
 */
public final class ShowLoadingAction extends Ae.j implements Function1 {
    public final AddStripePayoutMethodActivity activity;
    public ShowLoadingAction(AddStripePayoutMethodActivity activity, ye.c_2 continuation) {
        super(1, continuation);
        this.activity = activity;
    }
    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new ShowLoadingAction(activity, continuation);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((ShowLoadingAction) create((ye.c_2) obj)).invokeSuspend(Unit.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        int companion = AddStripePayoutMethodActivity.Companion;
        WebViewBinding8 webViewBinding8 = (WebViewBinding8) this.activity.binding;
        // The binding may be null if the view was never inflated or was already torn down, so both
        // null checks are kept.
        if (webViewBinding8 != null) {
            View webView = webViewBinding8.webView;
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
        }
        return Unit.a;
    }
}
