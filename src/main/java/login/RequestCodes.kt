package login

/**
 * Result codes the login sheet closes with. NONE means cancelled. The values are not known from
 * the code; these were chosen, apart from the 412 that the name carries.
 */
object RequestCodes {
    const val NONE = 0
    const val LOGIN_SUCCESS = 1
    const val SIGNUP_SUCCESS = 2
    const val LOGIN_SOCIAL = 3
    const val LOGIN_SCREEN_SESSION_EXPIRED = 401
    const val LOGIN_SCREEN_NO_ANY_LOGIN_METHOD__412 = 412
}
