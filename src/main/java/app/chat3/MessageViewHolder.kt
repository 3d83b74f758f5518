/*
 * Binds one chat message model to a recycled message row. It sets the body text as plain, HTML or
 * markdown, with any HTML table split out into a WebView, and fills in send status, sending and
 * upload progress, time, the edited label, the reply preview, reactions and click listeners for
 * the avatar and image slots. bindMessage is the main entry and calls bindReactions itself, while
 * bindInlineMenu is a separate call that attaches a fresh menu adapter to the inline menu list.
 * Views are looked up by id on the binding root, and most lookups skip a missing view, so layouts
 * without some parts still bind. The image loaders add Glide loading with bubble-shaped corners
 * for one image slot at a time.
 */
package app.chat3

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.MultiViewTypeAdapter
import app.media.AppLogger
import app.outline.BaseViewHolder
import app.payment.ui.SwitchLambda
import app.prefs.SharedPrefsStore
import app.drasavio.taskrunner.TextUtils2
import adapters.BindingAdapters
import callbacks.ActionCallback

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReaction
import com.drasavio.android.model.MessageReply
import com.drasavio.android.ui.home.dm.RotatingProgressBar
import app.ui.helpers.toBooleanOrFalse
import utils.TimeUtils2
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Base view holder for chat message bubbles: text, send status, time, reactions,
 * upload progress, reply block, image clicks and the inline menu.
 */
