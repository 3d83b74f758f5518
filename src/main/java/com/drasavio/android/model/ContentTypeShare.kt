package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
object ContentTypeShare {
    /**
     * CHANNEL is "space", not "channel", so compare against the constant rather than a literal.
     */
    const val POST = "post"
    const val CHANNEL = "space"
    const val LIVE = "live"
    const val CREATOR = "creator"
    const val COLLECTION = "collection"
    const val CAMPAIGN = "campaign"
    const val MEMBERSHIP = "membership"
    const val DONATION = "donation"
    const val MESSAGING = "messaging"
    const val MINI_APP = "mini_app"

    /**
     * These extensions are only visible inside the ContentTypeShare scope, or where they are
     * imported from it.
     */
    fun String.isPost(): Boolean = this == POST

    fun String.isChannel(): Boolean = this == CHANNEL

    fun String.isLive(): Boolean = this == LIVE
}
