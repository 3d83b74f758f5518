/*
 * Request body for creating a channel; name is required, while slug and images default to null
 * when omitted from JSON.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.drasavio.android.model.BannerModel

@Keep
@JsonClass(generateAdapter = true)
class CreateMyChannelBody(

    val name: String,

    val slug: String? = null,

    var images: BannerModel? = null
)
