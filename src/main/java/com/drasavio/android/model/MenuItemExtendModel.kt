/*
 * Describes a menu entry's id, name, icon, link target, active and verified flags, space, slug and
 * app; every field is nullable, but none has a default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MenuItemExtendModel(
    val id: String?,
    val name: String?,
    val icon: String?,
    @Json(name = "target_url")
    val targetUrl: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "space_id")
    val spaceId: String?,
    val verified: Boolean?,
    val slug: String?,
    @Json(name ="app_id")
    val appId: String?,
)
