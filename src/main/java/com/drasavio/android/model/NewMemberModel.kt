/*
 * Holds a member's profile as read from JSON, with defaults for missing fields. It formats the
 * join date and slug for display, using a date formatter that is resolved lazily through Koin.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.date.DateTextFormatter
import app.model.KoinLazyResolver
import org.koin.core.component.KoinComponent as KoinScopeHolder
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NewMemberModel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "date_joined") val dateJoined: Long = 0L,
    @Json(name = "avatar") val avatar: AvatarModel? = AvatarModel(),
) : KoinScopeHolder {
    val dateTimeUtils: DateTextFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinLazyResolver(this, 6)() as DateTextFormatter }

    fun getTime(): String = dateTimeUtils.formatDate(dateJoined, "MMM dd, yyyy")

    fun slugString() = "@$slug"
}
