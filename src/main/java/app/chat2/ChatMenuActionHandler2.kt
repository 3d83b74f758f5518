/*
 * Handles callback values for a DmChatFragment, with flags fixed at construction choosing how the
 * untyped value is cast and used. Most branches pass a message or message id to the fragment's
 * MessageAdapter to update it, mark it sent or mark it failed, and do nothing while no adapter is
 * set. Other branches toggle the body layout, react to a conversation, show a toast about group
 * deletion or leaving, and confirm a subscription. A value of the wrong type for its flag fails
 * the cast with an exception.
 */
package app.chat2

import android.view.View
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SubPackageNewModel
import analytics.AnalyticsTracker

import app.ui.helpers.AppUtils

internal class ChatMenuActionHandler2(
    private val owner: DmChatFragment,
    private val flags: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val url: CharSequence?
        val url2: String
        // Flags 6, 9, 11 and 14 all mark a message sent, and flags 7, 10, 12 and any unlisted flag
        // mark a message id as failed, so several sources share one adapter update.
        when (flags) {
            0 -> {
                val hideMediaView = value as Boolean
                // True hides the body layout with GONE, so it takes no space, and false shows it
                // again.
                owner.binding.bodyLayout.setVisibility(if (hideMediaView) View.GONE else View.VISIBLE)
                return
            }

            1 -> {
                value as ChatItemMenuModel
                owner.getViewModel()
            }

            2 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                // The adapter is read fresh on each call, so a value that arrives before the
                // adapter exists is dropped.
                adapter?.updateMessage(message)
            }

            3 -> {
                val conversation = value as LocalConversationsModel?
                val isMuted = conversation?.muted ?: false
                // A muted conversation stops here. Otherwise a non-null conversation binds its
                // avatar, any exception from that launch is dropped, and muted is then set to
                // true, which also happens for a null conversation.
                if (isMuted) return
                if (conversation != null) {
                    try {
                        owner.launchLifecycle(AvatarBinding(owner, profile = conversation))
                    } catch (_: Exception) {}
                }
                owner.getViewModel().updateMuted(true)
            }

            4 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.updateMessageId(message)
            }

            5 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.updateUploadingMessage(message)
            }

            6 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsSent(message)
            }

            7 -> {
                val messageId = value as String
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsError(messageId)
            }

            8 -> {
                val chatGroupEntity = value as Boolean
                owner.hideLoading()
                // True selects the group-deleted text and false the group-left text. Either is
                // formatted with the current channel name, or with null when the name view or its
                // binding is absent.
                if (chatGroupEntity) {
                    val stringRes = R.string.group_chat_will_be_deleted
                    val commonToolbarView = owner.binding.secondChannelNameView
                    val profileBaseBinding = commonToolbarView?.binding
                    val editText = profileBaseBinding?.nameText
                    val text = editText?.text
                    url = text
                    url2 = owner.getString(stringRes, url)
                } else {
                    val stringRes = R.string.group_chat_will_be_left
                    val commonToolbarView = owner.binding.secondChannelNameView
                    val profileBaseBinding = commonToolbarView?.binding
                    val editText = profileBaseBinding?.nameText
                    val text = editText?.text
                    url = text
                    url2 = owner.getString(stringRes, url)
                }
                AppUtils.showToast(owner, url2, 0)
            }

            9 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsSent(message)
            }

            10 -> {
                val messageId = value as String
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsError(messageId)
            }

            11 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsSent(message)
            }

            12 -> {
                val messageId = value as String
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsError(messageId)
            }

            13 -> {
                val model = value as SubPackageNewModel?
                val utmParams = "${model?.usdPrice} USD"
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    starAmount = model?.starPrice ?: "",
                    amount = utmParams,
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
                // Sets notifyOnExit, then resets and reloads the view model right after requesting
                // the dialog.
                owner.notifyOnExit = true
                owner.getViewModel().resetAndLoad()
            }

            14 -> {
                val message = value as LocalChatMessageModel
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsSent(message)
            }

            else -> {
                val messageId = value as String
                val adapter: MessageAdapter? = owner.adapter
                adapter?.markAsError(messageId)
            }
        }
    }
}
