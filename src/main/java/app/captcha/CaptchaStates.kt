package app.captcha

/** The captcha check is showing. */
object CaptchaLoading : CaptchaBase()

/** The captcha check passed. */
object CaptchaSuccess : CaptchaBase()

/** The captcha check failed or could not run. */
object CaptchaError : CaptchaBase()

/** The user closed the captcha check. */
object CaptchaDismissed : CaptchaBase()
