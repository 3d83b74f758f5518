/*
 * Wraps an ExtensionModel found under "package" together with its own id, channel id, package id,
 * fee and status flags read from JSON.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class MyExtensionModel(
    val id: String?,

    @Json(name = "channel_id") val channelId: String?,

    @Json(name = "package_id")val packageId: String?,

    @Json(name = "package_fee")val packageFee: Float?,

    val active: Boolean?,

    val installed: Boolean?,

    @Json(name = "package")val packageData: ExtensionModel?
) {

    /**
     * Returns packageData with id, active and installed replaced by this wrapper's values, or null
     * when packageData is null; channelId, packageId and packageFee are not carried over.
     */
    fun toExtensionModel(): ExtensionModel? {
        return packageData?.copy(
            id = id,
            active = active,
            installed = installed
        )
    }

    override fun toString(): String {
        return "MyExtensionModel(" +
                "id=$id, channelId=$channelId, packageId=$packageId, packageFee=$packageFee, active=$active, installed=$installed, packageData=$packageData)"
    }

}
