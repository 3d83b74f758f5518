package com.ixrevan.sns.core.data.listener

/** Asked for a fresh access token when the current one expires; null ends the flow. */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
