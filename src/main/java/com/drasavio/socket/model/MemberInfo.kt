/*
 * Links a user to a team and carries nested display details. The non-null defaults let it be built
 * without arguments and passed as a Parcelable.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class MemberInfo(
    @Json(name = "user_id") val userId: String = "",
    @Json(name = "team_id") val teamId: String = "",
    @Json(name = "detail") val detail: MemberInfoDetail = MemberInfoDetail()
) : Parcelable
