/*
 * Adapts BiometricPrompt's authentication callback to two Kotlin functions: errors pass their code
 * and text to onError, and a failed attempt calls onFailed with no arguments. Success and help
 * callbacks are not overridden, so they keep the framework's empty behavior.
 */
package app.media;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function2<? super Integer, ? super CharSequence, Unit> onError;
    public final Function0<Unit> onFailed;

    public BiometricCallback(Function2<? super Integer, ? super CharSequence, Unit> onError, Function0<Unit> onFailed) {
        this.onError = onError;
        this.onFailed = onFailed;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.onError.invoke(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        this.onFailed.invoke();
    }
}
