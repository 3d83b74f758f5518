/*
 * Holds a user's premium status parsed from JSON. It can check whether that status is active now
 * and turn it into a UserPremiumEntity for local storage.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.UserPremiumEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumInfoModel(
    @Json(name = "is_premium") val isPremium: Boolean?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "expires_at") val expiresAt: Long?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "source") val source: String?
) {
    /**
     * True only when isPremium is exactly true and the current epoch milliseconds are at or before
     * expiresAt. For example, expiresAt 1000 with now 1001 gives false.
     */
    fun checkPremium(): Boolean {
        val now = System.currentTimeMillis()
        // A missing expiry time counts as not expired
        return isPremium ==true && now <= (expiresAt ?: now)
    }


    /**
     * The user id comes from SharedPrefsStore, not from the userId field. A null isPremium becomes
     * false and a null expiresAt becomes 0.
     */
    fun parseToEntity() : UserPremiumEntity {
        return UserPremiumEntity(
            SharedPrefsStore.instance.getUserUid(), isPremium == true, expiresAt ?: 0, TtlCachingModel.getTtl_userPremium()
        )
    }

    companion object
}
