/*
 * Binds one post detail item and keeps its per-item state. The post is never stored:
 * getCurrentPost looks it up in listProvider by bindingAdapterPosition on each call, so every
 * handler acts on whatever the adapter list holds at that position. bind sets the paid buttons,
 * unlock panel, NSFW cover, image pager, counts and reaction state, then wires click handlers that
 * take this holder or the binding plus an action code. replyCount and currentPage survive between
 * binds, and changed copies go back through onItemUpdated so the list agrees with the views.
 */
package app.feed6

import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import adapters.BindingAdapters
import app.audience.PostVisibility2
import app.callbacks.ViewHelpers
import app.campaign2.CallbackDispatcher
import app.chat.listener.FeedClickListener
import app.feed7.PostActionHandler
import app.format.DateFormatter
import app.fragment.DispatchRunnable
import app.feed.MixedItemAdapter
import app.effect.DispatchingClickListener
import app.media.AppLogger
import app.outline.BaseViewHolder
import app.prefs.SharedPrefsStore
import app.time.TimeUtils
import app.touch.TouchGestureListener
import app.ui.binding.PostDetailBinding
import app.ui.helpers.AppUtils
import app.unlock.ToggleClickListener
import app.unlock.UnlockClickListener
import app.voting.VotingClickListener
import com.drasavio.android.model.PostModel
import v4.TextResolver

/**
 * binding comes from BaseViewHolder and is cast to PostDetailBinding at each use, so any other
 * binding type would throw ClassCastException.
 */
