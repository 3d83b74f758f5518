package app.chat2

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.BiometricAndReportHelpers
import com.drasavio.android.R
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SocketRoomOnlineModel
import app.outline.BaseBindingAdapter
import app.outline.BaseViewHolder
import app.ui.binding.ButtonTripleBinding
import app.ui.binding.ButtonGroupBinding7
import app.ui.binding.ChannelHeaderBinding2
import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import app.callbacks.ViewHelpers
import app.date.DateTextFormatter
import imageloading.loadImage
import app.media.AppLogger
import app.avatar.AvatarVideoBinder2 as AvatarVideoBinder
import app.avatar.ExoPlayerUtils
import app.time.TimeUtils
import app.meeting.spotlight.PopupDismissTouchListener as TouchDismissListener
import popup.option.DismissListener

/**
 * RecyclerView adapter displaying the list of all conversations (channels).
 *
 * Uses two ViewHolder types:
 * - [ConversationViewHolder]: A traditional layout with avatar, name, and last message.
 * - [ChatItemViewHolder]: An avatar-video layout with video avatar, online status, and unread badge.
 *
 * The view type is determined by whether the channel owner has a video avatar with premium status.
 * Supports long-press to show a popup with three actions, one of which mutes or unmutes the conversation.
 *
 * @param onItemClick Callback invoked when a conversation row is tapped, receiving the conversation model.
 * @param onItemLongClick Callback receiving a conversation model and its position.
 * @param onEmptyClick Callback without arguments.
 * @param actionHandler Handler for the actions of the popup menu.
 */
