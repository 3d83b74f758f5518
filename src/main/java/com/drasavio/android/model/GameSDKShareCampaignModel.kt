package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKShareCampaignModel(
    val link : String?,
)
