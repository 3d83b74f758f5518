/*
 * Produces a bitmap to represent the mini-app, as a coroutine body. When the thumbnail URL is
 * non-empty it loads that URL with Glide and blocks for the result. On an empty URL or any
 * exception it falls back to the WebView's favicon, then to a bundled drawable. create and invoke
 * make a fresh instance per run that shares only the fragment reference.
 */
package miniapp;

import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FaviconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniAppFragment fragment;

    public FaviconLoader(MiniAppFragment miniAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FaviconLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FaviconLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniAppFragment miniAppFragment = this.fragment;
        // An empty thumbnail URL skips the network load and goes straight to the fallback chain.
        if (miniAppFragment.getThumbUrl().length() > 0) {
            try {
                com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(miniAppFragment.requireContext()).asBitmap().load(miniAppFragment.getThumbUrl());
                request.getClass();
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image keeps
                // its own dimensions. get() blocks the calling thread until the load finishes or
                // fails.
                com.bumptech.glide.request.FutureTarget<Bitmap> future = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                return (Bitmap) future.get();
            } catch (Exception e) {
                e.printStackTrace();
                WebView webView = miniAppFragment.getWebView();
                // Either a null WebView or a page without a favicon ends at the bundled resource,
                // so this method never returns the favicon's absence.
                Bitmap favicon = webView != null ? webView.getFavicon() : null;
                return favicon == null ? BitmapFactory.decodeResource(miniAppFragment.getResources(), 2131233128) : favicon;
            }
        } else {
            WebView webView2 = miniAppFragment.getWebView();
            Bitmap favicon2 = webView2 != null ? webView2.getFavicon() : null;
            return favicon2 == null ? BitmapFactory.decodeResource(miniAppFragment.getResources(), 2131233128) : favicon2;
        }
    }
}
