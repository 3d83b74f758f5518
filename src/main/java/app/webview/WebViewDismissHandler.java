/*
 * Tears down the external link dialog's WebView and then closes the dialog, as a one-shot
 * coroutine body.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import app.ui.binding.WebViewBinding13;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WebViewDismissHandler extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalLinkDialogFragment this$0;

    public WebViewDismissHandler(ExternalLinkDialogFragment externalLinkDialogFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = externalLinkDialogFragment;
    }

    @Override 
    public final Continuation create(Continuation coroutineContinuation) {
        return new WebViewDismissHandler(this.this$0, coroutineContinuation);
    }

    @Override 
    public final Object invoke(Object obj) {
        return ((WebViewDismissHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ExternalLinkDialogFragment.UNSET_VALUE;
        ExternalLinkDialogFragment externalLinkDialogFragment = this.this$0;
        WebView webView = ((WebViewBinding13) externalLinkDialogFragment.getBinding()).webView;
        // The WebView is null-checked, so dismissal still happens even when the binding has no
        // WebView.
        if (webView != null) {
            // History is cleared before destroy, because the WebView cannot be used after destroy.
            webView.clearHistory();
            webView.destroy();
        }
        // Allowing state loss lets the dismiss go through even after the host has saved its state,
        // where a plain dismiss would throw.
        externalLinkDialogFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
