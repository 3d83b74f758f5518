/*
 * Describes one premium benefit as read from JSON, with free and premium values side by side;
 * every field is nullable and defaults to null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import kotlin.jvm.Transient

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumBenefitMetaDataModel(
    @Json(name = "benefit_id")
    val benefitId: Int? = null,
    @Json(name = "free_value")
    val freeValue: String? = null,
    val id: Int? = null,
    @Json(name = "prem_value")
    val premValue: String? = null,
    val title: String? = null,
    val description: String? = null,
    val slug: String? = null,
    val metadata: BenefitMetadataModel? = null,
    @Transient
    val titleRes: Int? = null,
    @Transient
    val desRes: Int? = null,
) {
    /**
     * The class itself never reads these slug strings; they are for comparing against slug.
     */
    companion object {
        const val SLUG_VIDEO_LENGTH = "video-length"
        const val SLUG_VIDEO_QUALITY = "video-quality"
        const val SLUG_FILE_UPLOAD_SIZE = "file-upload-size"
        const val SLUG_BONUS_PURCHASE = "star-purchase-bonus"
        const val SLUG_ENHANCED_STORAGE_UPLOAD = "enhanced-storage-upload"
    }
}
