/*
 * Adapts a three-argument picker result to a WebView ValueCallback, forwarding the first argument
 * as a one-element Uri array; the second and third arguments are not used.
 */
package app.action;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class FileChooserCallback implements Function3 {
    /**
     * With 0, a null Uri leaves the callback unanswered. Any other value answers null, the
     * WebView's cancel signal, so the file input is not left waiting.
     */
    public final int kind;
    public final ValueCallback callback;

    public FileChooserCallback(ValueCallback valueCallback, int i) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Uri uri = (Uri) first;
        String name = (String) third;
        switch (kind) {
            case 0:
                if (uri != null) {
                    ValueCallback valueCallback = this.callback;
                    // A null callback is skipped in both branches, so nothing is delivered and no
                    // exception is thrown.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(new Uri[]{uri});
                        break;
                    }
                }
                break;
            default:
                ValueCallback resultCallback = this.callback;
                if (uri == null) {
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue(null);
                        break;
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue(new Uri[]{uri});
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
