/*
 * Binds one reply of a feed post onto a view inflated through data binding, with subclasses
 * supplying the concrete views through the abstract and open getters. bindReply is the entry
 * point. It reads the reply, the parent post from postProvider and the current list from
 * itemsProvider, then sets visibility, texts, images and click listeners, and hands the reaction
 * icon state to bindReaction. State shared across binds is the holder's bindingAdapterPosition,
 * the isExpanded flag and scrollStates, which is keyed by adapter position. Any exception thrown
 * while binding is caught and printed, so the views stay partly bound.
 */
package app.feed.post

import kotlinx.coroutines.CoroutineScope
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.MultiCallback
import app.feed7.PostActionHandler
import app.outline.BaseViewHolder2
import app.prefs.SharedPrefsStore
import app.time.DateFormatter
import app.callbacks.bindChannelPost
import app.binding.setHtmlText
import app.binding.setTextWithCallback
import app.callbacks.ViewHelpers.setClickableSubstring
import viewutils.loadImageUrl as setImageUri
import app.ui.helpers.AppUtils
import app.ui.helpers.toBooleanOrFalse
import app.feed7.ImageListAdapter
import app.ui.binding.TextRowsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2
import java.util.Date

abstract class BaseReplyViewHolder(
    val isCompact: Boolean,
    parent: ViewGroup,
    layoutRes: Int,
    val interactor: CoroutineScope,
    val backPressedCallback: ComponentActivity,
    val onItemAction: (String, PostReplyModel) -> Unit,
    val itemsProvider: (() -> List<PostReplyModel>)?,
    val scrollStates: Map<Int, Parcelable>?,
    val userSettings: PostActionHandler?,
    val showActions: Boolean,
    val postProvider: (() -> PostModel?)? = null,
    val replyListener: PostReplyListener?
) : BaseViewHolder2(
    DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        layoutRes,
        parent,
        false
    ).root
) {

    /**
     * The form the Java holders call: [onItemAction] comes as the reply list's delegate, and the
     * last argument is their default-argument mask, which is not read.
     */
    constructor(
        isCompact: Boolean, parent: ViewGroup, layoutRes: Int, interactor: CoroutineScope, backPressedCallback: ComponentActivity,
        onItemAction: (Any?, Any?) -> Any?, itemsProvider: (() -> List<PostReplyModel>)?, scrollStates: Map<Int, Parcelable>?,
        userSettings: PostActionHandler?, showActions: Boolean, postProvider: (() -> PostModel?)?, replyListener: PostReplyListener?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) : this(isCompact, parent, layoutRes, interactor, backPressedCallback, { s, m -> onItemAction(s, m) }, itemsProvider,
        scrollStates, userSettings, showActions, postProvider, replyListener)

    /**
     * The superclass receives only the inflated root, so the binding is looked up again from
     * itemView; the !! requires layoutRes to be a data-binding layout.
     */
    val binding: ViewDataBinding = DataBindingUtil.getBinding(itemView)!!

    /**
     * Getters with nullable return types let a layout omit that view; bindReply reaches every view
     * through safe calls, so a null view is skipped.
     */
    abstract fun getDivider(): TeviDivider?
    abstract fun getActionsContainer(): FrameLayout?
    open fun getRepliesContainer(): LinearLayout? = null

    /**
     * These getters return non-null types, so every subclass layout must provide these views.
     */
    abstract fun getChannelName(): ChannelNameCommonView
    abstract fun getAvatar(): TeviStatusAvatarViewV2
    abstract fun getTimestampView(): TextView

    abstract fun getReactionIcon(): ShapeableImageView
    abstract fun getReactionCountView(): MaterialTextView
    abstract fun getLikeAnimation(): LottieAnimationView

    abstract fun getTextView(): TextView
    abstract fun getShareIcon(): ImageView

    abstract fun getTranslateRow(): LinearLayout?
    abstract fun getTranslateBinding(): TextRowsBinding?
    open fun getLinkPreview(): TeviPreviewLinkView? = null

    /**
     * Open getters default to null, so subclasses override only the ones their layout contains.
     */
    open fun getImagesRecycler(): RecyclerView? = null
    open fun getImageView(): ShapeableImageView? = null
    open fun getReplyButton(): TeviButton? = null
    open fun getCostButton(): TeviButton? = null
    open fun getPaidStatusButton(): TeviButton?  = null

    /**
     * When true, the replies container stays hidden even if the reply has nested replies;
     * bindReply only reads it.
     */
    var isExpanded = false

    fun bindReply(item: PostReplyModel) {
        try {
            getDivider()?.apply {
                // The divider separates rows, so it is hidden on the last one: with 3 items,
                // positions 0 and 1 show it and position 2 hides it.
                val currentPosition = bindingAdapterPosition
                val size = itemsProvider?.invoke()?.size ?: 0
                visibility = if (currentPosition < size - 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            val post = postProvider?.invoke()
            // Ownership of either the reply or the parent post counts, and this flag hides the
            // paid-interaction buttons below.
            val isOwner = item.isOwner == true || post?.isOwner == true
            val channel = post?.channel

            getTranslateRow()?.visibility = if (showActions) View.VISIBLE else View.GONE
            getActionsContainer()?.visibility = if (isCompact) View.GONE else View.VISIBLE
            getReactionCountView()?.visibility = if (isCompact) View.GONE else View.VISIBLE
            getTranslateBinding()?.root?.visibility = if (showActions) View.VISIBLE else View.GONE

            getShareIcon()?.visibility = if (showActions) View.VISIBLE else View.GONE
            getCostButton()?.setOnClickListener(ReplyClickListener(this, 0))

            // The reply count is read from the list entry at the holder's position rather than
            // from item; for example, a replyCount of 2 with isExpanded false shows the container.
            getRepliesContainer()?.visibility =
                if ((itemsProvider?.invoke()
                        ?.getOrNull(bindingAdapterPosition)?.replyCount ?: 0L) > 0L && !isExpanded
                ) View.VISIBLE else View.GONE

            // A null list, position or replyCount formats as "0" into the reply_to_post string.
            getReplyButton()?.text =
                itemView.context.getString(
                    R.string.reply_to_post,
                    (itemsProvider?.invoke()?.getOrNull(bindingAdapterPosition)?.replyCount
                        ?: 0L).toString()
                )

            getReplyButton()?.setOnClickListener(ModelClickListener(this, item, 5))

            getPaidStatusButton()?.isEnabled = false


            // The cost and paid-status buttons use the same condition. The channel must have paid
            // interaction enabled and a cost of at least 2, the viewer must own neither the reply
            // nor the post, and the viewer must not be premium. A cost of 1 or a null cost hides
            // both buttons.
            getCostButton()?.apply {
                visibility =
                    if (channel != null && channel.paidInteractionEnabled == true && (channel.paidInteractionCost
                            ?: 0L) > 1L && !isOwner && !SharedPrefsStore.instance.isTeviPremium() &&
                        !item.isOwner.toBooleanOrFalse()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            getPaidStatusButton()?.apply {
                visibility =
                    if (channel != null && channel.paidInteractionEnabled == true && (channel.paidInteractionCost
                            ?: 0L) > 1L && !isOwner && !SharedPrefsStore.instance.isTeviPremium() &&
                        !item.isOwner.toBooleanOrFalse()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            getCostButton()?.apply {
                // The label is the cost as a string, or "0" when there is no channel or no cost.
                text = (post?.channel?.paidInteractionCost ?: "0").toString()
            }

            getPaidStatusButton()?.apply {
                text = (post?.channel?.paidInteractionCost ?: "0").toString()
            }


            // This slug is compared below with the reply owner's slug to tell own replies from
            // others.
            val myChannelSlug =
                SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String
            val photo = item.images?.firstOrNull()?.uri

            getImageView()?.setImageUri(photo)

            // The transition name includes the position, which keeps shared-element names distinct
            // between rows.
            getImageView()?.transitionName = "sharedImage$bindingAdapterPosition"

            getImageView()?.setOnClickListener(ModelClickListener(this, item, 6))

            getChannelName()?.bindChannelPost(item.ownerChannel)

            getAvatar()?.setAvatar(item.ownerChannel?.images?.thumb)
            getAvatar()?.resetLayout()
            // A null createdAt falls back to the current time, so the relative timestamp shows as
            // just now.
            getTimestampView()?.text = DateFormatter.formatRelativeTime(
                itemView.context, item.createdAt ?: Date().time
            )

            val reaction = item.reactionCount ?: 0L

            bindReaction(item)

            // Listeners are attached only when replyListener exists; otherwise the reaction count
            // and actions container keep whatever listener a recycled view had.
            if (replyListener != null) {
                getReactionCountView()
                    ?.setOnClickListener(OwnerReplyClickListener(reaction, item, myChannelSlug, this))
                getActionsContainer()
                    ?.setOnClickListener(ReplyClickListener(this, 1))
            }

            val image = item.images

            val textView = getTextView()
            textView?.apply {
                // The text view is hidden when text is null or empty. Otherwise htmlText is
                // rendered when present, and the plain text is used when it is not.
                isVisible = item.text?.isNotEmpty() ?: false
                if (isVisible) {
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                    if (item.htmlText.isNullOrEmpty()) {
                        setTextWithCallback(
                            item.text.orEmpty(),
                            TranslateClickListener(image, this@BaseReplyViewHolder, item, 0)
                        )
                    } else {
                        setHtmlText(
                            item.htmlText,
                            TranslateClickListener(image, this@BaseReplyViewHolder, item, 1)
                        )
                    }
                }
            }

            getImagesRecycler()?.visibility =
                (if (!image.isNullOrEmpty()) View.VISIBLE else View.GONE)

            // Each bind creates a new adapter and a horizontal layout manager. Any scroll state
            // saved for this position is applied in a posted callback 50 ms later, after the new
            // data has been submitted, and not during the bind.
            if (!image.isNullOrEmpty()) {
                val listener = MultiCallback(23, this, item)
                val adapter = ImageListAdapter(listener)
                getImagesRecycler()?.adapter = adapter
                getImagesRecycler()?.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter.submitData(image)
                scrollStates?.get(bindingAdapterPosition)?.let { state ->
                    getImagesRecycler()?.postDelayed({
                        getImagesRecycler()?.layoutManager?.onRestoreInstanceState(state)
                    }, 50)
                }
            }

            getShareIcon()?.setOnClickListener(ModelClickListener(this, item, 0))


            // A tap on the whole row uses the two-argument form, with the item first.
            itemView.setOnClickListener(ModelClickListener(item, this))

            // Translation controls only apply to replies from other channels
            if (item.ownerChannel?.slug != myChannelSlug) {
                // A reply needs translation when it has text and its lang differs from what
                // userSettings.getPostId() returns; with userSettings null, any non-null lang
                // counts as different.
                val requiresTranslate = (item.lang != userSettings?.getPostId()) && !(item.text.isNullOrEmpty())
                // textThree and rootLayout act as opposites. textThree shows while no translation
                // exists or the translation is hidden. rootLayout shows only when a translation
                // exists and is not hidden. For example, a translateText of "hola" with
                // hideTranslate false shows rootLayout and hides textThree.
                getTranslateBinding()?.textThree?.visibility = if (requiresTranslate && (item.translateText.isNullOrEmpty() || item.hideTranslate.toBooleanOrFalse())) View.VISIBLE else View.GONE
                getTranslateBinding()?.rootLayout?.visibility = if (requiresTranslate && !item.hideTranslate.toBooleanOrFalse() &&
                    !((item.translateText.isNullOrEmpty()).toBooleanOrFalse()))
                    View.VISIBLE else View.GONE
                // This is read back from rootLayout's visibility, so it is false when the
                // translate binding is null.
                val shouldShowTranslation =
                    getTranslateBinding()?.rootLayout?.visibility == View.VISIBLE
                if (shouldShowTranslation) getTranslateBinding()?.textOne?.text =
                    item.translateText
                if (shouldShowTranslation) {
                    getTranslateBinding()?.textFour?.apply {
                        // textFour is hidden for premium users and shown otherwise; when the
                        // translation is not shown, its visibility is left as it was.
                        visibility = if (SharedPrefsStore.instance.isTeviPremium()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }

                // The clickable substring is applied on every bind. A tap forwards to
                // onPremiumRequired, and any failure is printed rather than stopping the rest of
                // the bind.
                getTranslateBinding()?.textFour?.let {
                    try {
                        setClickableSubstring(
                            it as TextView,
                            it.context.getString(R.string.message_ai_translate_introduce),
                            it.context.getString(R.string.message_ai_translate_premium),
                            R.color.blue30,
                            false,
                            { replyListener?.onPremiumRequired() }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Avatar, channel name and translation toggles become clickable only for replies
                // from other channels; own replies have the avatar listener cleared and keep the
                // other listeners a recycled holder had.
                getAvatar()?.setOnClickListener(ModelClickListener(this, item, 2))

                // Taps on the channel name use ReplyClickListener with code 2, while the avatar
                // and translation toggles use ModelClickListener.
                getChannelName()?.setOnClickListener(ReplyClickListener(this, 2))

                getTranslateBinding()?.textThree?.setOnClickListener(ModelClickListener(this, item, 3))
                getTranslateBinding()?.textTwo?.setOnClickListener(ModelClickListener(this, item, 4))
            } else {
                // For own replies, the avatar tap is cleared and both translation controls are
                // hidden.
                getAvatar()?.setOnClickListener(null)
                getTranslateBinding()?.textThree?.visibility = View.GONE
                getTranslateBinding()?.rootLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the reaction visuals from userReaction and can be called alone to refresh them. The
     * reacted state hides the static icon and shows the animation at its final frame, with
     * progress 1. The unreacted state shows the icon and resets the hidden animation to progress
     * 0. INVISIBLE keeps the space of the hidden view in the layout. In both states the count text
     * is set from reactionCount, and it becomes null when reactionCount is null.
     */
    fun bindReaction(item: PostReplyModel) {
        if (item.userReaction != null) {
            getReactionIcon()?.apply {
                visibility = View.INVISIBLE
            }

            getReactionCountView()?.apply {
                text = item.reactionCount?.let { AppUtils.formatAmountShort(it,
                    SharedPrefsStore.instance.getLocale()
                ) }
            }

            getLikeAnimation()?.apply {
                visibility = View.VISIBLE
            }

            getLikeAnimation()?.apply {
                progress = 1f
            }
        } else {

            getReactionIcon()?.apply {
                visibility = View.VISIBLE
            }

            getLikeAnimation()?.apply {
                visibility = View.INVISIBLE
            }

            getLikeAnimation()?.apply {
                progress = 0f
            }

            getReactionCountView()?.apply {
                text = item.reactionCount?.let { AppUtils.formatAmountShort(it,
                    SharedPrefsStore.instance.getLocale()
                ) }
            }
        }
    }

}
