/*
 * Shows live-stream chat messages in a RecyclerView, drawing each message as one of nine row
 * kinds. getItemViewType sorts a MessageDetailModel by its host flag, its type and its msg text.
 * onCreateViewHolder turns that kind, together with the isLiveList flag, into a holder class.
 * onBindViewHolder works out the kind again and fills the matching holder with styled spans, Glide
 * images and, when a handler was given, a long-click listener. The context field is set when a
 * holder is created and read by most bind branches, so binding depends on creation having run
 * first.
 */
package app.live

import android.content.Context
import android.graphics.Color
import android.graphics.RadialGradient
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import com.drasavio.socket.model.MessageDetailModel
import app.callbacks.bindMessageUser
import app.extensions.getColorFromAttr
import app.extensions.getDimenPx
import app.extensions.loadThumbnail
import app.extensions.loadUrl
import app.ui.helpers.formatNumberString as formatWithThousandsSeparators
import app.media.AppLogger
import bindings.ViewholderMessageKickOutMinimumDonationBinding
import bindings.ViewholderMessageNewSubcriptionBinding
import bindings.ViewholderMessageUserSpunBinding

/**
 * The adapter reads the list by reference and never copies it, so callers that change messages
 * must also send the usual RecyclerView notify calls. isLiveList chooses between two families of
 * holders for the same message kind. When onLongClickListener is null, no branch attaches a
 * long-click listener.
 */
