/*
 * Campaign flag and value read from JSON; absent keys become false and 1.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActionFeeCampaignModel(
    val active: Boolean? = false,
    val value: Int? = 1) {

}
