package app.captcha

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The captcha success block that CaptureDispatcher launches on the IO dispatcher: a passed check
 * counts as a verify success of the manager, which reports to onResult.
 */
class CardBinding(
    private val success: Boolean,
    private val onResult: Function1<Any?, Any?>,
    private val manager: CaptchaManager2,
    private val scope: LifecycleCoroutineScope,
    private val captchaId: String?,
    private val response: String?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (success) manager.onVerifySuccess(scope, onResult)
    }
}
