package app.captcha

import androidx.lifecycle.LifecycleCoroutineScope
import com.geetest.captcha.GTCaptcha4Client

/** The captcha failure listener of CaptchaManager2 (kind 15): the check failed, so the caller gets [CaptchaError]. */
class HostMessageLegacyHolder(
    private val onResult: Function1<Any?, Any?>,
    private val kind: Int,
    private val manager: CaptchaManager2,
    private val scope: LifecycleCoroutineScope
) : GTCaptcha4Client.OnFailureListener {
    override fun onFailure(error: String) {
        onResult(CaptchaError)
    }
}
