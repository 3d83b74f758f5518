package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SubPackageNewModel
import analytics.AnalyticsTracker
import app.ui.helpers.AppUtils

/**
 * The kinds of ChatMenuActionHandler2 that no code of the app constructs, moved out of it: merged
 * callbacks (mute with avatar binding 3, subscription thanks dialog 13). Their classes and members
 * exist nowhere in the tree, so this file stays out of the build.
 */
internal class ChatMenuActionHandler2LibraryKinds(
    private val owner: DmChatFragment,
    private val flags: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (flags) {
            3 -> {
                // A null conversation skips the avatar but still reaches updateMuted.
                val conversation = value as LocalConversationsModel?
                val isMuted = conversation?.muted ?: false
                // An already muted conversation returns before anything changes.
                if (isMuted) return
                if (conversation != null) {
                    // Exceptions from starting avatar binding are swallowed so muting still
                    // proceeds.
                    try {
                        owner.launchLifecycle(AvatarBinding(owner, profile = conversation))
                    } catch (_: Exception) {}
                }
                // Always passes true, regardless of the conversation.
                owner.getViewModel().updateMuted(true)
            }

            13 -> {
                val model = value as SubPackageNewModel?
                val utmParams = "${model?.usdPrice} USD"
                // Logged before the dialog, so the event is recorded even if the dialog cannot
                // show.
                AnalyticsTracker.logEvent(
                    category = "membership",
                    starPrice = model?.starPrice ?: "",
                    usdPrice = utmParams,
                )
                val title = owner.getString(R.string.thank_you_for_subscription)
                val description = owner.getString(R.string.subscription_active)
                owner.showInfoDialog(
                    title = title,
                    description = description,
                    buttonText = owner.getString(R.string.button_continue),
                    iconId = R.drawable.ic_check,
                    featuredImageUrl = null,
                )
                // Set before reload so leaving the screen after the subscription notifies the
                // caller.
                owner.notifyOnExit = true
                owner.getViewModel().resetAndLoad()
            }

        }
    }
}
