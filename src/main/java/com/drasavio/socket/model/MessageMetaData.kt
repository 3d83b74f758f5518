/*
 * Carries optional icon, background and spun-option strings for a message, is Parcelable, and is
 * read from JSON with spinned_option mapped to spunOption.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class MessageMetaData(
    val icon: String?,
    val background: String?,
    @Json(name = "spinned_option")
    val spunOption: String?,
) : Parcelable
