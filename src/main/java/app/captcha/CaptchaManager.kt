package app.captcha

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * Runs the captcha check over [activity] and reports its states to [onResult]: [CaptchaLoading]
 * while the check shows, then [CaptchaSuccess], [CaptchaError] or [CaptchaDismissed].
 */
interface CaptchaManager {
    fun startCaptcha(activity: FragmentActivity, scope: LifecycleCoroutineScope, captchaId: String, onResult: Function1<Any?, Any?>)
}
