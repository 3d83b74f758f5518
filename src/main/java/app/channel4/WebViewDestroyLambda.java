/*
 * Coroutine body that tears down the channel fragment's WebView. It clears the navigation history
 * and then destroys the view, and does nothing when the binding holds no WebView. create and
 * invoke follow the Kotlin suspend-lambda pattern of a fresh instance per call, with a body that
 * completes without suspending.
 */
package app.channel4;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.BalanceWebBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewDestroyLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelDetailFragment fragment;

    public WebViewDestroyLambda(ChannelDetailFragment channelDetailFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = channelDetailFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new WebViewDestroyLambda(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((WebViewDestroyLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ChannelDetailFragment.DEFAULT_ID;
        // The binding must still be available when this runs, because getBinding is read without a
        // check.
        WebView webView = ((BalanceWebBinding) this.fragment.getBinding()).webView;
        if (webView != null) {
            // History is cleared first because a destroyed WebView must not be used again.
            webView.clearHistory();
            webView.destroy();
        }
        return Unit.INSTANCE;
    }
}
