/*
 * Holds a banner's image, cover, link and avatar video, and can be parcelled and mapped to JSON by
 * Moshi.
 */
package com.drasavio.android.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class BannerModel(
    var banner: String?=null,
    var thumb: String?=null,
    var cover:String?=null,
    var uri:String?=null,
    @Json(name = "avatar_video") var avatarVideo: AvatarVideo?=null
) : Parcelable{
    /**
     * Copies only banner and thumb; org.json's put removes a key whose value is null, so null
     * fields are left out.
     */
    fun toJSONObject():JSONObject{
        val json=JSONObject()
        json.put("banner",banner)
        json.put("thumb",thumb)
        return json
    }
}
