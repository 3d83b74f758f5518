/*
 * Holds a feature entry with nullable ids, names, a slug, a Boolean running, an Int active and a
 * nested meta object, and maps it into an InteractiveGameModel.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SpecialFeatureModel (
        @Json(name = "id") val id: String?,
        @Json(name = "channel_id") val channelId: String?,
        @Json(name = "meta") val meta: SpecialMetaModel?,
        @Json(name = "feature_id") val featureId: String?,
        @Json(name = "feature_name") val featureName: String?,
        @Json(name = "feature_slug") val featureSlug: String?,

        @Json(name = "running") val running: Boolean?,
        val active: Int?,
    ) {
        /**
         * Computed from meta rather than passed to the constructor, so the JSON adapter neither
         * reads nor writes it.
         */
        val miniGameUrl: String? get() = meta?.uri

        /**
         * Positional: a missing slug, name or type becomes "", missing images and config become
         * new BannerModel() and GameConfigModel(), and the other meta fields and running pass
         * through as they are.
         */
        fun toInteractiveModel(): InteractiveGameModel = InteractiveGameModel(
                featureSlug ?: "",
                featureName ?: "",
                meta?.images ?: BannerModel(),
                meta?.type ?: "",
                meta?.config ?: GameConfigModel(),
                meta?.gameId,
                meta?.subType,
                meta?.animation,
                meta?.uri,
                meta?.uiConfig,
                running
        )
}
