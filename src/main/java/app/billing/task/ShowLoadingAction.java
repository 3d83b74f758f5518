/*
 * A one-argument suspend lambda that makes the activity's WebView visible. It does nothing when
 * the activity's binding or its web view is null. It has no suspension point, so it always
 * completes with Unit in a single call.
 */
package app.billing.task;

import android.view.View;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.ui.binding.WebViewBinding8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final AddStripePayoutMethodActivity activity;
    public ShowLoadingAction(AddStripePayoutMethodActivity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, keeping the same activity.
        return new ShowLoadingAction(activity, continuation);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((ShowLoadingAction) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        AddStripePayoutMethodActivity.Companion companion = AddStripePayoutMethodActivity.Companion;
        // Reads the binding at run time, so a binding that is not yet available simply skips the
        // change.
        WebViewBinding8 webViewBinding8 = (WebViewBinding8) this.activity.getBinding();
        if (webViewBinding8 != null) {
            View webView = webViewBinding8.webView;
            if (webView != null) {
                // Only changes visibility, so a page already loaded into the view stays as it is.
                webView.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
