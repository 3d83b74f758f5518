/*
 * Carries a badge's image, title and level, parcelable for Android bundles and read by
 * GameBadgeJsonAdapter.
 */
package com.drasavio.socket.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class GameBadge(
    val image: String? = null,
    val title: String? = null,
    val level: Int? = 0,
) : Parcelable
