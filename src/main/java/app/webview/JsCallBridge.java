/*
 * Gives page JavaScript a jsCall entry point. It logs the action and data and replies with a fixed
 * acknowledgement.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.media.AppLogger;
import app.runnables.ToStringBuilder;

import org.jetbrains.annotations.NotNull;

public final class JsCallBridge {
    @JavascriptInterface
    @NotNull
    public final String jsCall(@NotNull String action, @NotNull String data) {
        String str = action;
        String str2 = data;
        AppLogger.debug(ToStringBuilder.concat("TeviJavaScriptInterface ", str, " --- ", str2), "", new Object[0]);
        // Only the action is echoed back. For an action of "close", the page receives "receive
        // action: close".
        return "receive action: " + str;
    }
}
