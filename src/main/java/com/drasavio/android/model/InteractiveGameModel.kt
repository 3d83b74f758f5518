/*
 * Holds one interactive game entry that Moshi reads from JSON through the generated adapter. When
 * a key is absent, the adapter builds the object through the default-arguments constructor: the
 * five annotated fields default to empty strings or empty models, and the six others default to
 * null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.model.UIConfigModel

@JsonClass(generateAdapter = true)
@Keep
data class InteractiveGameModel(
    @Json(name = "id")
    var id: String = "",
    @Json(name = "name")
    var name: String = "",
    @Json(name = "images")
    var images: BannerModel = BannerModel(),
    @Json(name = "type")
    var type: String = "",
    @Json(name = "config")
    var config: GameConfigModel = GameConfigModel(),

    var gameId: String? = null,

    val subType: String ?= null,
    val animation: Boolean ?= null,
    val url: String ?= null,
    val uiConfig: UIConfigModel ?= null,
    val running: Boolean ?= null
) {
    /**
     * Compile-time string constants that need no instance; the values are spelled differently
     * (BANNER_CAMPAIGN is upper case, the rest lower case with hyphens), so exact-match
     * comparisons must use them as written.
     */
    companion object {
        const val LUCKY_MONEY = "lucky-money"
        const val CONTEST = "contest"
        const val VOTING = "voting"
        const val MINI_GAME_TURNTABLE = "mini-game-turntable"
        const val MINI_GAME_CALL_GIFT = "call-gift"
        const val MINI_GAME_DICE = "mini-game-dice"
        const val MINI_GAME_ROLL = "mini-game-roll"
        const val MINI_GAME_PK = "pk"
        const val MINI_GAME_WHEEL_OF_FORTUNE = "wheel-of-fortune"
        const val BANNER_CAMPAIGN = "BANNER_CAMPAIGN"

        const val SUB_TYPE_MINI_GAME_1 = "mini-game-1"
        const val SUB_TYPE_MINI_GAME_2 = "mini-game-2"
        const val SUB_TYPE_MINI_GAME_3 = "mini-game-3"
    }
}
