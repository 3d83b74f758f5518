/*
 * Socket message wrapping a mini-game banner payload; isCloseBanner is true only when cmd equals
 * "close_banner", and data may be null.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameBannerResultModel(

    val type: String?,

    val cmd: String?,

    @Json(name = "time_ms")
    val timeMs: Long?,

    val data: MiniGameBannerModel?

) {

    val isCloseBanner: Boolean
        get() = cmd == "close_banner"

}
