/*
 * Holds one extension's data as exchanged in JSON, with snake_case keys mapped by @Json and every
 * property nullable. All properties default to null except isListingGame, which defaults to false.
 * toBodyUpdate reduces the model to the three values an UpdateExtensionBody takes.
 */
package com.drasavio.android.model

import com.drasavio.android.data.remote.body.UpdateExtensionBody
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExtensionModel(
    val id: String? = null,
    val name: String? = null,
    val organization: String? = null,
    val type: String? = null,
    val subtype: String? = null,
    val features: List<String>? = null,
    @Json(name = "short_description")
    val shortDescription: String? = null,
    @Json(name = "long_description")
    val longDescription: String? = null,
    val thumbnail: String? = null,
    val banners: List<String>? = null,
    @Json(name = "original_fee")
    val originalFee: Float? = null,

    val active:Boolean? = null,
    @Json(name = "organization_id")
    val organizationId: String? = null,
    val installed: Boolean? = null,
    @Json(name = "shareable_link")
    val shareableLink: String? = null,
    @Json(name = "is_listing_game")
    val isListingGame: Boolean? = false
){
    /**
     * A null id becomes an empty string and a null installed or active becomes false, so the body
     * never receives null. All other properties are left out.
     */
    fun toBodyUpdate():UpdateExtensionBody{
        return UpdateExtensionBody(
            id?:"",
            installed?:false,
            active?:false
        )
    }
}
