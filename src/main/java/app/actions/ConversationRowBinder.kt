package app.actions

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.date.DateTextFormatter
import app.callbacks.ViewHelpers
import viewutils.loadImageUri
import app.extensions.loadUrl
import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import app.ui.binding.ContainerBinding5
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.MainActivity

internal fun bindConversationRow(activity: MainActivity, model: LocalConversationsModel) {
    val containerBinding = activity.binding as ContainerBinding5?
    containerBinding?.let { cb ->
        val headerBinding = cb.headerLayout
        headerBinding?.let { hb ->
            hb.rootLayout.setOnClickListener { activity.onConversationClicked(model) }

            val newMsgCount = model.newMessageCount ?: 0
            val captionView = hb.captionView
            val detailView = hb.detailView

            // Unread conversations get the emphasised text style and colour on both caption and
            // detail; read ones get the plain pair.
            if (newMsgCount > 0) {
                detailView.setTextAppearance(2132083107)
                detailView.setTextColor(ContextCompat.getColor(activity, 2131100238))
                captionView.setTextAppearance(2132083107)
                captionView.setTextColor(ContextCompat.getColor(activity, 2131100238))
            } else {
                detailView.setTextAppearance(2132083105)
                detailView.setTextColor(ContextCompat.getColor(activity, 2131100228))
                captionView.setTextAppearance(2132083105)
                captionView.setTextColor(ContextCompat.getColor(activity, 2131100228))
            }

            val iconView = hb.iconView
            model.latestMessage?.let { latest ->
                val imagesUrl = latest.imagesUrl
                val imageUrl = imagesUrl?.getOrNull(0)?.url
                // Preview priority: remote image URL first, then a local media file Uri, then the
                // message text.
                if (!imageUrl.isNullOrEmpty()) {
                    // Visibility 4 is INVISIBLE (keeps layout space), 0 is VISIBLE, 8 is GONE.
                    detailView.visibility = View.INVISIBLE
                    iconView.visibility = View.VISIBLE
                    val url = latest.imagesUrl?.getOrNull(0)?.url
                    iconView.loadUrl(url)
                    captionView.visibility = View.VISIBLE
                } else {
                    val file = latest.imagesMediaFiles?.getOrNull(0)
                    val uri = file?.uri
                    if (uri != null) {
                        detailView.visibility = View.INVISIBLE
                        iconView.visibility = View.VISIBLE
                        val mediaUri = latest.imagesMediaFiles?.getOrNull(0)?.uri
                        iconView.loadImageUri(mediaUri)
                        captionView.visibility = View.VISIBLE
                    } else {
                        detailView.visibility = View.VISIBLE
                        captionView.visibility = View.GONE
                        iconView.visibility = View.GONE

                        val text = latest.text
                        val isLink = text?.let { it.contains("tevi://") } == true
                        if (isLink) {
                            val productName = Uri.parse(latest.text).getQueryParameter("product_name")
                            if (latest.isMyMessage()) {
                                detailView.text = activity.getString(2132019141, productName)
                            } else {
                                detailView.text = activity.getString(2132019142, productName)
                            }
                        } else {
                            detailView.text = latest.text ?: ""
                        }
                    }
                }
            } ?: run {
                detailView.visibility = View.INVISIBLE
                iconView.visibility = View.GONE
                captionView.visibility = View.GONE
                detailView.text = ""
            }

            val onlineState = model.getOnlineStatus()
            val onlineBadge = hb.badgeView
            val emailTextView = hb.subtitleView

            // Each online state maps to badge and subtitle visibility; any other state throws, so
            // a new state type must get a branch here.
            if (onlineState is SingletonTwo) {
                emailTextView.visibility = View.GONE
                onlineBadge.visibility = View.VISIBLE
            } else if (onlineState is OfflineText) {
                onlineBadge.visibility = View.GONE
                with(emailTextView) {
                    visibility = View.GONE
                    text = onlineState.displayText
                }
            } else if (onlineState is SingletonOne) {
                onlineBadge.visibility = View.GONE
                emailTextView.visibility = View.GONE
            } else {
                throw NoWhenBranchMatchedException()
            }

            val mutedIcon = hb.thumbnailView
            // Blocking takes precedence over muting; a blocked conversation never shows the muted
            // drawable.
            if (model.blocking == true) {
                mutedIcon.visibility = View.VISIBLE
                mutedIcon.setBackground(ContextCompat.getDrawable(activity, 2131232501))
            } else {
                if (model.muted == true) {
                    val mutedDrawable2 = ContextCompat.getDrawable(activity, 2131233075)
                    mutedIcon.setBackground(mutedDrawable2)
                    mutedIcon.visibility = View.VISIBLE
                } else {
                    mutedIcon.visibility = View.GONE
                }
            }

            val count = model.newMessageCount ?: 0
            val badge = hb.titleView
            // The badge text is always set, but it is shown only for a count above zero, so 0
            // stays hidden.
            val visibility = if (count > 0) View.VISIBLE else View.GONE
            badge.visibility = visibility
            badge.text = count.toString()

            // A missing last-activity time falls back to the current time so the time text is always
            // filled.
            val timestamp = model.lastActivityAt ?: System.currentTimeMillis()
            val timeStr = DateTextFormatter.formatter.formatTimestamp(timestamp)
            hb.valueView.setText(timeStr)

            model.hasVipPass
            val avatarView = hb.avatarView
            avatarView.resetLayout()

            val channelNameView = hb.channelNameView
            ViewHelpers.bindConversation(channelNameView, model)

            // Only active conversations show their own name and avatar, with a default title
            // string for a null name; others show a fixed title and placeholder avatar.
            if (model.active == true) {
                val displayNameResId = channelNameView
                val name = model.name
                val title = name ?: activity.getString(2132022697)
                displayNameResId.setTitle(title)
                avatarView.setAvatar(model.avatar?.thumb)
            } else {
                val displayNameResId = activity.getString(2132020632)
                channelNameView.setTitle(displayNameResId)
                avatarView.setAvatarResource(2131232343)
            }
        }
    }
}
