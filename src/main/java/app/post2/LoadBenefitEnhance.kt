/*
 * Refreshes cached upload and video limits from the server at most daily and stores free and
 * premium values in shared preferences. The fetch time is written last.
 */
package app.post2

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.loadBenefitEnhanceStorage
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BenefitMetadataModel
import com.drasavio.android.model.TeviPremiumBenefitDetailModel
import com.drasavio.android.model.TeviPremiumBenefitMetaDataModel

/**
 * A missing slug becomes the key "", and with duplicate slugs the later item wins.
 */
private fun parseBenefitDetails(details: List<TeviPremiumBenefitMetaDataModel>?) : MutableMap<String, BenefitMetadataModel?> {
    val result = mutableMapOf<String, BenefitMetadataModel?>()
    details?.forEach { item ->
        result[item.slug.orEmpty()] = item.metadata
    }
    return result
}
suspend fun CreatePostViewModel.loadBenefitEnhance() {
    val ttlTime = SharedPrefsStore.getValue("KEY_BENEFIT_ENHANCE_TTL", 0L)

    val now = System.currentTimeMillis()
    val diff = now - ttlTime

    AppLogger.debug("ttl $ttlTime  ---- now $now")

    // Refresh the cached benefit limits at most once a day
    if (diff <= 1000*60*60*24) return

    val loadEnhanceBenefitResponse: BaseResponse<TeviPremiumBenefitDetailModel?> = benefitRepo.loadBenefitEnhanceStorage()

    val details = loadEnhanceBenefitResponse.data?.details

    // Null entries are dropped before parsing. Absent details yield an empty map, so every default
    // below applies.
    val result = parseBenefitDetails(details?.filterNotNull())

    AppLogger.debug("loadBenefitEnhanceStorage ---- $result")

    val videoLength = result["video-length"]
    val videoQuality = result["video-quality"]
    val fileUploadSize = result["file-upload-size"]

    // Scales by 60 and truncates, so free 2.5 stores 150. A missing entry stores 0.
    val videoLengthFree: Long = ((videoLength?.free ?: 0f) * 60f).toLong()
    SharedPrefsStore.saveValue("KEY_BENEFIT_VIDEO_DURATION", videoLengthFree)

    val videoLengthPremium:Long = ((videoLength?.prem ?: 0f) * 60f).toLong()
    SharedPrefsStore.saveValue("KEY_BENEFIT_VIDEO_DURATION_PREMIUM", videoLengthPremium)

    // A missing quality defaults to 1080, which getWidthForHeight turns into the stored value.
    val videoQualityFree:Long = (videoQuality?.free ?: 1080.0f).toLong()
    val videoQualityFreeResolution: Long = SharedPrefsStore.getWidthForHeight(videoQualityFree)

    SharedPrefsStore.saveValue("KEY_BENEFIT_VIDEO_QUALITY", videoQualityFreeResolution)

    val videoQualityPremium:Long = (videoQuality?.prem ?: 1080.0f).toLong()
    val videoQualityPremiumResolution: Long = SharedPrefsStore.getWidthForHeight(videoQualityPremium)

    SharedPrefsStore.saveValue("KEY_BENEFIT_VIDEO_QUALITY_PREMIUM", videoQualityPremiumResolution)

    // A missing size defaults to 500. Fractions are truncated, so 499.9 stores 499.
    val fileUploadFree: Long = (fileUploadSize?.free ?: 500f).toLong()

    SharedPrefsStore.saveValue("KEY_BENEFIT_FILE_SIZE", fileUploadFree)

    val fileUploadPremium: Long = (fileUploadSize?.prem ?: 500f).toLong()

    SharedPrefsStore.saveValue("KEY_BENEFIT_FILE_SIZE_PREMIUM", fileUploadPremium)

    // If the request above throws, this line never runs and the next call tries again.
    SharedPrefsStore.saveValue("KEY_BENEFIT_ENHANCE_TTL", System.currentTimeMillis())
}