abstract class MessageViewHolder(
    parent: ViewGroup,
    viewType: Int,
    val onImageClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onRetry: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onReactionClick: ActionCallback? = null,
    val onAvatarClick: Function4<Any?, Any?, Any?, Any?, Any?>?   = null,
    val onMessageClick: ((LocalChatMessageModel) -> Unit)? = null
) : BaseViewHolder(parent, viewType) {

    /** The form the Java holders call: the last argument is the default-argument mask; every default is null. */
    constructor(
        parent: ViewGroup, viewType: Int, onImageClick: Function4<Any?, Any?, Any?, Any?, Any?>, onRetry: Function4<Any?, Any?, Any?, Any?, Any?>,
        onReactionClick: ActionCallback?, onAvatarClick: Function4<Any?, Any?, Any?, Any?, Any?>?, onMessageClick: ((LocalChatMessageModel) -> Unit)?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) : this(parent, viewType, onImageClick, onRetry, onReactionClick, onAvatarClick, onMessageClick)

    /**
     * Resolved once when the holder is built and reused on every bind, here only for the upload
     * bubble's corners.
     */
    val cornerRadius = BindingAdapters.getDimension(itemView.context, R.dimen._10dp)

    // Second reference to the message click callback
    val messageClickCallback = onMessageClick

    // Inline menu RecyclerView ở ViewHolderItem
    var menuAdapter: MultiViewTypeAdapter? = null

    /** Tap on an item of the message's inline menu (SwitchLambda kind 24); set by whoever creates the holder. */
    var onLongPress: ((ChatItemMenuModel) -> Unit)? = null

    /**
     * Rebinds every part of the row from msg, setting each visibility both ways, so a recycled
     * view keeps nothing from the message it showed before; subclasses may override and add their
     * own slots.
     */
    open fun bindMessage(msg: LocalChatMessageModel) {
        val root = binding.root

        // View.post queues the runnable on the UI thread's message queue, so it runs only after
        // this whole synchronous bind has returned, not in between these steps.
        root.post(MessageBindRunnable(root, this, msg))


        // Visibility follows msg.text even when the body is rendered from htmlText or
        // markdownText, so a message with empty text but non-empty HTML keeps this view hidden.
        root.findViewById<AppCompatTextView?>(R.id.chat_title)?.apply {
            val txt = msg.text
            visibility = if (txt.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Text can be selected only in a thread message written by someone else; own messages
            // and messages without a threadId stay unselectable.
            setTextIsSelectable(msg.threadId != null && !msg.isMyMessage())
            // Markdown table auto-detect:
            // if htmlText contains <table> → render the table via WebView

            val isMarkdownTable: Boolean  = msg.htmlText?.contains("<table") == true
            // Only the exact string PLAIN takes this path; MARKDOWN, null and any other parser
            // value go to the two HTML or markdown branches below.
            if (msg.parser == "PLAIN") {
                root.findViewById<WebView?>(R.id.markdown_webview)?.apply {
                    visibility = View.GONE
                }

                BindingAdapters.setPlainText(this, msg.text.orEmpty(), null)

            } else if (msg.parser == "MARKDOWN") {
                // Order of cases: a table in htmlText plus an existing WebView goes to the split
                // view, then any other non-empty htmlText, then markdownText as the fallback.
                val markDownWebView = root.findViewById<WebView?>(R.id.markdown_webview)


                when {
                    // For example, htmlText "<p>Hi</p><table>…</table>" is split so the paragraph
                    // goes to the TextView and the table part to the WebView; without the WebView
                    // in the layout the whole HTML goes to the TextView via the next case.
                    msg.htmlText.orEmpty().contains("<table") && markDownWebView != null -> {
                        markDownWebView.apply {
                            // The WebView shows only static table markup, so scripts stay off, and
                            // its transparent background lets the bubble colour show through.
                            settings.javaScriptEnabled = false
                            setBackgroundColor(Color.TRANSPARENT)
                            visibility = View.VISIBLE
                        }
                        val fullHtml = msg.htmlText.orEmpty()
                        // splitTableHtml returns a pair whose first part is the non-table HTML and
                        // whose second part is the table HTML, destructured in that order.
                        val (textHtml, tableHtml) = TextUtils2.splitTableHtml(fullHtml)

                        // The table HTML is Base64 encoded so loadData with the base64 encoding
                        // takes it as raw bytes, and characters such as # or % in the markup are
                        // not read as URL syntax.
                        val encoded = Base64.encodeToString(
                            tableHtml.trimIndent().toByteArray(), Base64.NO_PADDING
                        )

                        BindingAdapters.setHtmlText(this, textHtml)
                        // setHtmlText is called before loadData, so the text part is set even
                        // while the WebView is still loading the table.
                        markDownWebView.loadData(encoded, "text/html; charset=utf-8", "base64")
                    }
                    // Reached when there is no table, or there is a table but this layout has no
                    // WebView.
                    msg.htmlText.orEmpty().isNotEmpty() -> {
                        markDownWebView?.apply {
                            visibility = View.GONE
                        }
                        BindingAdapters.setHtmlText(this, msg.htmlText.orEmpty())
                    }
                    else -> {
                        markDownWebView?.apply {
                            visibility = View.GONE
                        }
                        // With neither a table nor HTML, the markdown source is rendered, and an
                        // empty string when markdownText is null.
                        BindingAdapters.setMarkdownText(this, msg.markdownText.orEmpty())
                    }
                }
            } else {
                // Same three cases as the MARKDOWN branch, but the table test uses
                // isMarkdownTable, which was computed before the parser check.
                val markDownWebView = root.findViewById<WebView?>(R.id.markdown_webview)

                when {
                    // Uses the precomputed flag; it is true only when htmlText is non-null and
                    // contains "<table".
                    isMarkdownTable && markDownWebView != null -> {
                        markDownWebView.apply {
                            settings.javaScriptEnabled = false
                            setBackgroundColor(Color.TRANSPARENT)
                            visibility = View.VISIBLE
                        }
                        val fullHtml = msg.htmlText.orEmpty()
                        val (textHtml, tableHtml) = TextUtils2.splitTableHtml(fullHtml)

                        val encoded = Base64.encodeToString(
                            tableHtml.trimIndent().toByteArray(), Base64.NO_PADDING
                        )

                        BindingAdapters.setHtmlText(this, textHtml)
                        markDownWebView.loadData(encoded, "text/html; charset=utf-8", "base64")
                    }
                    msg.htmlText.orEmpty().isNotEmpty() -> {
                        markDownWebView?.apply {
                            visibility = View.GONE
                        }
                        BindingAdapters.setHtmlText(this, msg.htmlText.orEmpty())
                    }
                    else -> {
                        markDownWebView?.apply {
                            visibility = View.GONE
                        }
                        BindingAdapters.setMarkdownText(this, msg.markdownText.orEmpty())
                    }
                }
            }

        }






        // ── Status Icon ──────────────────────────────────────────────────────
        root.findViewById<AppCompatImageView?>(R.id.send_status_icon)?.apply {
            // INVISIBLE rather than GONE keeps the icon's space while sending or while status is
            // unknown, so the time text does not shift when the icon appears.
            visibility = if (msg.isStatusSending() || msg.status == null) View.INVISIBLE else View.VISIBLE

            if (visibility == View.VISIBLE) {
                // Only a visible icon gets a new drawable; an invisible one keeps whatever image
                // it had last.
                setImageResource(
                    when {
                        msg.isStatusSent() -> R.drawable.svg_sent
                        // Checked after isStatusSent, so a message for which both flags are true
                        // shows svg_sent; any visible status that is neither sent nor seen falls
                        // through to svg_delivered.
                        msg.isStatusSeen() -> R.drawable.svg_seen
                        else             -> R.drawable.svg_delivered
                    }
                )
            }
        }

        // ── Sending progress ─────────────────────────────────────────────────
        root.findViewById<CircularProgressIndicator?>(R.id.item_sending_progress)?.apply {
            // Shown only while sending, the opposite of the status icon; with a null status the
            // icon is invisible and the spinner gone, so both are hidden.
            visibility = if (msg.isStatusSending()) View.VISIBLE else View.GONE
        }


        // ── Message time ──────────────────────────────────────────────────
        root.findViewById<AppCompatTextView?>(R.id.message_time)?.apply {
            // A message without createdAt shows the current clock time rather than an empty label.
            val time = msg.createdAt ?: TimeUtils2.currentTime()
            val locale = SharedPrefsStore.locale
            // SimpleDateFormat.format throws IllegalArgumentException when the value is neither a
            // Date nor a Number, and any such exception shows "--:--" instead.
            text = try {
                val format = SimpleDateFormat("HH:mm", locale)
                format.timeZone = TimeZone.getDefault()
                format.format(time)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
        }

        // ── Edited label ────────────────────────────────────────────────────

        root.findViewById<AppCompatTextView?>(R.id.message_edited)?.apply {
            // Any message carrying an inline menu hides the edited label whatever isEdited says;
            // otherwise the label shows only when isEdited converts to true.
            visibility =
                if (msg.inlineMenu == null) {
                    if (msg.isEdited.toBooleanOrFalse()) View.VISIBLE else View.GONE
                } else  View.GONE
        }

        // Reactions are bound on each full bind, after the time and edited label and before the
        // upload bubble.
        itemView.let { bindReactions(msg) }

        // ── Upload progress ─────────────────────────────────────────────────
        root.findViewById<ConstraintLayout?>(R.id.myChatBubblesUpload)?.apply {
            // Only isUploading == true shows the bubble; false and null both hide it.
            if (msg.isUploading == true) {

                visibility = View.VISIBLE
                val progressBar = findViewById<RotatingProgressBar>(R.id.progress_my_chat_bubble)
                val mediumBubbleWithCreought = findViewById<ImageView>(R.id.mediumBubbleRes)
                // A null progress draws 10f, so the ring never starts empty.
                progressBar?.setProgress(msg.progress ?: 10f)
                // Rounded on both ends only when text is non-null and empty, i.e. an image-only
                // upload; null text leaves the corners as they were.
                if (msg.text?.isEmpty() == true) {
                    BindingAdapters.setRoundedCorners(
                        mediumBubbleWithCreought,
                        startRadius = cornerRadius,
                        endRadius = cornerRadius
                    )
                }
            } else  visibility = View.GONE
        }


        val layoutReply = root.findViewById<ConstraintLayout>(R.id.layout_reply)
        // ── Reply messages ────────────────────────────────────────────────
        layoutReply.apply {
            val replyMsg: MessageReply? = msg.reply
            // The reply block is shown for a message with a reply and hidden otherwise, so a
            // recycled view does not keep a reply block from an earlier message.
            if (replyMsg != null) {
                layoutReply.visibility = View.VISIBLE
                val replyImage = layoutReply.findViewById<ImageView?>(R.id.reply_avatar)

                val replyUserName = layoutReply.findViewById<TextView?>(R.id.reply_user_name)
                val replyTextMessage = layoutReply.findViewById<TextView?>(R.id.reply_text_message)
                // The reply thumbnail is shown only for a non-empty imageReply, so a text-only
                // reply collapses the image slot.
                if(!replyMsg.imageReply.isNullOrEmpty()){
                    replyImage?.visibility = View.VISIBLE

                    replyImage?.let { BindingAdapters.setImageUrl(it, replyMsg.imageReply) }

                }else{
                    replyImage?.visibility = View.GONE
                }

                replyUserName?.text = replyMsg.replyName

                replyTextMessage?.text = replyMsg.replyContent

            } else {
                layoutReply?.visibility = View.GONE
            }



        }

        // Each listener gets this holder, the bound msg, the tapped view and a slot number: 0 for
        // the avatar, 3 to 10 for item_image_url_2 to _9, 1 for item_image_url_10 and 2 for
        // item_image_url_1.
        val imgAvatar = root.findViewById<ImageView?>(R.id.image_avatar)
        imgAvatar?.setOnClickListener(MessageActionClickListener(this, msg, imgAvatar, 0))

        // Each image slot gets its own transition name, sharedImage0 to sharedImage9, so a
        // shared-element transition can match the tapped image with its target view.
        root.findViewById<ImageView?>(R.id.item_image_url_2)?.let { view ->

            view.transitionName = "sharedImage0"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 3))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_3)?.let { view ->

            view.transitionName = "sharedImage1"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 4))

        }

        root.findViewById<ImageView?>(R.id.item_image_url_4)?.let { view ->

            view.transitionName = "sharedImage2"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 5))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_5)?.let { view ->

            view.transitionName = "sharedImage3"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 6))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_6)?.let { view ->

            view.transitionName = "sharedImage4"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 7))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_7)?.let { view ->

            view.transitionName = "sharedImage5"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 8))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_8)?.let { view ->

            view.transitionName = "sharedImage6"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 9))

        }
        root.findViewById<ImageView?>(R.id.item_image_url_9)?.let { view ->

            view.transitionName = "sharedImage7"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 10))

        }

        root.findViewById<ImageView?>(R.id.item_image_url_10)?.let { view ->

            view.transitionName = "sharedImage8"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 1))

        }


        // Listeners are set even on slots the current message leaves empty; every bind replaces
        // them with ones holding the new msg.
        root.findViewById<ImageView?>(R.id.item_image_url_1)?.let { view ->

            view.transitionName = "sharedImage9"

            view.setOnClickListener(MessageActionClickListener(this, msg, view, 2))

        }






    }



    // Inline menu items
    fun bindInlineMenu(msg: LocalChatMessageModel) {
        // Initialize inline menu RecyclerView
        val itemList = msg.inlineMenu?.items
        // The menu list is reconfigured on each call: a new vertical LinearLayoutManager, fixed
        // size and a default item animator.
        val rv = binding.root.findViewById<RecyclerView?>(R.id.msg_inline_menu_recycler_view)
        AppLogger.debug("initMenuItem $itemList ---recyclerViewMenuItem $rv","")
        rv?.let {
            it.context.also { c ->  it.layoutManager = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false) }
            it.setHasFixedSize(true)
            it.itemAnimator = DefaultItemAnimator()
            // An empty or missing item list hides the list but leaves the earlier adapter attached
            // and in menuAdapter, since a new adapter is made only for a non-empty list.
            it.visibility = if (itemList.isNullOrEmpty()) View.GONE else View.VISIBLE


            if (!itemList.isNullOrEmpty()) {
                // messageId is set before submitData, so the adapter already knows the owning
                // message when the items arrive.
                menuAdapter = MultiViewTypeAdapter(SwitchLambda(this, 24), 0).also { ad ->
                    it.adapter = ad
                    ad.messageId = msg.id
                    ad.submitData(itemList)
                }

            }





        }
    }

    // ── Reactions ────────────────────────────────────────────────────────
    /**
     *  Reaction types:
     *    THUMBS_UP, CRY, LOVE, TADA, ANGRY, HEART, LAUGH
     *
     *  Layout:
     *    1 reaction                    → layout_1_content: 1 avatar + 1 icon
     *    2 reactions, same type        → layout_1_content: 2 avatars + 1 icon
     *    2 reactions, different types  → layout_1_content + layout_2_content: avatar + icon each
     *    anything else                 → both layouts hidden
     */
    fun bindReactions(msg: LocalChatMessageModel) {
        val reactionLayout = binding.root.findViewById<ConstraintLayout>(R.id.item_reaction_layout)
            ?: return

        // A null list counts as empty, so the whole reaction area is gone and the when below falls
        // to its last case.
        val reactions = msg.reactions ?: emptyList<MessageReaction>()
        // The outer layout is visible for any non-empty list, even three or more reactions, where
        // both inner groups are then hidden and the area shows no group.
        reactionLayout.visibility = if (reactions.isEmpty()) View.GONE else View.VISIBLE

        val layout1 = reactionLayout.findViewById<LinearLayout?>(R.id.item_reaction_layout_1_content)
        val layout2 = reactionLayout.findViewById<LinearLayout?>(R.id.item_reaction_layout_2_content)

        val img1 = reactionLayout.findViewById<ImageView>(R.id.item_react_img_1)
        val img2 = reactionLayout.findViewById<ImageView>(R.id.item_react_img_2)
        val ico1 = reactionLayout.findViewById<ImageView>(R.id.item_react_ico_1)
        val img3 = reactionLayout.findViewById<ImageView>(R.id.item_react_img_3)
        val img4 = reactionLayout.findViewById<ImageView>(R.id.item_react_img_4)
        val ico2 = reactionLayout.findViewById<ImageView>(R.id.item_react_ico_2)

        when {

            // 1 reaction → layout_1_content, 1 avatar + 1 icon
            reactions.size == 1 -> {
                layout1?.visibility = View.VISIBLE
                layout2?.visibility = View.GONE

                img1.visibility = View.VISIBLE
                img2.visibility = View.GONE

                // Only the first reaction's empty avatar falls back to the channel avatar; the
                // second reaction's avatar is loaded as given.
                BindingAdapters.setImageUrl(img1, reactions[0].userAvatar.ifEmpty { SharedPrefsStore.channelAvatar })
                setReactionIcon(ico1, reactions[0].reactionType)
            }

            // 2 reactions + same reactionType → layout_1_content, avatar1 + avatar2 + 1 icon
            reactions.size == 2 && reactions[0].reactionType == reactions[1].reactionType -> {
                layout1?.visibility = View.VISIBLE
                layout2?.visibility = View.GONE

                img1.visibility = View.VISIBLE
                img2.visibility = View.VISIBLE

                BindingAdapters.setImageUrl(img1, reactions[0].userAvatar.ifEmpty { SharedPrefsStore.channelAvatar })
                BindingAdapters.setImageUrl(img2, reactions[1].userAvatar)
                setReactionIcon(ico1, reactions[0].reactionType)
            }

            // 2 reactions different reactionType → layout_1_content + layout_2_content, group1(avatar+icon) + group2(avatar+icon)
            reactions.size == 2 -> {
                // Each group shows one avatar and one icon: group 1 uses img1 and ico1, group 2
                // uses img3 and ico2, and img2 and img4 stay hidden.
                layout1?.visibility = View.VISIBLE
                layout2?.visibility = View.VISIBLE

                img1.visibility = View.VISIBLE
                img2.visibility = View.GONE
                BindingAdapters.setImageUrl(img1, reactions[0].userAvatar.ifEmpty { SharedPrefsStore.channelAvatar })
                setReactionIcon(ico1, reactions[0].reactionType)

                img3.visibility = View.VISIBLE
                img4.visibility = View.GONE
                BindingAdapters.setImageUrl(img3, reactions[1].userAvatar)
                setReactionIcon(ico2, reactions[1].reactionType)
            }

            else -> {
                // Inner images and icons are left as they were; only their containers are hidden.
                layout1?.visibility = View.GONE
                layout2?.visibility = View.GONE
            }
        }
    }

    /**
     *  Reaction type → drawable id mapping; unknown types leave the image unchanged.
     */
    fun setReactionIcon(imageView: ImageView, reactionType: String) {
        // Matching is exact and case-sensitive, so "laugh" maps to nothing; 0 is the no-match
        // marker because Android never gives 0 as a valid resource id.
        val iconRes = when (reactionType) {
            "THUMBS_UP" -> R.drawable.ic_thumb_up
            "CRY"       -> R.drawable.ic_cry
            "LOVE"      -> R.drawable.ic_love
            "TADA"      -> R.drawable.ic_tada
            "ANGRY"     -> R.drawable.ic_angry
            "HEART"     -> R.drawable.ic_heart
            "LAUGH"     -> R.drawable.ic_laugh
            else        -> 0
        }
        if (iconRes != 0) imageView.setImageResource(iconRes)
    }

    // ── Load message image at index into ImageView ─────────────────────────
    fun loadMessageImage(msg: LocalChatMessageModel, i: Int, img: ImageView, isMine: Boolean = false, isMediumBubble: Boolean = false) {
        val bigCornerRadius   = BindingAdapters.getDimension(itemView.context, R.dimen._10dp)
        val smallCornerRadius = BindingAdapters.getDimension(itemView.context, R.dimen._1dp)
        // Index i picks the i-th remote image; getOrNull turns an out-of-range index into null
        // instead of throwing.
        val firtst = msg.imagesUrl?.getOrNull(i)?.url
        // The remote URL wins when present; otherwise the local media file at the same index is
        // used, e.g. imagesUrl [a, ""] with i = 1 loads imagesMediaFiles[1].
        val imgroot = if(msg.imagesUrl.isNullOrEmpty() || firtst.isNullOrEmpty()) msg.imagesMediaFiles?.getOrNull(i)?.uri.toString() else msg.imagesUrl?.getOrNull(i)?.url.orEmpty()

        binding.root.context.let { c ->
            Glide.with(c)
                .load(imgroot)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.image_placeholder)
                .centerCrop()
                .into(img)
        }

        // Corner shape by bubble kind: mine and medium rounds both ends with 10dp, mine alone only
        // the start, medium alone only the end, and otherwise all corners get 1dp.
        if (isMine && isMediumBubble) {
            BindingAdapters.setRoundedCorners(img, startRadius = bigCornerRadius, endRadius = bigCornerRadius)
        } else if(isMine) {
            BindingAdapters.setRoundedCorners(img, startRadius = bigCornerRadius)
        } else if(isMediumBubble) {
            BindingAdapters.setRoundedCorners(img, endRadius = bigCornerRadius)
        } else {
            // Applied right after starting the Glide request, which completes later, so the corner
            // shape is in place before the image arrives.
            BindingAdapters.setRoundedCorners(img, radius = smallCornerRadius)
        }

    }

    /**
     * Same loading and corner rules as loadMessageImage, but the caller gives the URL directly
     * instead of a message and index.
     */
    fun loadImageUrl(imgUrl: String, img: ImageView, isMine: Boolean = false, isMediumBubble: Boolean = false) {
        val bigCornerRadius  = BindingAdapters.getDimension(itemView.context, R.dimen._10dp)
        val smallCornerRadius = BindingAdapters.getDimension(itemView.context, R.dimen._1dp)

        binding.root.context.let { c ->
            Glide.with(c)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.image_placeholder)
                .centerCrop()
                .into(img)
        }

        if (isMine && isMediumBubble) {
            BindingAdapters.setRoundedCorners(img, startRadius = bigCornerRadius, endRadius = bigCornerRadius)
        } else if(isMine) {
            BindingAdapters.setRoundedCorners(img, startRadius = bigCornerRadius)
        } else if(isMediumBubble) {
            BindingAdapters.setRoundedCorners(img, endRadius = bigCornerRadius)
        } else {
            BindingAdapters.setRoundedCorners(img, radius = smallCornerRadius)
        }
    }

    /**
     * Loads an avatar with the same Glide settings but leaves the view's corners untouched.
     */
    fun loadAvatar(img: ImageView, imgUrl: String) {
        binding.root.context.let { c ->
            Glide.with(c)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.image_placeholder)
                .centerCrop()
                .into(img)
        }
    }

    /**
     * bindImageAt forces a flag to false when its mask bit is set: mask 8 clears isMine and mask
     * 16 clears isMediumBubble, so mask 24 with both true loads with 1dp corners on all sides.
     */
    companion object {
        /** The form the Java holders call: loadMessageImage with the default-argument mask (8: isMine, 16: isMediumBubble left at false). */
        @JvmStatic
        fun bindImageAt(holder: MessageViewHolder, msg: LocalChatMessageModel, i: Int, img: ImageView, isMine: Boolean, isMediumBubble: Boolean, defaultsMask: Int) =
            holder.loadMessageImage(msg, i, img, isMine && (defaultsMask and 8) == 0, isMediumBubble && (defaultsMask and 16) == 0)
    }
}