class PostViewHolder(
    parent: ViewGroup,
    val listProvider: () -> List<PostModel>,
    val onItemUpdated: ((Int, PostModel?) -> Any?)?,
    val helper: PostActionHandler,
    val onUnlockClick: (PostModel?) -> Any?,
    val onPostClick: ((PostModel?) -> Any?)?,
    val pageListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onReactionClick: (PostModel?) -> Any?,
    val listener: Function3<Any?, Any?, Any?, Any?>,
    val onCommentClick: (PostModel?) -> Any?,
    val onUserInputEnabledChanged: ((Boolean) -> Any?)?,
    val onRetryClick: () -> Any?,
    val onMenuClick: (PostModel?) -> Any?,
    val activity: AppCompatActivity?,
    val viewMode: Int
) : BaseViewHolder(parent, 2131559214) {

    /**
     * Reply count shown in titleText; bind resets it from the post, and incrementReplyCount raises
     * it between binds.
     */
    var replyCount = 0L

    /**
     * All post-specific work is skipped when no post sits at this position, but the image adapter
     * below is still replaced, leaving an empty pager.
     */
    fun bind() {
        val context = binding as PostDetailBinding
        val post = this.getCurrentPost()
        if (post != null) {
            val channel = post.channel

            context.shareButton.setOnClickListener(
                ButtonClickRelay(
                    context,
                    0
                )
            )
            context.subscribeButton.setEnabled(false)
            // 0 and 8 are View.VISIBLE and View.GONE. Both paid buttons follow one rule: shown
            // only when paid interaction is on, the cost exceeds 1 and the premium preference is
            // off; e.g. a cost of 1 hides them and a cost of 2 shows them. A null cost counts as
            // 0.
            context.shareButton.setVisibility(
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1L && !SharedPrefsStore.isTeviPremium()
                ) 0 else 8
            )
            context.subscribeButton.setVisibility(
                if (channel?.paidInteractionEnabled == true && (channel.paidInteractionCost
                        ?: 0L) > 1L && !SharedPrefsStore.isTeviPremium()
                ) 0 else 8
            )
            // The cost text is set even while the buttons are gone, so it is already in place when
            // a later bind shows them.
            context.shareButton.setText(
                channel?.paidInteractionCost?.toString() ?: "0"
            )
            context.subscribeButton.setText(
                channel?.paidInteractionCost?.toString() ?: "0"
            )
            context.subscribeButton.setOnClickListener(
                ButtonClickRelay(
                    context,
                    3
                )
            )
            // The unlock panel shows only for posts that need unlocking and that the user does not
            // own; its visibility then gates the NSFW cover and the pager below.
            context.unlockView.setVisibility(
                if (post.needUnlock == true
                    && post.isOwner != true
                ) 0 else 8
            )

            // A null isOwner keeps the cover because the check is against true.
            val nsfwCheck = ((post.markedNsfw == true) || (post.detectedNsfw == true) || (post.channel?.isNSFW == true)) && post.isOwner != true
            // The cover combines three preferences: with NSFW not allowed, it shows for every
            // flagged post; with NSFW and blur allowed, it shows until this post id has its flag
            // set; with NSFW allowed and blur off, it never shows. It also stays hidden whenever
            // the unlock panel is visible.
            val userAllowsNSFW = SharedPrefsStore.isAllowNsfw()
            val userAllowsBlur = SharedPrefsStore.isAllowBlurNsfw()
            val userExplicitlyAllowedThisItem = SharedPrefsStore.hasFlag(post.id)
            AppLogger.debug("nsfw setting userAllowsNSFW:$userAllowsNSFW userAllowsBlur:$userAllowsBlur userExplicitlyAllowedThisItem:$userExplicitlyAllowedThisItem", "")
            // NSFW cover is shown unless the user allows this content
            context.cardView.visibility =
                if (context.unlockView.visibility != View.VISIBLE && nsfwCheck && (!(userAllowsNSFW) || (userAllowsNSFW && userAllowsBlur && !(userExplicitlyAllowedThisItem)))) View.VISIBLE else View.GONE
            // A post flagged by detection gets a different pair of text resources for
            // likeCountText and priceText than a post that is only marked or comes from an NSFW
            // channel.
            if (post.detectedNsfw != true) {
                TextResolver.setTextRes(
                    this.itemView, 2132022758,
                    context.likeCountText
                )
                TextResolver.setTextRes(
                    this.itemView, 2132023098,
                    context.priceText
                )
            } else {
                TextResolver.setTextRes(
                    this.itemView, 2132022757,
                    context.likeCountText
                )
                TextResolver.setTextRes(
                    this.itemView,
                    2132023093,
                    context.priceText
                )
            }
            // While the cover is shown, the first image is loaded into avatarImage with size
            // arguments 16 and 20 instead of through the pager, which is hidden further below.
            val shouldHideMedia = context.cardView.visibility == View.VISIBLE
            if (shouldHideMedia) {
                val firstImage = post.images?.firstOrNull()
                BindingAdapters.loadImageWithSize(
                    context.avatarImage,
                    firstImage?.uri.toString(),
                    16,
                    20
                )
            }
            // The report button keeps the NSFW preference as read during this bind, so a later
            // preference change applies only after a rebind.
            val nsfwButton = VotingClickListener(4, context, this, post, userAllowsNSFW)
            context.reportButton.setOnClickListener(nsfwButton)
            // The bookmark control is hidden on posts from the user's own channel; two null slugs
            // also count as the user's own.
            val isMyChannel = (post.channel?.slug == SharedPrefsStore.getChannelSlug())
            context.coverImage.setVisibility(if (isMyChannel) View.GONE else View.VISIBLE)
            context.coverImage.setSelected(post.isBookmark == true)
            val bookmarkClick = FeedClickListener(context, 18, this, post)
            context.coverImage.setOnClickListener(bookmarkClick)
            // thumbnailThree forwards to onPostClick and is shown unless isOwner is true.
            val postClick = PostClickHandler(this, 3)
            context.thumbnailThree.setOnClickListener(postClick)
            context.thumbnailThree.visibility = if (post.isOwner != true) View.VISIBLE else View.GONE
            val touchListener = TouchGestureListener(this, 5)
            val gestureDetector = GestureDetector(this.itemView.context, touchListener)
            // Returning the detector's result means events it consumes do not reach the pager's
            // own touch handling.
            context.viewPager.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
            val images = post.images ?: emptyList()
            val viewCount = images.size
            // The page counter appears only for two or more images.
            context.viewCountText.setVisibility(if (viewCount > 1) View.VISIBLE else View.GONE)
            val countText = context.viewCountText
            val itemContext = this@PostViewHolder.itemView.context
            val images2 = post.images ?: emptyList()
            // Uses the current image page plus one, so the label reads e.g. "3" for the third image.
            val curPosition = currentPage + 1
            countText.setText(itemContext.getString(2132022933, curPosition, images2.size))
            // Unlock controls are wired only when the panel shows; the two UnlockClickListener
            // instances share one dispatcher and differ only in their code.
            if (context.unlockView.visibility == View.VISIBLE) {
                context.unlockView.bindUnlockModel(post.toPostNeedToUnlockModel())
                val unlockClick = CallbackDispatcher(12, this, post)
                val binding = context.unlockView.binding
                val unlockForward = UnlockClickListener(unlockClick, context.unlockView, 0)
                val unlockContainerClick = UnlockClickListener(unlockClick, context.unlockView, 1)
                binding.footerLayout.setOnClickListener(unlockForward)
                binding.contentLayout.setOnClickListener(unlockContainerClick)
                val collapseClick = ToggleClickListener(binding, 0)
                binding.leftContainer.setOnClickListener(collapseClick)
                binding.rightContainer.setOnClickListener(ToggleClickListener(binding, 1))
            }
            // The pager is visible only when neither the unlock view nor the NSFW cover is shown.
            context.viewPager.visibility = if (context.unlockView.visibility != View.VISIBLE && !shouldHideMedia) View.VISIBLE else View.GONE
            val avatarUrl = post.channel?.images?.thumb
            BindingAdapters.loadImage(context.closeIcon, avatarUrl)
            ViewHelpers.bindChannelPost(context.channelNameView, post.channel)
            // A post without createdAt is shown with the current time.
            val createdText = DateFormatter.formatTime(
                this.itemView.context,
                post.createdAt ?: TimeUtils.now()
            )
            context.authorText.text = createdText
            val isEdited = post.edited == true
            context.durationText.setVisibility(if (isEdited) View.VISIBLE else View.GONE)
            val baseReactionCount = getCurrentPost()?.reactionCount ?: 0L

            // Reset from the post on each bind, discarding any count held from an earlier binding
            // of this holder.
            replyCount = getCurrentPost()?.replyCount ?: 0L

            val audienceLevel = PostVisibility2.fromApi(post.viewer)
            val audienceRes = audienceLevel.iconRes

            val audienceIcon = context.thumbnailFive
            audienceIcon.setImageResource(audienceRes)

            // Base text content
            val repliesText = AppUtils.formatGroupedNumber(replyCount.toDouble())
            context.titleText.text = repliesText

            // Negative counts display as 0, e.g. -1 shows the same text as 0.
            val reactionsText = if (baseReactionCount < 0) {
                AppUtils.formatGroupedNumber(0.0)
            } else AppUtils.formatGroupedNumber(baseReactionCount.toDouble())
            context.dateText.text = reactionsText

            // Optional and conditionally visible elements
            val text = post.text
            // Null and empty text both hide the subtitle, and the text is set only when the
            // subtitle is shown.
            val subtitleVisible = !text.isNullOrEmpty()
            context.subtitleText.setVisibility(if (subtitleVisible) View.VISIBLE else View.GONE)
            if (context.subtitleText.visibility == View.VISIBLE) {
                BindingAdapters.setOptionalText(context.subtitleText, post.text)
            }

            val userReaction = getCurrentPost()?.userReaction
            val thumbnailTwo = context.thumbnailTwo
            val loadingAnimation = context.loadingAnimation
            // Reacted posts show the animation fully played with the plain icon hidden;
            // PostClickHandler reads this icon's visibility to decide which way a tap toggles.
            if (userReaction != null) {
                thumbnailTwo.visibility = View.INVISIBLE
                loadingAnimation.visibility = View.VISIBLE
                loadingAnimation.progress = 1.0f
            } else {
                thumbnailTwo.visibility = View.VISIBLE
                loadingAnimation.visibility = View.INVISIBLE
                loadingAnimation.progress = 0.0f
            }

            // Click handlers and icon visibility
            val headerClick = PostClickHandler(this, 0)
            context.headerLayout.setOnClickListener(headerClick)

            val iconFour = context.thumbnailFour
            iconFour.setOnClickListener(PostClickHandler(this, 1))

            // The reply control hides only when replies are off and isOwner is false; a null on
            // either field keeps it shown. The reply count text follows its visibility.
            val myTripletVisible = !(post.replyAllowed == false && post.isOwner == false)
            val thumbnailOne = context.thumbnailOne
            thumbnailOne.visibility = if (myTripletVisible) View.VISIBLE else View.GONE

            val firstIconHidden = thumbnailOne.visibility != View.VISIBLE
            context.titleText.visibility = if (firstIconHidden) View.GONE else View.VISIBLE

            thumbnailOne.setOnClickListener(DispatchingClickListener(8, this, post))
            // closeIcon, which shows the channel thumbnail, opens the channel via action 2;
            // channelNameView and actionsLayout go through ButtonClickRelay codes 1 and 2.
            context.closeIcon.setOnClickListener(PostClickHandler(this, 2))
            context.channelNameView.setOnClickListener(ButtonClickRelay(context, 1))
            context.actionsLayout.setOnClickListener(ButtonClickRelay(context, 2))
        }
        // A new image adapter is attached on every bind. The posted runnable runs after this bind
        // returns, once the pager has its new adapter and images.
        val imageAdapter = MixedItemAdapter(9, CallbackDispatcher(11, context, this) as (Any?) -> Unit)
        val pager = context.viewPager
        pager.adapter = imageAdapter
        getCurrentPost()?.images?.let { imageAdapter.submitData(it) }
        pager.post(DispatchRunnable(29, pager, this))
    }

    /**
     * Unlike bind, the count here uses formatAmountShort with the stored locale and is not clamped
     * at zero, and a null reactionCount clears the text. executePendingBindings applies the
     * changes right away.
     */
    fun updateReaction(post: PostModel) {
        val binding = this.binding as PostDetailBinding
        if (post.userReaction != null) {
            binding.thumbnailTwo.visibility = View.INVISIBLE
            binding.dateText.text = post.reactionCount?.let { it1 ->
                AppUtils.formatAmountShort(
                    it1, SharedPrefsStore.locale
                )
            }
            binding.loadingAnimation.visibility = View.VISIBLE
            binding.loadingAnimation.progress = 1.0f
        }else{
            binding.thumbnailTwo.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.INVISIBLE
            binding.loadingAnimation.progress = 0.0f
            binding.dateText.text = post.reactionCount?.let { AppUtils.formatAmountShort(it, SharedPrefsStore.locale )  }
        }
        binding.executePendingBindings()


    }

    /**
     * Before the holder is bound, or after its item is removed, bindingAdapterPosition is
     * RecyclerView.NO_POSITION (-1), and the lookup returns null, as it does for any index past
     * the list end.
     */
    fun getCurrentPost(): PostModel? {
        val list = listProvider()
        val index = bindingAdapterPosition

        return list.getOrNull(index)
    }

    /**
     * The counter rises even when no post is found, but only an existing post is pushed to
     * onItemUpdated and passed to function; e.g. 4 replies become 5 in both the copy and
     * titleText.
     */
    fun incrementReplyCount(function: (PostModel?) -> Any?) {
        replyCount++
        val updatedPost = getCurrentPost()?.copy(replyCount = replyCount)

        if(updatedPost != null)
            onItemUpdated?.invoke(bindingAdapterPosition, updatedPost)
        (binding as PostDetailBinding).titleText.text = AppUtils.formatGroupedNumber(replyCount.toDouble())
        if (updatedPost != null) {
            function.invoke(updatedPost)
        }
    }

    /**
     * The adapter registers this on the image pager only while the view is attached.
     */
    val pageCallback = PageChangeCallback(this, 10)

    /** The image page last selected, to which the pager returns after a rebind. */
    var currentPage = 0
    /**
     * Reads currentPage when invoked, not when created.
     */
    val lambda: () -> Int = { currentPage }

}
