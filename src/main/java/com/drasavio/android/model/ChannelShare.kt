/*
 * Holds seven fixed lowercase string constants for share targets; @Keep keeps code shrinking from
 * removing or renaming the object.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
object ChannelShare {
    const val INTERNAL = "internal"
    const val DIRECT = "direct"
    const val INSTAGRAM = "instagram"
    const val TELEGRAM = "telegram"
    const val SNAPCHAT = "snapchat"
    const val FACEBOOK = "facebook"
    const val X = "x"
}
