package app.captcha

import com.geetest.captcha.GTCaptcha4Client

/** Tells the captcha caller that the check is showing ([CaptchaLoading]); CaptchaManager2 adds it with kind 8. */
class WebViewShowListener(private val kind: Int, private val onResult: Function1<Any?, Any?>) : GTCaptcha4Client.OnWebViewShowListener {
    override fun onWebViewShow() {
        onResult(CaptchaLoading)
    }
}
