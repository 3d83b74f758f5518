package app.captcha

import app.remote.calls.geetestVerifyCall
import com.drasavio.android.model.GeetestVerifyBody
import kotlinx.coroutines.CoroutineScope

/** Posts the Geetest verify body through the captcha manager's host; CaptchaManager2 launches it on a verify success. */
class AudioCaptureTask(private val manager: CaptchaManager2, private val body: GeetestVerifyBody, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.host.geetestVerifyCall(body)
    }
}
