/*
 * Pairs an integer title with an integer drawable, kept from shrinking by @Keep.
 */
package com.drasavio.commoncomponents.createlive

import androidx.annotation.Keep

@Keep
data class SettingLiveModel (
    val title:Int,
    val drawable: Int
)
