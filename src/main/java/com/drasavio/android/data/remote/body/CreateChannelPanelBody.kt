/*
 * Carries a panel's title, image, url and description. All four are nullable and start as null,
 * and @JsonClass requests a generated Moshi adapter.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateChannelPanelBody(
    var title: String? = null,
    var image: String? = null,
    var url: String? = null,
    var description: String? = null
)
