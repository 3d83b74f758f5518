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

    /**
     * The sheet of a quoted post (PostShareAction): the detail screen of [post] shown as a sheet,
     * as PostViewHolderFactory.showQuotedVideoPost opens it. When it closes, onClose runs and then
     * onChanged gets whether it changed and the post it holds.
     */
    @JvmStatic
    fun createQuoteSheet(
        postId: String,
        keep: Boolean,
        post: com.drasavio.android.model.PostModel?,
        source: String? = null,
        onClose: () -> Unit,
        onChanged: (Boolean, com.drasavio.android.model.PostModel?) -> Any?
    ): app.post3.PostDetailFragment =
        app.post3.PostDetailFragment.newInstance(postId, keep, post, source, null) { p, changed ->
            onClose()
            onChanged(changed, p)
        }

    // The form with the default mask, as the Java callers pass it (0x8: no source).
    @JvmStatic
    fun createQuoteSheet(
        postId: String,
        keep: Boolean,
        post: com.drasavio.android.model.PostModel?,
        source: String?,
        onClose: () -> Unit,
        onChanged: (Boolean, com.drasavio.android.model.PostModel?) -> Any?,
        mask: Int
    ): app.post3.PostDetailFragment =
        createQuoteSheet(postId, keep, post, if (mask and 0x8 != 0) null else source, onClose, onChanged)
}
