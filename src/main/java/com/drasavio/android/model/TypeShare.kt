/*
 * Names the share methods as string constants; every value is lowercase with underscores except
 * QR.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
object TypeShare {
    const val QR = "QR"
    const val DIRECT = "direct_link"
    const val COPY = "copy_link"
    const val SOCIAL = "social"
    const val SHARE_GROUP_LINK = "share_group_link"
}