class MessageAdapter2(
    private val messages: ArrayList<MessageDetailModel>,
    private val isLiveList: Boolean = false,
    private val onLongClickListener: MessageActionHandler? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Log tag passed to AppLogger when binding a host message fails.
     */
    private val TAG = "MessageAdapter"
    /**
     * Set in onCreateViewHolder from the parent view. It is lateinit, so any bind branch that
     * reads it before a holder has been created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount() = messages.size

    /**
     * Host messages are checked first, so a host message never reaches the non-host table below.
     * For example, a host message with type "cmd" and msg "/kick_out_inform_all" gives
     * VIEW_TYPE_HOST_MESSAGE_KICK_OUT, while the same msg from a non-host user falls through to
     * VIEW_TYPE_MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {
        val data = messages[position]
        // Every host message that is not one of the two kick-out commands, including every
        // non-"cmd" one, is drawn as a plain host message.
        if (data.user.isHost) {
            return if (data.type == "cmd") {
                when (data.msg) {
                    "/kick_out_inform_all" -> VIEW_TYPE_HOST_MESSAGE_KICK_OUT
                    "/kick_out_inform_donation" -> VIEW_TYPE_HOST_KICK_OUT_DONATION
                    else -> VIEW_TYPE_HOST_MESSAGE
                }
            } else {
                VIEW_TYPE_HOST_MESSAGE
            }
        }
        // A non-host "msg" with a non-null channelSubscriptionDuration becomes a
        // channel-subscription row. Any other "msg", any unknown type and any unknown command all
        // fall back to VIEW_TYPE_MESSAGE.
        return when (data.type) {
            "msg" -> if (data.channelSubscriptionDuration != null) VIEW_TYPE_CHANNEL_SUBSCRIPTION else VIEW_TYPE_MESSAGE
            "cmd" -> {
                // Commands are matched as exact strings. "new_subscriber" has no leading slash,
                // unlike the other three, so it only matches a msg written that way.
                when (data.msg) {
                    "/give_gift" -> VIEW_TYPE_GIFT_MESSAGE
                    "/join" -> VIEW_TYPE_WELCOME_MESSAGE
                    "/wheel_of_fortune" -> VIEW_TYPE_WHEEL_OF_FORTUNE
                    "new_subscriber" -> VIEW_TYPE_NEW_CHANNEL_SUBSCRIPTION
                    else -> VIEW_TYPE_MESSAGE
                }

            }
            else -> VIEW_TYPE_MESSAGE
        }
    }

    /**
     * Each branch must give the holder class that the matching onBindViewHolder branch casts to.
     * The non-live bind branches use hard casts, so a mismatch throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Caches the context on the adapter so that bind code can read resources, colors and Glide
        // without going through the holder.
        context = parent.context

        // Live-list rows are built from holder constructors that take the parent and a layout id.
        // Other rows inflate a layout here without attaching it to the parent, as RecyclerView
        // requires.
        return when (viewType) {
            VIEW_TYPE_HOST_MESSAGE -> {
                if (isLiveList) {
                    HostMessageHolder(parent, 2131559016)
                } else
                    LiveAvatarViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559639,
                            parent,
                            false
                        )
                    )
            }

            VIEW_TYPE_MESSAGE -> {
                if (isLiveList) {
                    ChatMessageHolder(parent, 2131559017)
                } else
                    ContestOptionViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559638,
                            parent,
                            false
                        )
                    )
            }

            // The wheel, kick-out, donation and new-subscription kinds ignore isLiveList and
            // always use the same holder.
            VIEW_TYPE_WHEEL_OF_FORTUNE -> {

                MessageAdapter(parent, 2131559642)
            }

            VIEW_TYPE_WELCOME_MESSAGE -> {
                if (isLiveList) {
                    ChatMessageHolder(parent, 2131559017)
                } else
                    DisclaimerHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559635,
                            parent,
                            false
                        )
                    )
            }

            VIEW_TYPE_GIFT_MESSAGE -> {
                if (isLiveList) {
                    GiftHostHolder(parent, 2131559015)
                } else
                    LiveChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559634,
                            parent,
                            false
                        )
                    )
            }

            VIEW_TYPE_HOST_MESSAGE_KICK_OUT -> {
                GroupViewHolder(parent, 2131559636)
            }

            VIEW_TYPE_HOST_KICK_OUT_DONATION -> {
                GroupViewHolder2(parent, 2131559637)
            }

            VIEW_TYPE_CHANNEL_SUBSCRIPTION -> {
                if (isLiveList) {
                    ChatMessageHolder(parent, 2131559017)
                } else
                    ChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559641,
                            parent,
                            false
                        )
                    )
            }

            VIEW_TYPE_NEW_CHANNEL_SUBSCRIPTION -> {
                ItemViewHolder(parent, 2131559640)
            }

            else -> {
                // Any view type not listed above gets the same holder as a gift message, and the
                // choice still depends on isLiveList.
                if (isLiveList) {
                    GiftHostHolder(parent, 2131559015)
                } else
                    LiveChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            2131559634,
                            parent,
                            false
                        )
                    )
            }
        }
    }

    /**
     * Works out the kind again from the position rather than reading holder.itemViewType. The
     * isLiveList branches have to come before the unflagged branch of the same kind, because the
     * unflagged branch would otherwise catch both cases.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemType = getItemViewType(position)
        if (itemType == VIEW_TYPE_HOST_MESSAGE_KICK_OUT) {
            // getOrNull skips binding silently when the position is out of range.
            val data = messages.getOrNull(position)
            data?.let {
                // The kick-out notice has no per-message content to bind.
                (holder as? GroupViewHolder)?.binding
            }
        } else if (itemType == VIEW_TYPE_HOST_KICK_OUT_DONATION) {
            val data = messages.getOrNull(position)
            data?.let {
                ((holder as? GroupViewHolder2)?.binding as? ViewholderMessageKickOutMinimumDonationBinding)?.let {
                    // For example, a minimumDonation of 50 gives "50 STARS". This exact text is
                    // passed into the format string and then searched for, so the colored span
                    // covers just the amount.
                    val textToBold = "${data.minimumDonation} STARS"
                    val str = holder.itemView.context.getString(2132022836, textToBold)
                    // The span range depends on the formatted resource string containing
                    // textToBold word for word. If it does not, indexOf returns -1 and setSpan
                    // rejects the negative start.
                    val index = str.indexOf(textToBold)
                    // Color the minimum donation amount
                    val spannableString = SpannableString(str)
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            holder.itemView.context.getColor(
                                2131099839
                            )
                        ), index, index + textToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Copying through a builder into a SpannedString gives the TextView a copy
                    // that later changes to the span objects cannot alter.
                    val s = SpannableStringBuilder()
                    s.append(spannableString)
                    it.title.text = SpannedString(s)
                }

            }
        } else if (itemType == VIEW_TYPE_WHEEL_OF_FORTUNE) {
            val data = messages.getOrNull(position)
            data?.let {
                ((holder as? MessageAdapter)?.binding as? ViewholderMessageUserSpunBinding)?.let {
                    it.avatar.loadUrl(data.user.avatar)
                    it.channelName.bindMessageUser(data.user)
                    it.channelName.setTextAppearance(2132083000)
                    // A missing metadata or spunOption turns into an empty option. That still
                    // leaves a one-character string, " ", so the zero-to-length span ranges below
                    // stay valid.
                    val spunOption = data.metadata?.spunOption ?: ""
                    // The leading space keeps the option text apart from the label string added in
                    // front of it.
                    val spannableString = SpannableString(" $spunOption")
                    val color = holder.itemView.context.getColor(2131099955)
                    spannableString.setSpan(
                        ForegroundColorSpan(color), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The typeface and absolute-size spans cover the same full range as the color,
                    // so the whole option text is drawn in one font, size and color.
                    // AbsoluteSizeSpan with one int argument treats the value as pixels, which is
                    // why the dimension is read with getDimenPx.
                    spannableString.setSpan(
                        TeviTypefaceSpan(
                            ResourcesCompat.getFont(
                                holder.itemView.context,
                                2131296263
                            )
                        ),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(
                            holder.itemView.context.getDimenPx(
                                2131165426
                            )
                        ),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The final label is the plain resource text followed by the styled option.
                    // For example, with option "Prize" it reads as the label, then " Prize" in the
                    // option style.
                    it.label.text = SpannedString(
                        SpannableStringBuilder()
                            .append(holder.itemView.context.getString(2132019887))
                            .append(spannableString)
                    )
                }
            }
        } else if (itemType == VIEW_TYPE_NEW_CHANNEL_SUBSCRIPTION) {
            val data = messages.getOrNull(position)
            data?.let {
                ((holder as? ItemViewHolder)?.binding as? ViewholderMessageNewSubcriptionBinding)?.let {
                    val channelName = it.channelName
                    channelName.bindMessageUser(data.user)
                    channelName.setTextAppearance(2132082998)
                    val str = holder.itemView.context.getString(
                        2132023079
                    )
                    // The title is a fixed resource string with no per-message data. Only the name
                    // and avatar change from message to message.
                    val s = SpannableStringBuilder()
                    s.append(str)
                    val sText = SpannedString(s)
                    it.title.text = sText
                    // Glide shows the placeholder resource while the avatar URL loads, and keeps
                    // it if the load fails.
                    Glide.with(holder.itemView.context)
                        .load(data.user.avatar)
                        .placeholder(2131100278)
                        .into(it.avatar)
                }
            }
        } else if (itemType == VIEW_TYPE_CHANNEL_SUBSCRIPTION && isLiveList) {
            (holder as? ChatMessageHolder)?.let { bindChatMessage(it, position) }
        } else if (itemType == VIEW_TYPE_CHANNEL_SUBSCRIPTION) {
            // Used only when isLiveList is false, so the holder here is always the inflated
            // ChannelViewHolder.
            val binding: ChannelViewHolder = holder as ChannelViewHolder
            val data = messages[position]
            binding.channelName.bindMessageUser(data.user)
            binding.channelName.setTextAppearance(2132083001)
            binding.title.text = data.msg
            Glide.with(context)
                .load(data.user.avatar)
                .placeholder(2131100278)
                .into(binding.icon)
            // Passes 2 as the last argument. The other branches pass 0 for live host rows, 1 for
            // non-live plain rows and 3 for live chat rows.
            onLongClickListener?.let {
                holder.itemView.setOnLongClickListener(
                    MessageLongClickListener(
                        it,
                        data,
                        2
                    )
                )
            }
        } else if (itemType == VIEW_TYPE_GIFT_MESSAGE && isLiveList) {
            (holder as? GiftHostHolder)?.let { giftHostHolder ->
                val binding = giftHostHolder.binding
                val data = messages[position]
                // A null user name is replaced by a fallback resource string, so the colored
                // prefix is never empty.
                val userName = data.user.name ?: context.getString(2132022697)

                // The trailing space here, plus the " " appended below, puts two spaces between
                // the name and the connecting resource text.
                val profileName = "$userName "

                val s = SpannableString(profileName)
                s.setSpan(
                    ForegroundColorSpan(
                        context.getColorFromAttr(2130969797).data
                    ), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // With a gift price of 1500, the text is the resource label, then " x", then 1500
                // with thousands separators. With no price, it is " x" and the gift amount with
                // separators.
                val premiumText = if (data.giftData?.price != null) {
                    "${context.getString(2132023266)} x${data.giftData?.price?.formatWithThousandsSeparators()}"
                } else {
                    " x${data.giftAmount?.formatWithThousandsSeparators()}"
                }
                val s2 = SpannableString(premiumText)
                s2.setSpan(
                    ForegroundColorSpan(
                        context.getColorFromAttr(
                            2130969798
                        ).data
                    ), 0, s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Builds the line "name  <resource text> <amount>". Only the name and the amount
                // carry color spans, and the middle text keeps the TextView's own style.
                val s3 = SpannableStringBuilder()
                    .append(s)
                    .append(" ")
                    .append(context.resources.getString(2132021362))
                    .append(" ")
                    .append(s2)
                val mainString = SpannedString(s3)

                binding.titleText.text = mainString
                Glide.with(context).load(data.user.avatar)
                    .placeholder(2131100278)
                    .into(binding.imageView)
            }
        } else if (itemType == VIEW_TYPE_GIFT_MESSAGE) {
            val giftMessageHolder = holder as LiveChannelViewHolder
            messages[position]
                .let { data ->
                    val receiver = data.giftData?.recipientName
                    // There are four cases: price present or absent, times receiver shown or not.
                    // For example, giftCount 3, price 200, multi-guest mode and receiver "guest1"
                    // give "x3 (200 Star) to guest1". Without multi-guest mode the same data gives
                    // "x3 (200 Star)".
                    val k =
                        if (data.giftData?.price != null) {
                            // The receiver is added only when the recipient name is non-empty and
                            // isMultiGuestMode is exactly true. A null mode counts as false.
                            if (!receiver.isNullOrEmpty() && data.giftData?.isMultiGuestMode == true) {
                                "x${data.giftData?.giftCount} (${data.giftData?.price?.formatWithThousandsSeparators()} Star) to $receiver"
                            } else {
                                "x${data.giftData?.giftCount} (${data.giftData?.price?.formatWithThousandsSeparators()} Star)"
                            }
                        } else {
                            if (!receiver.isNullOrEmpty() && data.giftData?.isMultiGuestMode == true) {
                                "x${data.giftAmount?.formatWithThousandsSeparators()} to $receiver"
                            } else {
                                "x${data.giftAmount?.formatWithThousandsSeparators()}"
                            }
                        }
                    val premiumText = "$k"
                    val s2 = SpannableString(premiumText)
                    s2.setSpan(
                        ForegroundColorSpan(
                            context.getColorFromAttr(2130969798).data
                        ), 0, s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val s3 = SpannableStringBuilder()
                        .append(" ")
                        .append(s2)
                    val mainString = SpannedString(s3)
                    // The subtitle shows recipientName whether or not it was added to the amount
                    // text, and shows nothing when it is null.
                    giftMessageHolder.subtitleView.text = data.giftData?.recipientName
                    giftMessageHolder.badgeImage.loadThumbnail(data.giftData?.thumb)
                    giftMessageHolder.channelNameView.bindMessageUser(data.user)
                    // The premium flag only toggles the avatarImageView inside the name view. Both
                    // branches clear the paint shader and redraw, so a recycled name view never
                    // keeps a gradient from an earlier bind.
                    if (data.user.hasPremium == true) {
                        giftMessageHolder.channelNameView.binding.avatarImageView.visibility = View.VISIBLE
                        val shader: RadialGradient? =  null
                        val userName = giftMessageHolder.channelNameView.binding.nameText
                        userName.paint.shader = shader
                        userName.invalidate()
                    } else {
                        giftMessageHolder.channelNameView.binding.avatarImageView.visibility = View.GONE
                        val shader: RadialGradient? =  null
                        val userName = giftMessageHolder.channelNameView.binding.nameText
                        userName.paint.shader = shader
                        userName.invalidate()
                    }
                    // The amount text starts with a space from the builder, so it sits one space
                    // after whatever the title layout places in front of it.
                    giftMessageHolder.titleView.text = mainString
                    Glide.with(context).load(data.user.avatar)
                        .placeholder(2131100278)
                        .into(giftMessageHolder.avatarImage)
                }
        } else if (itemType == VIEW_TYPE_WELCOME_MESSAGE && isLiveList) {
            (holder as? ChatMessageHolder)?.let { chatHolder ->
                messages.getOrNull(position)?.let { data ->
                    val userName = data.user.name ?: context.getString(2132022697)
                    // This branch styles the name the same way as bindChatMessage, with the same
                    // color, font and fallback name, but it adds a fixed resource string instead
                    // of the message text.
                    val profileName = "$userName "
                    val s = SpannableString(profileName)
                    s.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, 2131099759)),
                        0,
                        s.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    s.setSpan(
                        TeviTypefaceSpan(
                            ResourcesCompat.getFont(context, 2131296263)
                        ),
                        0,
                        s.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val s3 = SpannableStringBuilder()
                        .append(s)
                        .append(context.resources.getString(2132021330))
                    val binding = chatHolder.binding
                    binding.titleText.text = SpannedString(s3)
                    val avatarImage = binding.avatarImage
                    // The icon, scale type and black background are set on every bind, because a
                    // recycled live chat holder may have shown a Glide avatar before.
                    avatarImage.setImageResource(2131232688)
                    avatarImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    avatarImage.setBackgroundColor(Color.BLACK)
                }
            }
        } else if (itemType == VIEW_TYPE_WELCOME_MESSAGE) {
            // The non-live welcome row binds only the user name and a fixed icon, and ignores msg.
            val disclaimerHolder = holder as DisclaimerHolder
            val data = messages[position]
            disclaimerHolder.channelNameView.bindMessageUser(data.user)
            val iconView = disclaimerHolder.iconView
            iconView.setImageResource(2131232688)
            iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            iconView.setBackgroundColor(Color.BLACK)
        } else if (itemType == VIEW_TYPE_MESSAGE && isLiveList) {
            (holder as? ChatMessageHolder)?.let { bindChatMessage(it, position) }
        } else if (itemType == VIEW_TYPE_MESSAGE) {
            val contestOptionHolder = holder as ContestOptionViewHolder
            messages[position]
                .let { data ->
                    if (data.user.name == "live_disclaimer" || data.user.name == "paid_chat_message") {
                        // Rows for the "live_disclaimer" and "paid_chat_message" user names hide
                        // the name view. Every other row must set it back to VISIBLE, because the
                        // holder may have been hidden by an earlier bind.
                        contestOptionHolder.channelName.visibility = View.GONE
                    } else
                        contestOptionHolder.channelName.let {
                            it.visibility = View.VISIBLE
                            it.bindMessageUser(data.user)
                        }
                    contestOptionHolder.title.text = data.msg
                    val avatar = contestOptionHolder.avatar
                    // The same two names get a fixed avatar resource in place of the user's avatar
                    // URL.
                    if (data.user.name == "live_disclaimer" || data.user.name == "paid_chat_message") {
                        avatar.setAvatarResource(2131233970)
                        avatar.resetLayout()
                    } else {
                        avatar.setAvatar(data.user.avatar)
                        if (data.user.hasVipPass == true) {
                            avatar.resetLayout()
                        } else {
                            avatar.resetLayout()
                        }
                    }

                    // Only "live_disclaimer" rows clear the listener, so a recycled holder cannot
                    // carry over a long-click from another message. "paid_chat_message" rows still
                    // get one when a handler exists.
                    if (data.user.name != "live_disclaimer")
                        onLongClickListener?.let {
                            holder.itemView.setOnLongClickListener(
                                MessageLongClickListener(
                                    it,
                                    data,
                                    1
                                )
                            )
                        }
                    else
                        holder.itemView.setOnLongClickListener(null)
                }
        } else if (itemType == VIEW_TYPE_HOST_MESSAGE && isLiveList) {
            (holder as? HostMessageHolder)?.let {
                // The prefix is a fixed resource string rather than the user's name. The host's
                // own name is never shown in the live host row.
                val data = messages.getOrNull(position)
                data?.let {
                    val profileName = context.getString(2132022833) + " "
                    val s = SpannableString(profileName)
                    s.setSpan(
                        ForegroundColorSpan(
                            context.getColorFromAttr(2130969796).data
                        ), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    s.setSpan(
                        TeviTypefaceSpan(
                            ResourcesCompat.getFont(
                                context,
                                2131296263
                            )
                        ),
                        0,
                        s.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The result is the styled prefix followed by the raw msg. For example, prefix
                    // "Host " and msg "hi" display as "Host hi", with only "Host " colored and set
                    // in the span font.
                    val s3 = SpannableStringBuilder()
                        .append(s)
                        .append(data.msg)
                    val mainString = SpannedString(s3)
                    val hostMessageViewHolder = holder.binding
                    hostMessageViewHolder.mText.text = mainString
                    Glide.with(context).load(data.user.avatar)
                        .placeholder(2131100278)
                        .into(hostMessageViewHolder.mImage)
                    onLongClickListener?.let {
                        holder.itemView.setOnLongClickListener(
                            MessageLongClickListener(
                                it,
                                data,
                                0
                            )
                        )
                    }
                }
            }
        } else if (itemType == VIEW_TYPE_HOST_MESSAGE) {
            // Unlike the other non-live branches, binding here is wrapped in a try block. A
            // failure on any step is logged, and the row keeps whatever was set before the step
            // that threw.
            val binding: LiveAvatarViewHolder = holder as LiveAvatarViewHolder
            try {
                val data = messages[position]
                val title = binding.titleView
                val channelName = binding.channelNameView
                val avatar = binding.avatarView
                title.text = data.msg

                channelName.bindMessageUser(data.user)
                channelName.setTextAppearance(2132082997)
                avatar.setAvatar(data.user.avatar)

                if (data.user.hasVipPass == true) {
                    avatar.resetLayout()
                } else {
                    avatar.resetLayout()
                }
            } catch (ex: Exception) {
                // Prints the stack trace and also sends it to AppLogger under TAG, so the error
                // appears in both places.
                ex.printStackTrace()
                AppLogger.error(TAG, "onBindViewHolderHost", ex)
            }
        }
    }

    /**
     * Shared binder for live-list plain messages and channel-subscription messages. It writes
     * "name msg" with a colored, font-styled name and loads the sender's avatar. It reads the
     * context field, so it must only run after onCreateViewHolder.
     */
    fun bindChatMessage(holder: ChatMessageHolder, position: Int) {
        messages.getOrNull(position)?.let { message ->
            val userName = message.user.name ?: context.getString(2132022697)
            val profileName = "$userName "

            // The color and typeface spans both cover the name and its trailing space, so the
            // space before the message takes the name's style.
            val spannablePrefix = SpannableString(profileName).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, 2131099759)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    TeviTypefaceSpan(
                        ResourcesCompat.getFont(context, 2131296263)
                    ),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // msg is appended unstyled. The fixed prefix spans do not spread into it, because both
            // are SPAN_EXCLUSIVE_EXCLUSIVE.
            val mainText = message.msg
            val finalText = SpannableStringBuilder().apply {
                append(spannablePrefix)
                append(mainText)
            }

            val binding = holder.binding
            binding.titleText.text = SpannedString(finalText)

            Glide.with(context).load(message.user.avatar)
                .placeholder(2131100278)
                .into(binding.avatarImage)

            // Live chat rows pass 3. This listener is not cleared when no handler exists, but that
            // case applies to every row, since the handler is fixed at construction.
            onLongClickListener?.let { longClickHandler ->
                holder.itemView.setOnLongClickListener(
                    MessageLongClickListener(
                        longClickHandler,
                        message,
                        3
                    )
                )
            }
        }
    }

    /**
     * Each message kind has its own distinct value, which RecyclerView uses to keep separate pools
     * of recycled holders. Host messages use 1, and the other kinds run from 2 to 9.
     */
    companion object {
        const val VIEW_TYPE_MESSAGE = 2
        const val VIEW_TYPE_GIFT_MESSAGE = 3
        const val VIEW_TYPE_WELCOME_MESSAGE = 4
        const val VIEW_TYPE_WHEEL_OF_FORTUNE = 5
        const val VIEW_TYPE_HOST_MESSAGE = 1
        const val VIEW_TYPE_HOST_MESSAGE_KICK_OUT = 6
        const val VIEW_TYPE_HOST_KICK_OUT_DONATION = 7
        const val VIEW_TYPE_CHANNEL_SUBSCRIPTION = 8
        const val VIEW_TYPE_NEW_CHANNEL_SUBSCRIPTION = 9
    }
}
