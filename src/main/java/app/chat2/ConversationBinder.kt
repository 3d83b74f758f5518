/*
 * Binds the selected conversation into the chat header when invoked with it: the title, both
 * channel-name views, the offline message, the subtitle, the avatars, the share link and the view
 * model's online flag. A null conversation changes nothing. Whether the partner is online is
 * decided twice, once from the active field for the avatars and once from getOnlineStatus for the
 * isOnline flag, so the two can differ. The avatarVideo field on the fragment persists across
 * calls and controls whether the avatar is rebound.
 */
package app.chat2

import androidx.core.view.isVisible
import com.drasavio.android.model.LocalConversationsModel
import app.callbacks.ViewHelpers
import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import app.ui.binding.PostDetailBinding4

/** Collects the selected conversation into the chat header; the Java setup passes a null continuation. */
class ConversationBinder(private val fragment: DmChatFragment, private val binding: PostDetailBinding4, completion: Any?) : suspend (LocalConversationsModel?) -> Unit {
    override suspend fun invoke(conversation: LocalConversationsModel?) = with<DmChatFragment, Unit>(fragment) {
        // A null emission returns before touching any view.
        conversation ?: return@with
        // The title changes only for a non-empty slug; a null or empty slug leaves the previous
        // title text.
        conversation.channelSlug?.let { slug ->
            if (slug.isNotEmpty()) binding.titleText.text = "@${conversation.channelSlug}"
        }

        ViewHelpers.bindConversation(binding.secondChannelNameView, conversation)
        ViewHelpers.bindConversation(binding.channelNameView, conversation)

        // Fills the offline message template with a fixed symbol string and the conversation name.
        binding.shareCountText.text =
            getString(R.string.chat_offline_message,"\uD83D\uDC4B\uD83D\uDC4B\uD83D\uDC4B", conversation.name)
        // The subtitle shows only when active is exactly false, so a null active hides it while
        // still taking the offline avatar branch below.
        binding.subtitleText.isVisible = conversation.active == false
        // Null active counts as offline here: for example, active = null gives onlineStatus =
        // false.
        val onlineStatus = conversation.active == true
        val statusAvatar = binding.statusAvatarView
        val avatarName = binding.secondChannelNameView
        val avatar = binding.avatarView
        when (onlineStatus) {
            true -> {
                avatarName.setTitle(conversation.name ?: resources.getString(R.string.chat_avatar_name))
                statusAvatar.setAvatar(conversation.avatar?.thumb)
                // Once avatarVideo holds a value, later online emissions leave the main avatar
                // view as it is; while it stays null, the thumbnail is set again on each call.
                if (avatarVideo == null) {
                    // Video is used only when the avatar has one and hasPremium is exactly true;
                    // otherwise the thumbnail is shown.
                    if (conversation.avatar?.avatarVideo != null && conversation.hasPremium == true) {
                        avatarVideo = conversation.avatar!!.avatarVideo
                        avatar.bindWithCurrentSession(avatarVideo!!, sessionTracker, true)
                    } else {
                        avatar.setAvatar(conversation.avatar?.thumb)
                    }
                }

            }

            // Offline uses fixed title and drawable for both avatars and does not clear
            // avatarVideo.
            false ->{
                avatarName.setTitle(getString(R.string.chat_offline_title))
                avatar.setAvatarResource(R.drawable.ic_tevi_square)
                statusAvatar.setAvatarResource(R.drawable.ic_tevi_square)
            }
        }

        // The share link is built from the channel slug and shown as the primary button text.
        val shareUrl = "https://channels.example/@${conversation.channelSlug}"
        binding.primaryButton.text = shareUrl

        // Only SingletonTwo marks the partner online.
        when (conversation.getOnlineStatus()) {
            is SingletonTwo -> getViewModel().isOnline.value = true
            is OfflineText -> getViewModel().isOnline.value = false
            is SingletonOne -> getViewModel().isOnline.value = false
        }


    }
}
