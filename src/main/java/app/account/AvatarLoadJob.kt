/*
 * Shows the channel avatar in the profile menu fragment's avatar view. It plays the animated
 * avatar parsed from the JSON stored under KEY_CHANNEL_AVATAR_ANIMATED when that JSON parses and
 * the user is premium. Otherwise it shows the static avatar URL stored under KEY_CHANNEL_AVATAR.
 */
package app.account

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.ArtworkDetailBindingBase
import com.drasavio.android.model.AvatarVideo
import com.drasavio.commoncomponents.utils.MoshiHelper

suspend fun AvatarLoadJob(fragment: AccountHostFragment) {
    val menuFragment = fragment.menuFragment

    val json = SharedPrefsStore.prefs.getString("KEY_CHANNEL_AVATAR_ANIMATED", "")
    // A missing or empty JSON string skips parsing and leads to the static avatar branch.
    val animatedModel = if (!json.isNullOrEmpty()) MoshiHelper.toObject<AvatarVideo>(json) else null
    val binding = menuFragment.binding as ArtworkDetailBindingBase

    // The animated avatar is only played for premium users
    if (animatedModel != null && SharedPrefsStore.isTeviPremium) {
        AppLogger.debug("AvatarVideoBinder setVideo AccountFragment", "")

        binding.avatarView.bindWithCurrentSession(animatedModel, menuFragment.visibilityTracker, true)
    } else {
        val avatarUrl = SharedPrefsStore.prefs.getString("KEY_CHANNEL_AVATAR", "") as String
        binding.avatarView.setAvatar(avatarUrl)
    }
}