class ConversationListAdapter(
    val onItemClick: (LocalConversationsModel) -> Any?,
    val onItemLongClick: (LocalConversationsModel, Int) -> Unit,
    @JvmField val onEmptyClick: () -> Any?,
    val actionHandler: (Int, Int, LocalConversationsModel?) -> Unit
) : BaseBindingAdapter() {

    val items = ArrayList<LocalConversationsModel>()
    val diffHelper = AvatarVideoBinder()
    val viewPool = ExoPlayerUtils

    override fun getItemCount(): Int = items.size

    /**
     * Returns the view type for a given position: 1 for video avatar layout, 0 for traditional layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item?.avatar?.avatarVideo?.playback?.url.isNullOrEmpty().not() && item?.hasPremium == true) 1 else 0
    }

    /**
     * Binds conversation data to the appropriate ViewHolder type, setting up click/long-click
     * listeners, message preview, online status, mute icon, unread badge, and timestamp.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items.getOrNull(position) ?: return
        val dateTextFormatter = DateTextFormatter.DEFAULT

        when (holder) {
            is ConversationViewHolder -> {
                val binding = holder.binding as ChannelHeaderBinding2

                binding.container.setOnClickListener {
                    holder.owner.onItemClick(model)
                }

                binding.container.setOnLongClickListener {
                    with(holder.owner) { it.showMoreMenu(model, holder.bindingAdapterPosition) }
                    true
                }

                val newMessageCount = model.newMessageCount ?: 0
                if (newMessageCount > 0) {
                    binding.messageText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Regular)
                    binding.messageText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.labelPrimaryColor))
                    binding.secondaryText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Regular)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.labelPrimaryColor))
                } else {
                    binding.messageText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Medium)
                    binding.messageText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.labelSecondaryColor))
                    binding.secondaryText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Medium)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.labelSecondaryColor))
                }
                val latestMessage = model.latestMessage
                val imageUrl = latestMessage?.imagesUrl?.getOrNull(0)?.url
                val imageDraft = latestMessage?.imagesMediaFiles?.getOrNull(0)?.uri

                if (latestMessage != null) {
                    if(imageUrl.isNullOrEmpty().not()) {
                        binding.messageText.visibility = View.INVISIBLE
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.avatarImage.loadImage(imageUrl)
                        binding.secondaryText.visibility = View.VISIBLE
                    } else if (imageDraft != null) {
                        binding.messageText.visibility = View.INVISIBLE
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.avatarImage.loadImage(imageDraft)
                        binding.secondaryText.visibility = View.VISIBLE
                    } else {
                        binding.messageText.visibility = View.VISIBLE
                        binding.secondaryText.visibility = View.GONE
                        binding.avatarImage.visibility = View.GONE

                        val message = model.latestMessage
                        if (message != null) {
                            val text = message.text
                            if (text != null && text.startsWith("tevi://")) {
                                val productName = Uri.parse(message.text).getQueryParameter("product_name")
                                if (message.isMyMessage()) {
                                    binding.messageText.setText(
                                        holder.itemView.context.getString(
                                            R.string.item_message_product_yours,
                                            productName
                                        )
                                    )
                                } else {
                                    binding.messageText.setText(
                                        holder.itemView.context.getString(
                                            R.string.item_message_product,
                                            productName
                                        )
                                    )
                                }
                            } else if (BiometricAndReportHelpers.isPerformanceReport(message)) {
                                binding.messageText.setText(BiometricAndReportHelpers.reportPreviewText(holder.itemView.context, message))
                            } else {
                                binding.messageText.setText(model.latestMessage?.text.orEmpty())
                            }
                        } else {
                            binding.messageText.setText("")
                        }
                    }
                } else {
                    binding.messageText.visibility = View.INVISIBLE
                    binding.avatarImage.visibility = View.GONE
                    binding.secondaryText.visibility = View.GONE
                    binding.messageText.setText("")
                }

                when (val online = model.getOnlineStatus()) {
                    is SingletonTwo -> {
                        binding.statusText.visibility = View.GONE
                        binding.onlineIndicator.visibility = View.VISIBLE
                    }

                    is OfflineText -> {
                        binding.onlineIndicator.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                        binding.statusText.setText(online.displayText)
                    }

                    is SingletonOne -> {
                        binding.onlineIndicator.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                    }
                }

                if (model.blocking == true) {
                    binding.muteIcon.visibility = View.VISIBLE
                    binding.muteIcon.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_block_user)
                } else if (model.muted == true) {
                    binding.muteIcon.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_mute)
                    binding.muteIcon.visibility = View.VISIBLE
                } else {
                    binding.muteIcon.visibility = View.GONE
                }

                val unreadCount = model.newMessageCount ?: 0
                val newMessage = if (unreadCount > 0) View.VISIBLE else View.GONE
                binding.unreadBadge.visibility = newMessage
                binding.unreadBadge.text = unreadCount.toString()

                val time = model.lastActivityAt ?: TimeUtils.now()
                val timeFormat = dateTextFormatter.format(time)
                binding.timeText.text = timeFormat

                val playback = model.avatar?.avatarVideo?.playback
                AppLogger.debug("imgAvatar ----- $playback", "")

                ViewHelpers.bindConversation(binding.channelName, model)
                if (model.active == true) {
                    binding.channelName.setTitle(model.name ?: holder.itemView.context.getString(R.string.full_name_mask))
                    binding.avatarView.setAvatar(model.avatar?.thumb)
                } else {
                    binding.channelName.setTitle(holder.itemView.context.getString(R.string.deactivated))
                    binding.avatarView.setAvatarResource(R.drawable.ic_deactivated)
                }

                binding.executePendingBindings()
            }

            is ChatItemViewHolder -> {
                val binding = holder.binding

                binding.container.setOnClickListener {
                    holder.owner.onItemClick(model)
                }

                binding.container.setOnLongClickListener {
                    with(holder.owner) { it.showMoreMenu(model, holder.bindingAdapterPosition) }
                    true
                }

                val newMessageCount = model.newMessageCount ?: 0
                if (newMessageCount > 0) {
                    binding.messageText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Regular)
                    binding.messageText.setTextColor(ContextCompat.getColor(holder.getViewContext(), R.color.labelPrimaryColor))
                    binding.secondaryText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Regular)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(holder.getViewContext(), R.color.labelPrimaryColor))
                } else {
                    binding.messageText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Medium)
                    binding.messageText.setTextColor(ContextCompat.getColor(holder.getViewContext(), R.color.labelSecondaryColor))
                    binding.secondaryText.setTextAppearance(R.style.TextAppearance_Tevi_Caption_Light_Medium)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(holder.getViewContext(), R.color.labelSecondaryColor))
                }
                val latestMessage = model.latestMessage
                val imageUrl = latestMessage?.imagesUrl?.getOrNull(0)?.url
                val imageDraft = latestMessage?.imagesMediaFiles?.getOrNull(0)?.uri

                if (latestMessage != null) {
                    if(imageUrl.isNullOrEmpty().not()) {
                        binding.messageText.visibility = View.INVISIBLE
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.avatarImage.loadImage(imageUrl)
                        binding.secondaryText.visibility = View.VISIBLE
                    } else if (imageDraft != null) {
                        binding.messageText.visibility = View.INVISIBLE
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.avatarImage.loadImage(imageDraft)
                        binding.secondaryText.visibility = View.VISIBLE
                    } else {
                        binding.messageText.visibility = View.VISIBLE
                        binding.secondaryText.visibility = View.GONE
                        binding.avatarImage.visibility = View.GONE
                        if (BiometricAndReportHelpers.isPerformanceReport(latestMessage)) {
                            binding.messageText.setText(BiometricAndReportHelpers.reportPreviewText(holder.getViewContext(), latestMessage))
                        } else {
                            binding.messageText.setText(latestMessage.text.orEmpty())
                        }
                    }
                } else {
                    binding.messageText.visibility = View.INVISIBLE
                    binding.avatarImage.visibility = View.GONE
                    binding.secondaryText.visibility = View.GONE
                    binding.messageText.setText("")
                }

                when (val online = model.getOnlineStatus()) {
                    is SingletonTwo -> {
                        binding.statusText.visibility = View.GONE
                        binding.onlineIndicator.visibility = View.VISIBLE
                    }

                    is OfflineText -> {
                        binding.onlineIndicator.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                        binding.statusText.setText(online.displayText)
                    }

                    is SingletonOne -> {
                        binding.onlineIndicator.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                    }
                }

                if (model.blocking == true) {
                    binding.muteIcon.visibility = View.VISIBLE
                    binding.muteIcon.background =
                        ContextCompat.getDrawable(holder.getViewContext(), R.drawable.ic_block_user)
                } else if (model.muted == true) {
                    binding.muteIcon.background =
                        ContextCompat.getDrawable(holder.getViewContext(), R.drawable.ic_mute)
                    binding.muteIcon.visibility = View.VISIBLE
                } else {
                    binding.muteIcon.visibility = View.GONE
                }

                val unreadCount = model.newMessageCount ?: 0
                val newMessage = if (unreadCount > 0) View.VISIBLE else View.GONE
                binding.unreadBadge.visibility = newMessage
                binding.unreadBadge.text = unreadCount.toString()

                val time = model.lastActivityAt ?: TimeUtils.now()
                val timeFormat = dateTextFormatter.format(time)
                binding.timeText.text = timeFormat

                val playback = model.avatar?.avatarVideo?.playback
                AppLogger.debug("imgAvatar ----- $playback", "")

                ViewHelpers.bindConversation(binding.channelName, model)
                if (model.active == true) {
                    binding.channelName.setTitle(model.name ?: holder.getViewContext().getString(R.string.full_name_mask))
                    model.avatar?.avatarVideo?.let { holder.videoUrl = it.playback?.url }
                } else {
                    binding.channelName.setTitle(holder.getViewContext().getString(R.string.deactivated))
                    binding.avatarView.setAvatarResource(R.drawable.ic_deactivated)
                }

                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        viewPool.enabled = true
        return when (viewType) {
            0 -> ConversationViewHolder(this, parent)

            else -> ChatItemViewHolder(this, parent)
        }
    }

    /**
     * Binds partial payloads to ViewHolders. Supports "update_config" (mute/block icons)
     * and "update_online" (online/offline status) partial updates.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            when (val payload = payloads[0]) {
                is String -> {
                    when (payload) {
                        "update_config" -> {
                            if (holder is ConversationViewHolder) {
                                val model = items[position]
                                val binding = holder.binding as ChannelHeaderBinding2
                                if (model.blocking == true) {
                                    binding.muteIcon.visibility = View.VISIBLE
                                    binding.muteIcon.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_block_user)
                                } else if (model.muted == true) {
                                    binding.muteIcon.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_mute)
                                    binding.muteIcon.visibility = View.VISIBLE
                                } else {
                                    binding.muteIcon.visibility = View.GONE
                                }
                            }

                            if (holder is ChatItemViewHolder) {
                                val model = items[position]
                                val binding = holder.binding
                                if (model.blocking == true) {
                                    binding.muteIcon.visibility = View.VISIBLE
                                    binding.muteIcon.background =
                                        ContextCompat.getDrawable(holder.getViewContext(), R.drawable.ic_block_user)
                                } else if (model.muted == true) {
                                    binding.muteIcon.background =
                                        ContextCompat.getDrawable(holder.getViewContext(), R.drawable.ic_mute)
                                    binding.muteIcon.visibility = View.VISIBLE
                                } else {
                                    binding.muteIcon.visibility = View.GONE
                                }
                            }
                        }

                        "update_online" -> {
                            if (holder is ConversationViewHolder) {
                                val model = items[position]
                                val binding = holder.binding as ChannelHeaderBinding2
                                when (val online = model.getOnlineStatus()) {
                                    is SingletonTwo -> {
                                        binding.statusText.visibility = View.GONE
                                        binding.onlineIndicator.visibility = View.VISIBLE
                                    }

                                    is OfflineText -> {
                                        binding.onlineIndicator.visibility = View.GONE
                                        binding.statusText.setText(online.displayText)
                                        binding.statusText.visibility = View.GONE
                                    }

                                    is SingletonOne -> {
                                        binding.onlineIndicator.visibility = View.GONE
                                        binding.statusText.visibility = View.GONE
                                    }
                                }
                            }

                            if (holder is ChatItemViewHolder) {
                                val model = items[position]
                                val binding = holder.binding
                                when (val online = model.getOnlineStatus()) {
                                    is SingletonTwo -> {
                                        binding.statusText.visibility = View.GONE
                                        binding.onlineIndicator.visibility = View.VISIBLE
                                    }

                                    is OfflineText -> {
                                        binding.onlineIndicator.visibility = View.GONE
                                        binding.statusText.setText(online.displayText)
                                        binding.statusText.visibility = View.GONE
                                    }

                                    is SingletonOne -> {
                                        binding.onlineIndicator.visibility = View.GONE
                                        binding.statusText.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a popup menu anchored to this view with three action buttons;
     * the middle one mutes or unmutes the conversation.
     */
    fun View.showMoreMenu(model: LocalConversationsModel, position: Int) {
        val context = this.context
        val inflater = LayoutInflater.from(context)
        val binding: ButtonTripleBinding = ButtonGroupBinding7(inflater.inflate(R.layout.popup_conversation_more, null, false))

        val popupWindow = PopupWindow(context)
        popupWindow.setOverlapAnchor(false)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setOutsideTouchable(true)
        popupWindow.isFocusable = false
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        popupWindow.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        val view = binding.root

        val muted = model.muted == true
        if (muted) {
            binding.secondButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_unmute_notification))
            binding.secondButton.setText(context.getString(R.string.unmute))
        } else {
            binding.secondButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_mute_notification))
            binding.secondButton.setText(context.getString(R.string.mute))
        }

        binding.firstButton.setOnClickListener {
            actionHandler(position, 3, model)
            popupWindow.dismiss()
        }

        binding.secondButton.setOnClickListener {
            actionHandler(position, 2, model)
            popupWindow.dismiss()
        }

        binding.thirdButton.setOnClickListener {
            actionHandler(position, 1, model)
            popupWindow.dismiss()
        }

        view.setOnTouchListener(TouchDismissListener(popupWindow, 7))
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        popupWindow.contentView = view
        val location = IntArray(2)
        this@showMoreMenu.getLocationOnScreen(location)

        val popupWidth = popupWindow.contentView.measuredWidth
        val popupHeight = popupWindow.contentView.measuredHeight

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val xOffset = this@showMoreMenu.width - popupWidth
        var yOffset = -this@showMoreMenu.height / 2 + context.resources.getDimensionPixelSize(R.dimen.margin_header)

        val anchorY = location[1]
        val popupBottomY = anchorY + this@showMoreMenu.height + popupHeight

        if (popupBottomY > screenHeight) {
            if (location[1] < popupHeight) {
                yOffset = screenHeight - popupBottomY
            } else {
                yOffset = -(this@showMoreMenu.height + popupHeight)
            }
        }

        popupWindow.showAsDropDown(this@showMoreMenu, xOffset, yOffset)
        popupWindow.setOnDismissListener(DismissListener(this@ConversationListAdapter, 3))
    }

    /**
     * Finds the conversation with matching ID in the current list, updates its mute status,
     * and notifies the adapter to refresh that item with the "update_config" payload.
     */
    fun updateConversation(model: LocalConversationsModel) {
        val index = items.indexOfFirst { it.id == model.id }
        if (index != -1) {
            items[index].muted = model.muted
            notifyItemChanged(index, "update_config")
        }
    }

    /**
     * Puts the last-online time of the room update that the view model publishes (null until one
     * arrives) on the rows of that user, and refreshes their online status.
     */
    fun updatePinnedConversations(room: Any?) {
        val model = room as? SocketRoomOnlineModel ?: return
        items.forEachIndexed { index, conversation ->
            if (conversation.sendId == model.userId) {
                conversation.lastOnlineAt = model.lastOnlineAt
                notifyItemChanged(index, "update_online")
            }
        }
    }
}
