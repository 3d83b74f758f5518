/*
 * Handles a captcha success callback by starting a coroutine on the IO dispatcher within the
 * stored lifecycle scope. The coroutine runs a CardBinding built from the success flag, the
 * response and the callback, captcha manager and text given to the constructor.
 */
package app.camera3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.geetest.captcha.GTCaptcha4Client;

import kotlin.jvm.functions.Function1;

import app.captcha.CardBinding;
import app.captcha.CaptchaManager2;

public final class CaptureDispatcher implements GTCaptcha4Client.OnSuccessListener {
    // Selects which body apply(Object) runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override // com.geetest.captcha.GTCaptcha4Client.OnSuccessListener
    public final void onSuccess(boolean success, String response) {
        // Both casts of first need a LifecycleCoroutineScope, so any other type fails here.
        BuildersKt.launch((CoroutineScope) this.first, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CardBinding(success, (Function1) this.third, (CaptchaManager2) this.fourth, (androidx.lifecycle.LifecycleCoroutineScope) this.first, (String) this.second, response, null));
    }

    public CaptureDispatcher(androidx.lifecycle.LifecycleCoroutineScope scope, Function1 callback, CaptchaManager2 captchaManager, String text) {
        // This constructor always sets kind to 8, whatever its arguments.
        this.kind = 8;
        this.first = scope;
        this.third = callback;
        this.fourth = captchaManager;
        this.second = text;
    }
}
