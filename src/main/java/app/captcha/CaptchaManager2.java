/*
 * Runs a Geetest captcha session for an activity and reports the outcome through a callback.
 * startCaptcha resets the attempt counter, configures and creates the client, registers show,
 * success and failure listeners, then starts verification. The success and failure listeners
 * receive the coroutine scope, the callback and this manager. onVerifySuccess counts calls, and
 * only on the second call it launches a background request with the stored user id and device id,
 * cancels the client and reports CaptchaSuccess.
 */
package app.captcha;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;


import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.drasavio.android.model.GeetestVerifyBody;

import app.device.DeviceInfo;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;


import org.json.JSONArray;

import app.prefs.SharedPrefsStore;

import app.remote.calls.DeviceSyncTask;

import app.camera3.CaptureDispatcher;

public final class CaptchaManager2 implements CaptchaManager {
    /**
     * Counts onVerifySuccess calls since the last startCaptcha, which resets it to zero.
     */
    public int attemptCount;
    /**
     * Set by startCaptcha and null before that, which is why later uses check for null.
     */
    public GTCaptcha4Client client;
    public final DeviceSyncTask host;

    public CaptchaManager2(DeviceSyncTask deviceSyncTask) {
        this.host = deviceSyncTask;
    }

    public final void onVerifySuccess(LifecycleCoroutineScope scope, Function1 onResult) {
        this.attemptCount++;
        int attempts = this.attemptCount;
        // Acts only when the count is exactly 2. A first call only increments, and later calls do
        // nothing, so the request and success report happen at most once per startCaptcha.
        if (attempts == 2) {
            String userUid = String.valueOf(SharedPrefsStore.instance.getUserUid());
            String deviceId = DeviceInfo.getDeviceId();
            // The request runs on the IO dispatcher in the given scope, so the cancel and success
            // report below do not wait for it.
            BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioCaptureTask(this, new GeetestVerifyBody(null, null, "sadawasfss", null, null, "android", userUid, deviceId), null));
            GTCaptcha4Client gTCaptcha4Client = this.client;
            if (gTCaptcha4Client != null) {
                gTCaptcha4Client.cancel();
            }
            onResult.invoke(CaptchaSuccess.INSTANCE);
        }
    }

    @Override
    public void startCaptcha(FragmentActivity activity, LifecycleCoroutineScope scope, String captchaId, Function1 onResult) {
        this.attemptCount = 0;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("hideBar", new JSONArray().put("close"));
        // Uses the device locale's language and a 10000 ms timeout, and a touch outside the dialog
        // does not cancel it. The params hide the bar's close control.
        GTCaptcha4Config build = new GTCaptcha4Config.Builder().setLanguage(Locale.getDefault().getLanguage()).setTimeOut(10000).setCanceledOnTouchOutside(false).setParams(params).build();
        GTCaptcha4Client client = GTCaptcha4Client.getClient(activity);
        client.init("YOUR_GEETEST_CAPTCHA_ID", build);
        this.client = client;
        client.addOnWebViewShowListener(new WebViewShowListener(8, onResult));
        GTCaptcha4Client gTCaptcha4Client = this.client;
        if (gTCaptcha4Client != null) {
            gTCaptcha4Client.addOnSuccessListener(new CaptureDispatcher(scope, onResult, this, captchaId));
        }
        GTCaptcha4Client gTCaptcha4Client2 = this.client;
        if (gTCaptcha4Client2 != null) {
            gTCaptcha4Client2.addOnFailureListener(new HostMessageLegacyHolder(onResult, 15, this, scope));
        }
        GTCaptcha4Client gTCaptcha4Client3 = this.client;
        if (gTCaptcha4Client3 != null) {
            // Started last, so every listener is attached before any result can arrive.
            gTCaptcha4Client3.verifyWithCaptcha();
        }
    }
}
