package app.channel4

import android.view.View
import app.share.ShareBottomSheet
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
                val share = ShareModel(
                    avatar = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_AVATAR", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    channelName = SharedPrefsStore.instance.getPrefs().getString("key_channel_name", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    channelSlug = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    linkGame = target.getScreenViewModel().gameSdkModel?.gameLink,
                    type = "campaign",
                    productShare = "internal",
                    userUid = SharedPrefsStore.instance.getUserUid().toString(),
                    campaignId = target.campaign?.id,
                    badgeModel = SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG", "").let { v ->
                        when (v) {
                            null -> null
                            else -> VerifiedTickBadge(v, null)
                        }
                    },
                )
                DrawableUtils.createShareSheet(share).showSafely(target.childFragmentManager, ResultUtils.tagOf(ShareBottomSheet::class))
            }
            1 -> {
                val i = ChannelDetailFragment.DEFAULT_ID
                target.closeScreen()
            }
            else -> {
                val current = fragment
                ViewModelUtils.openBalanceScreen(current, "campaign", (current.getScreenViewModel().balanceState.a.value as BalanceModel).formatMoney(), null, null, PackageActionHandler(18), null, null, null, null, null)
            }
        }
    }
}
