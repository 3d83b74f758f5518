package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.AvatarModel
import linkedlist.JsonName

/**
 * Every field is nullable with a null default, so a caller sets only the profile fields it means
 * to send.
 */
@Keep
class ProfileBody(
    @JsonName(name = "display_name") var displayName: String? = null,
    @JsonName(name = "avatar") val avatar: AvatarModel? = null,
    @JsonName(name = "allow_nsfw") val allowNsfw: Boolean? = null,
    @JsonName(name = "auto_follow") val autoFollow: Boolean? = null,
    @JsonName(name = "dob") val dob: String? = null,
)
