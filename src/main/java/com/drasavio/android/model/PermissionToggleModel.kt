/*
 * Holds feature flags parsed from JSON under three list keys and answers yes/no checks by looking
 * a slug up in those lists. A feature counts as on only when its matching entry has active equal
 * to 1.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PermissionToggleModel(
        @Json(name = "special_features")
        val specialFeatures: List<SpecialFeatureModel>? = emptyList(),

        @Json(name = "common_features")
        val commonFeatures: List<CommonFeatureModel>? = emptyList(),

        @Json(name = "campaigns")
        val campaigns: List<CampaignChannelModel>? = emptyList(),
) {
    /**
     * Only the first entry with a matching slug decides. A null list, no match, or an active value
     * of 0 or 2 all give false.
     */
    fun permissionLiveMulti(): Boolean =
            specialFeatures?.firstOrNull { it.featureSlug == PERMISSION_LIVE_MULTI_GUEST }?.active == 1

    /**
     * Ai-agent and reaction-fee are on when either list enables them. Common features match on
     * slug, not featureSlug.
     */
    fun permissionAiAgent(): Boolean =
            specialFeatures?.firstOrNull { it.featureSlug == PERMISSION_AI_AGENT }?.active == 1
                    || commonFeatures?.firstOrNull { it.slug == PERMISSION_AI_AGENT }?.active == 1

    fun permissionRecording(): Boolean =
            specialFeatures?.firstOrNull { it.featureSlug == PERMISSION_RECORDING }?.active == 1

    fun permissionReactionFee(): Boolean =
            specialFeatures?.firstOrNull { it.featureSlug == PERMISSION_REACTION_FEE }?.active == 1
                    || commonFeatures?.firstOrNull { it.slug == PERMISSION_REACTION_FEE }?.active == 1

    fun permissionScreenShare(): Boolean =
            specialFeatures?.firstOrNull { it.featureSlug == PERMISSION_SCREEN_SHARE }?.active == 1

    companion object {
        const val PERMISSION_LIVE_MULTI_GUEST = "live-multiguest"
        const val PERMISSION_AI_AGENT = "ai-agent"
        const val PERMISSION_RECORDING = "recording"
        const val PERMISSION_REACTION_FEE = "reaction-fee"
        const val PERMISSION_SCREEN_SHARE = "share-screen"

    }
}
