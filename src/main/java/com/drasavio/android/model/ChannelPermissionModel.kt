/*
 * Pairs a channel's post and live permission details and reads the minimum price from each, giving
 * 0 when the meta block or its price is absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChannelPermissionModel(
    @Json(name = "post")
    val post: PermissionDetailModel,
    @Json(name = "live")
    val live: PermissionDetailModel
) {
    fun minimumLivePrice() : Int {
        return live.meta?.minimumPriceTvs ?: 0
    }
    
    fun minimumPostPrice() : Int {
        return post.meta?.minimumPriceTvs ?: 0
    }
}
