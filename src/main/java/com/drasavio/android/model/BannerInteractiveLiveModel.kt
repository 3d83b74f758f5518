/*
 * Groups a live banner's grow events, third-party games and interactive games; each one may be
 * missing and is then null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.drasavio.android.game.game3rd.GameSDKModel

@JsonClass(generateAdapter = true)
@Keep
data class BannerInteractiveLiveModel (
    @Json(name = "grow_events") val growEvents:List<CampaignChannelModel>?,
    @Json(name = "third_party_games") val thirdPartyGames:List<GameSDKModel>?,
    @Json(name = "interactive_games") val interactiveGames:InteractiveLiveGameModel?
)
