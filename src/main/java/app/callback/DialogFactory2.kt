package app.callback

import androidx.core.os.bundleOf
import app.share.ShareLinkDialog

/** The builders of the share-link dialog ([ShareLinkDialog]), under the names their callers use. */
object DialogFactory2 {

    /** The dialog of a share link's [token]. */
    @JvmStatic
    fun create(token: String?): ShareLinkDialog = ShareLinkDialog().apply {
        arguments = bundleOf(ShareLinkDialog.KEY_TOKEN to token)
    }

    /** The dialog of a channel's share link: [name] is its title, [tag] stands under the token, and [onDismissed] runs when it goes away. */
    @JvmStatic
    fun createForChannel(token: String?, name: String, tag: String?, onDismissed: () -> Any?): ShareLinkDialog =
        ShareLinkDialog().apply {
            arguments = bundleOf(
                ShareLinkDialog.KEY_TOKEN to token,
                ShareLinkDialog.KEY_NAME to name,
                ShareLinkDialog.KEY_TAG to tag,
            )
            this.onDismissed = onDismissed
        }
}
