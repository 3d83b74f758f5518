package hh

import android.content.Intent
import android.view.View
import app.space.edit.SpaceEditFragment
import app.share.ShareBottomSheet
import app.util.ClassTags
import bf.AppPreferences
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment
import com.drasavio.android.ui.qr.QrCodeActivity
import drawables.DrawableUtils

/**
 * A button of the creator's channel page, by [kind]: 0 the scan button opens the QR scanner, 3 the
 * inbox and 5 the notifications button open the inbox, 7 shares the stored channel, 9 opens the
 * channel's edit screen; the others (1 interest, 2 TV, 4 follows, 6 avatar, 8 verified badge, 10 my
 * activity) are handed to the page's view model as the button tapped.
 */
class ChannelClickListener(private val fragment: MyChannelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), QrCodeActivity::class.java))
            3, 5 -> SystemNotificationDialogFragment().show(fragment.childFragmentManager)
            7 -> {
                val badge: String = AppPreferences["KEY_CHANNEL_VERIFIED_IMG", ""]
                val share = ShareModel(
                    banner = AppPreferences["KEY_CHANNEL_AVATAR", ""],
                    title = AppPreferences["key_channel_name", ""],
                    description = AppPreferences["KEY_CHANNEL_SLUG", ""],
                    contentShare = AppPreferences["KEY_CHANNEL_LINK_SHARE_MESSAGE", ""],
                    utmContent = "creator",
                    verifiedTickBadge = if (badge.isEmpty()) null else VerifiedTickBadge(badge, null),
                )
                DrawableUtils.createShareSheet(share).showSafely(fragment.childFragmentManager, ClassTags.tagOf(ShareBottomSheet::class))
            }
            9 -> SpaceEditFragment().open(fragment.childFragmentManager)
            else -> fragment.getViewModel().selectAction(kind)
        }
    }
}
