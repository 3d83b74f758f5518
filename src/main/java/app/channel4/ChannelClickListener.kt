/*
 * Handles the three clicks of the channel detail screen, chosen by the action code the fragment
 * passes in. Code 0 opens a share sheet built from stored channel prefs and the loaded game link.
 * Code 1 closes the channel. Any other code, such as the 2 used for the balance view, opens the
 * purchase sheet showing the current balance.
 */
package app.channel4

import android.view.View
import app.share.ShareBottomSheet
import app.feed.PackageActionHandler
import app.lifecycle.ViewModelUtils
import app.util.ClassTags
import drawables.DrawableUtils
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge

class ChannelClickListener(
    private val fragment: ChannelDetailFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = fragment
        when (action) {
            0 -> {
                val defaultFlags = ShareBottomSheet.DEFAULT_FLAGS
                // Each prefs read defaults to "", and a null result throws rather than passing
                // null on; utmId is null when no campaign was parsed in onCreate.
                val share = ShareModel(
                    banner = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_AVATAR", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    title = SharedPrefsStore.instance.getPrefs().getString("key_channel_name", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    description = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    contentShare = target.getViewModel().gameSdkModel?.gameLink,
                    utmContent = "campaign",
                    utmSource = "internal",
                    utmCreator = SharedPrefsStore.instance.getUserUid().toString(),
                    utmId = target.campaign?.id,
                    verifiedTickBadge = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG", "").let { v ->
                        when (v) {
                            // A null stored badge gives no badge, while any non-null string, even
                            // the default "", is wrapped in a VerifiedTickBadge.
                            null -> null
                            else -> VerifiedTickBadge(v, null)
                        }
                    },
                )
                DrawableUtils.createShareSheet(share).showSafely(target.childFragmentManager, ClassTags.tagOf(ShareBottomSheet::class))
            }
            1 -> {
                val i = ChannelDetailFragment.DEFAULT_ID
                target.closeChannel()
            }
            else -> {
                val current = fragment
                // Requires balanceState to hold a BalanceModel; its formatted amount is passed on
                // as the balance shown in the sheet.
                ViewModelUtils.openPurchaseSheet(current, "campaign", (current.getViewModel().balanceState.value as BalanceModel).formatMoney(), null, null, PackageActionHandler(18), null, null, null, null, null)
            }
        }
    }
}
