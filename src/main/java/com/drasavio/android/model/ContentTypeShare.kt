/*
 * Gathers the string values for shareable content kinds and for share targets, plus extension
 * checks for three of the kinds.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
object ContentTypeShare {
    const val POST = "post"
    /**
     * The value is "space", so a string equal to "channel" does not pass isChannel.
     */
    const val CHANNEL = "space"
    const val LIVE = "live"
    const val CREATOR = "creator"
    const val COLLECTION = "collection"
    const val CAMPAIGN = "campaign"
    const val MEMBERSHIP = "membership"
    const val DONATION = "donation"
    const val MESSAGING = "messaging"
    const val MINI_APP = "mini_app"
    const val BOOK_INLINE = "book_inline"
    const val BOOK_CHAPTER = "book_chapter"

    // Share targets, sent as the short link's content like the share sheet's own rows
    const val TELEGRAM = "share_on_tele"
    const val COPY_LINK = "share_on_copy"
    const val WHATSAPP = "share_on_whatsapp"
    const val BLUESKY = "share_on_bluesky"
    const val TWITTER = "share_on_twitter"
    const val MESSENGER = "share_on_messenger"
    const val FACEBOOK = "share_on_facebook"

    /**
     * Comparisons are exact and case-sensitive, so "Post" fails.
     */
    fun String.isPost(): Boolean = this == POST

    fun String.isChannel(): Boolean = this == CHANNEL

    fun String.isLive(): Boolean = this == LIVE
}
