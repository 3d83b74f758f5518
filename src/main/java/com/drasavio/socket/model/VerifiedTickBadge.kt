/*
 * Holds an optional image and title for a verified badge, readable from JSON and Parcelable, with
 * both defaulting to null.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class VerifiedTickBadge(
    val image: String? = null,
    val title: String? = null,
) : Parcelable
