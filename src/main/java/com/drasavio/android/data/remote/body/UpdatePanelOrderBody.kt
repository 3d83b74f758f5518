/*
 * Sends a required list of ids as a JSON body.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class UpdatePanelOrderBody(
    val ids: List<String>
)
