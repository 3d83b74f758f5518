package login

/**
 * Provider names the login sheet passes to the captcha and the sign-in calls. The values are not
 * known from the code; these were chosen to match the provider names of the connect endpoints.
 */
object AppConstant {
    const val SOCIAL_GOOGLE = "google"
    const val SOCIAL_FACEBOOK = "facebook"
    const val SOCIAL_KAKAO = "kakao"
    const val SOCIAL_TWITTER = "twitter"
    const val SOCIAL_TELEGRAM = "telegram"
    const val SOCIAL_LINE = "line"
    const val SOCIAL_DEFAULT = "email"
}

/** Captcha action of the plain (email) login; value chosen, not known from the code. */
const val TURNSTILE_ACTION_EMAIL_LOGIN = "email_login"
