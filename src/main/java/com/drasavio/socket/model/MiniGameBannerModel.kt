package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * @Keep > Ignore proguard obfuscate this class
 */
@Keep
data class MiniGameBannerModel(

    @Json(name = "force_open")
    val forceOpen: Boolean? = null,

    @Json(name = "game_id")
    val gameId: String? = null,

    @Json(name = "campaign")
    val campaign: CampaignLiteModel? = null,

    @Json(name = "banner")
    val banner: MiniGameBannerDataModel? = null,

    @Json(name = "ui_config")
    val uiConfig: UIConfigModel? = null,

    @Transient
    val isGameSDK: Boolean = false
)
