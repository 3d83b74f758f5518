/*
 * Exposes jsCall to a WebView page through @JavascriptInterface. Each call is logged and forwarded
 * with both strings to the listener. The page then gets back "receive action: " plus the first
 * string.
 */
package miniapp;

import android.webkit.JavascriptInterface;

import app.media.AppLogger;
import app.runnables.ToStringBuilder;
import text.StringUtils;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class JsBridge {
    public Function2 listener;

    @JavascriptInterface
    @NotNull
    public final String jsCall(@NotNull String str, @NotNull String str2) {
        AppLogger.debug(ToStringBuilder.concat("TeviJavaScriptInterface ", str, " --- ", str2), "", new Object[0]);
        // WebView runs interface methods on a background thread, so the listener is invoked there
        // and not on the main thread; with no listener, the call is still logged and acknowledged.
        Function2 function2 = this.listener;
        if (function2 != null) {
            function2.invoke(str, str2);
        }
        return StringUtils.concat("receive action: ", str);
    }
}
