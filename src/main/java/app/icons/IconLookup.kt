package app.icons

import androidx.core.os.bundleOf
import app.subscription.MembershipPackagesFragment

/**
 * Builds the membership packages screen for a channel, filling the arguments that
 * [MembershipPackagesFragment] reads in setupViews.
 */
object IconLookup {

    @JvmStatic
    fun newMembershipPackagesFragment(
        url: String?,
        id: String,
        slug: String,
        name: String?,
        thumb: String,
        isVerified: Boolean,
        eventCode: String?
    ): MembershipPackagesFragment =
        MembershipPackagesFragment().apply {
            arguments = bundleOf(
                "KEY_MEMBERSHIP_URL" to url,
                "KEY_CHANNEL_ID" to id,
                "KEY_CHANNEL_SLUG" to slug,
                "KEY_CHANNEL_NAME" to name,
                "KEY_CHANNEL_AVATAR_URL" to thumb,
                "KEY_IS_VERIFIED_CHANNEL" to isVerified,
                "KEY_EVENT_CODE" to eventCode
            )
        }
}
