/*
 * Moshi-bound result of a subscription transaction check with three nullable fields.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CheckTransactionSubscriptionPremiumModel (
    @Json(name = "belongs_to_another_user")
    val belongsToAnotherUser : Boolean?,
    @Json(name = "owner_user_id")
    val ownerUserId: String?,
    @Json(name = "is_expired")
    val expired : Boolean?,
    ) {
    /**
     * True only when belongsToAnotherUser is true and expired is exactly false; a null in either
     * field gives false.
     */
    fun isExist(): Boolean{
        return belongsToAnotherUser == true && expired == false

    }
}
