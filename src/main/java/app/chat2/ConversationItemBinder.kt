package app.chat2

import android.view.View
import androidx.core.content.ContextCompat
import appeal.ClickDispatcher
import app.callbacks.ViewHelpers
import com.drasavio.android.model.LocalConversationsModel
import app.date.DateTextFormatter
import adapters.BindingAdapters
import app.model.OnlineStatus.Offline as NoStatus
import app.model.OfflineText
import app.model.OnlineStatus.Online
import utils.TimeUtils2

/**
 * Binds one conversation row into the fragment's item binding, choosing preview, presence, status
 * icon, unread badge, time and title from the model.
 */
class ConversationItemBinder(
    private val fragment: DirectMessageFragment,
    private val conversation: LocalConversationsModel
) {

    fun bind() {
        val f = fragment
        val item = conversation
        val itemBinding = fragment.binding.emojiPicker
        // With no item binding, nothing is bound and no listener is set.
        if (itemBinding != null) {
            itemBinding.itemLayout.setOnClickListener(ClickDispatcher(9, f, item))
            // A null unread count is treated as zero, so the row takes the read styling.
            var count = item.newMessageCount
            if (count == null) count = 0
            val titleEntity = itemBinding.badgeView
            val valueEntity = itemBinding.subtitleView
            val captionEntity = itemBinding.captionView
            val detailEntity = itemBinding.detailView
            val iconEntity = itemBinding.iconView
            // Unread rows get one text appearance and colour on both detail and caption; read rows
            // get the other pair, so a recycled row never keeps the previous state.
            if (count > 0) {
                detailEntity.setTextAppearance(2132083754)
                detailEntity.setTextColor(ContextCompat.getColor(f.requireContext(), 2131099666))
                captionEntity.setTextAppearance(2132083754)
                captionEntity.setTextColor(ContextCompat.getColor(f.requireContext(), 2131099666))
            } else {
                detailEntity.setTextAppearance(2132083743)
                detailEntity.setTextColor(ContextCompat.getColor(f.requireContext(), 2131099723))
                captionEntity.setTextAppearance(2132083743)
                captionEntity.setTextColor(ContextCompat.getColor(f.requireContext(), 2131099723))
            }
            val msg = item.latestMessage
            if (msg != null) {
                val media = msg.imagesUrl
                val first = if (media != null) media.getOrNull(0) else null
                val url = if (first != null) first.url else null
                // A remote image wins over a local media file; the text preview is shown only when
                // neither has a usable first entry.
                if (media != null && first != null && url != null && url.length > 0) {
                    // The detail text is hidden but keeps its space, while the thumbnail and
                    // caption are shown.
                    detailEntity.setVisibility(View.INVISIBLE)
                    iconEntity.setVisibility(View.VISIBLE)
                    val images = msg.imagesUrl
                    val image = if (images != null) images.getOrNull(0) else null
                    val imageUrl = if (images != null && image != null) image.url else null
                    BindingAdapters.loadImage(iconEntity, imageUrl)
                    captionEntity.setVisibility(View.VISIBLE)
                } else {
                    val paths = msg.imagesMediaFiles
                    val path = if (paths != null) paths.getOrNull(0) else null
                    val uri = if (paths != null && path != null) path.uri else null
                    // A local file counts as an image preview when its first entry has a non-null
                    // URI.
                    if (uri != null) {
                        detailEntity.setVisibility(View.INVISIBLE)
                        iconEntity.setVisibility(View.VISIBLE)
                        val files = msg.imagesMediaFiles
                        val file = if (files != null) files.getOrNull(0) else null
                        val fileUri = if (files != null && file != null) file.uri else null
                        BindingAdapters.loadUri(iconEntity, fileUri)
                        captionEntity.setVisibility(View.VISIBLE)
                    } else {
                        detailEntity.setVisibility(View.VISIBLE)
                        captionEntity.setVisibility(View.GONE)
                        iconEntity.setVisibility(View.GONE)
                        val latest = item.latestMessage
                        detailEntity.setText(latest?.text ?: "")
                    }
                }
            } else {
                // With no latest message, the detail text is cleared and hidden but keeps its
                // space, and the icon and caption are removed.
                detailEntity.setVisibility(View.INVISIBLE)
                iconEntity.setVisibility(View.GONE)
                captionEntity.setVisibility(View.GONE)
                detailEntity.setText("")
            }
            val status = item.getOnlineStatus()
            if (status is Online) {
                valueEntity.setVisibility(View.GONE)
                titleEntity.setVisibility(View.VISIBLE)
            } else if (status is OfflineText) {
                titleEntity.setVisibility(View.GONE)
                valueEntity.setVisibility(View.GONE)
                valueEntity.setText(status.displayText)
            } else if (status is NoStatus) {
                titleEntity.setVisibility(View.GONE)
                valueEntity.setVisibility(View.GONE)
            } else {
                // Any status other than the three handled subtypes is rejected instead of leaving
                // the presence views unchanged.
                throw NoWhenBranchMatchedException()
            }
            val statusEntity = itemBinding.statusIconView
            // Blocking takes precedence over muted; only one status icon is ever shown.
            if (item.blocking == true) {
                statusEntity.setVisibility(View.VISIBLE)
                statusEntity.setBackground(ContextCompat.getDrawable(f.requireContext(), 2131232501))
            } else if (item.muted == true) {
                statusEntity.setBackground(ContextCompat.getDrawable(f.requireContext(), 2131233075))
                statusEntity.setVisibility(View.VISIBLE)
            } else {
                statusEntity.setVisibility(View.GONE)
            }
            val count2 = item.newMessageCount
            val count3 = if (count2 != null) count2.toInt() else 0
            // The badge shows only for a positive count, yet its text is always set, for example
            // "0" when the count is null.
            val visibility = if (count3 > 0) View.VISIBLE else View.GONE
            val unreadEntity = itemBinding.unreadCountView
            unreadEntity.setVisibility(visibility)
            unreadEntity.setText(count3.toString())
            val date = item.lastActivityAt
            // A conversation with no activity time shows the current time.
            val formattedTime = if (date != null) date else TimeUtils2.currentTime()
            itemBinding.timeView.setText(DateTextFormatter.DEFAULT.format(formattedTime))
            item.hasVipPass
            val avatarEntity = itemBinding.avatarView
            // The avatar layout is reset before either branch sets an image.
            avatarEntity.resetLayout()
            val channelNameEntity = itemBinding.channelNameView
            ViewHelpers.bindConversation(channelNameEntity, item)
            // Inactive conversations show a fixed title and avatar resource, ignoring the stored
            // name and avatar.
            if (item.active == true) {
                // A null name falls back to a string resource.
                channelNameEntity.setTitle(item.name ?: f.requireContext().getString(2132022697))
                val avatar = item.avatar
                avatarEntity.setAvatar(if (avatar != null) avatar.thumb else null)
            } else {
                channelNameEntity.setTitle(f.requireContext().getString(2132020632))
                avatarEntity.setAvatarResource(2131232343)
            }
        }
    }
}
