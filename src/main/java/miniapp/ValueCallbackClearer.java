/*
 * Completes a stored WebView ValueCallback by delivering null to it; both kinds behave the same.
 */
package miniapp;

import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueCallbackClearer implements Function0 {
    public final int kind;
    public final ValueCallback callback;

    public ValueCallbackClearer(ValueCallback valueCallback, int i2) {
        this.kind = i2;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        ValueCallback valueCallback = this.callback;
        switch (this.kind) {
            case 0:
                // A null callback is skipped. Otherwise null is delivered as the value, so whoever
                // waits on the callback receives an answer instead of staying pending.
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                return Unit.INSTANCE;
            default:
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
