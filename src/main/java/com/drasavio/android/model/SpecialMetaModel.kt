/*
 * Holds one special-item description read from JSON by Moshi. The @Json annotations map hyphenated
 * and snake-case keys to Kotlin properties. Every property is nullable, and only images has a
 * default, which is null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.model.UIConfigModel

@Keep
@JsonClass(generateAdapter = true)
data class SpecialMetaModel(
    val type: String?,
    val config: GameConfigModel?,
    val domain: String?,
    val images: BannerModel? = null,
    @Json(name = "game_id") val gameId: String?,
    val position: String?,
    @Json(name = "sub-type") val subType: String?,
    val animation: Boolean?,
    val description: String?,
    val uri: String?,
    @Json(name = "force-open") val forceOpen: Boolean?,
    @Json(name = "ui_config") val uiConfig: UIConfigModel?
)
