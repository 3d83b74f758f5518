/*
 * Binds one conversation row in the fragment's layout from a LocalConversationsModel, and does
 * nothing when the binding has no sectionView. The unread count sets the text style and the count
 * label. The latest message shows as either an image preview or text. The online status, the block
 * or mute marker, the last activity time, the title and the avatar follow. It calls
 * requireContext() and requireBinding(), so it must run while the fragment is attached and its
 * binding exists.
 */
package app.chat2

import android.view.View
import androidx.core.content.ContextCompat
import adapters.BindingAdapters
import com.drasavio.android.model.LocalConversationsModel
import app.ui.binding.PostDetailBinding4
import app.date.DateTextFormatter
import appeal.ClickDispatcher
import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import app.time.TimeUtils
import app.callbacks.ViewHelpers

internal suspend fun DmChatFragment.bindConversationRow(
    conversation: LocalConversationsModel
) {
    (requireBinding() as PostDetailBinding4).sectionView?.apply {
        // The whole row sends clicks to a ClickDispatcher built with this fragment and the
        // conversation being bound.
        val onClickListener = ClickDispatcher(8, this@bindConversationRow, conversation)
        rootLayout.setOnClickListener(onClickListener)
        // A null count counts as zero, and any positive count picks the first style pair for both
        // text views. The colour is set after the appearance, so it replaces any colour the
        // appearance brings.
        val unreadCount = conversation.newMessageCount ?: 0
        if (unreadCount > 0) {
            detailView.setTextAppearance(2132083754)
            detailView.setTextColor(ContextCompat.getColor(requireContext(), 2131099666))
            captionView.setTextAppearance(2132083754)
            captionView.setTextColor(ContextCompat.getColor(requireContext(), 2131099666))
        } else {
            detailView.setTextAppearance(2132083743)
            detailView.setTextColor(ContextCompat.getColor(requireContext(), 2131099723))
            captionView.setTextAppearance(2132083743)
            captionView.setTextColor(ContextCompat.getColor(requireContext(), 2131099723))
        }
        var message = ""
        val latestMessage = conversation.latestMessage
        if (latestMessage != null) {
            // A remote image wins over a local file. An empty URL string falls through to the
            // local-uri check. The text view becomes INVISIBLE, not GONE, so it keeps its space
            // behind the preview.
            val imageUrl = latestMessage.imagesUrl?.getOrNull(0)?.url
            if (!imageUrl.isNullOrEmpty()) {
                detailView.visibility = View.INVISIBLE
                iconView.visibility = View.VISIBLE
                BindingAdapters.loadImageUrl(iconView, latestMessage.imagesUrl?.getOrNull(0)?.url)
                captionView.visibility = View.VISIBLE
            } else if (latestMessage.imagesMediaFiles?.getOrNull(0)?.uri != null) {
                detailView.visibility = View.INVISIBLE
                iconView.visibility = View.VISIBLE
                BindingAdapters.loadImageUri(iconView, latestMessage.imagesMediaFiles?.getOrNull(0)?.uri)
                captionView.visibility = View.VISIBLE
            } else {
                detailView.visibility = View.VISIBLE
                captionView.visibility = View.GONE
                iconView.visibility = View.GONE
                // A message with no images but null text shows an empty string.
                val text = conversation.latestMessage?.text
                if (text != null) message = text
                detailView.text = message
            }
        } else {
            // Without any latest message, the row keeps the text slot's space but shows nothing in
            // it.
            detailView.visibility = View.INVISIBLE
            iconView.visibility = View.GONE
            captionView.visibility = View.GONE
            detailView.text = ""
        }
        // Only the Online status shows the badge, and all three cases keep the subtitle hidden.
        when (val onlineStatus = conversation.getOnlineStatus()) {
            is SingletonTwo -> {
                subtitleView.visibility = View.GONE
                badgeView.visibility = View.VISIBLE
            }

            is OfflineText -> {
                badgeView.visibility = View.GONE
                subtitleView.visibility = View.GONE
                subtitleView.text = onlineStatus.displayText
            }

            is SingletonOne -> {
                badgeView.visibility = View.GONE
                subtitleView.visibility = View.GONE
            }
        }
        // Blocking is checked first, so a conversation that is both blocked and muted shows the
        // blocking drawable. Null flags count as false.
        if (conversation.blocking == true) {
            thumbnailView.visibility = View.VISIBLE
            thumbnailView.background = ContextCompat.getDrawable(requireContext(), 2131232501)
        } else if (conversation.muted == true) {
            thumbnailView.background = ContextCompat.getDrawable(requireContext(), 2131233075)
            thumbnailView.visibility = View.VISIBLE
        } else {
            thumbnailView.visibility = View.GONE
        }
        // For example, a count of 3 shows a visible "3", while null or 0 hides the label but still
        // sets its text to "0".
        val value = conversation.newMessageCount ?: 0
        titleView.visibility = if (value > 0) View.VISIBLE else View.GONE
        titleView.text = value.toString()
        // A missing lastActivityAt is shown as the current time.
        valueView.text = DateTextFormatter.DEFAULT.format(
            conversation.lastActivityAt ?: TimeUtils.now()
        )
        conversation.hasVipPass
        // The avatar is reset before either branch below sets a new one.
        avatarView.resetLayout()
        ViewHelpers.bindConversation(channelNameView, conversation)
        // Only active == true uses the conversation's name, or a fallback string when it is null,
        // and its thumbnail. False or null gets a fixed title and avatar resource.
        if (conversation.active == true) {
            channelNameView.setTitle(
                (conversation.name ?: requireContext().getString(2132022697)).toString()
            )
            avatarView.setAvatar(conversation.avatar?.thumb)
        } else {
            channelNameView.setTitle(requireContext().getString(2132020632))
            avatarView.setAvatarResource(2131232343)
        }
    }
}
