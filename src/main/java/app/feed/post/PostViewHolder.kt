/*
 * Binds a PostModel into a feed item view whose sub-views come from subclasses through nullable
 * getters, so each step of bind touches only the views a layout overrides. bind sets, in order and
 * inside one try block, the revenue, the paid-interaction buttons, the promotion or mini-app card,
 * the NSFW overlay, the header, the action bar, the body text, the media and the translation rows,
 * then calls the subclass's bindExtra. Taps go to the PostActionListener callback. The
 * PostActionHandler presenter supplies following, liked and language state and runs loadComments
 * lookups whose results show or hide the mini-app card. bindRevenue and bindReaction redo single
 * parts without a full bind.
 */
package app.feed.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.audience.PostVisibility2
import viewutils.loadBlurredImage
import app.callbacks.loadImage
import viewutils.loadImageUri as loadUriImage
import viewutils.loadImageUrl as loadUrlImage
import app.binding.setHtmlText
import app.binding.setTextWithCallback
import app.callbacks.bindChannelPost
import app.callbacks.setClickableSubstring
import app.feed7.PostActionHandler
import app.media.AppLogger
import app.outline.BaseListAdapter
import app.outline.BaseViewHolder2
import app.post3.ActionCallback
import app.prefs.SharedPrefsStore
import app.time.DateFormatter
import app.ui.binding.LottieCardBinding2
import app.ui.binding.StatCardsBinding
import app.ui.binding.TextRowsBinding
import app.ui.helpers.AppUtils
import app.ui.helpers.toBooleanOrFalse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.model.PostEstEarningModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.firstOrNull
import kotlin.text.substringAfter

/**
 * The layout is inflated through DataBindingUtil with attachToParent false, and its root becomes
 * itemView. A subclass picks a layout by passing its id and then overrides only the getters for
 * the views that layout has.
 */
abstract class PostViewHolder @JvmOverloads constructor(
    val parent: ViewGroup,
    layoutId: Int,
    val callback: PostActionListener?,
    val actionHandler: ((Int, PostModel) -> Unit)? = null,
    val presenter: PostActionHandler? = null,
    val adapter: PostImageListener? = null,
    val isVisible: Boolean = true,
    val eventSink: CoroutineScope? = null
) : BaseViewHolder2(
    DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context), layoutId, parent, false
    ).root
) {

    /**
     * The form the Java holders call: [defaults] is the Kotlin default-argument mask they pass,
     * where bit 64 gives isVisible its default (true); the other masked arguments come as null.
     */
    constructor(
        parent: ViewGroup, layoutId: Int, callback: PostActionListener?, actionHandler: ((Int, PostModel) -> Unit)?,
        presenter: PostActionHandler?, adapter: PostImageListener?, isVisible: Boolean, eventSink: CoroutineScope?,
        defaults: Int
    ) : this(parent, layoutId, callback, actionHandler, presenter, adapter, isVisible || defaults and 64 != 0, eventSink)

    // Binding of the inflated item layout
    open val binding: ViewDataBinding? = DataBindingUtil.getBinding(itemView)

    // Token status, read once when the holder is created
    val hasToken: Boolean? = SharedPrefsStore.getInstance().tokenModel?.accessToken?.isNotEmpty()

    // Views provided by each layout; null where the layout has none
    open fun getDivider(): TeviDivider? = null
    /**
     * Every getter returns null by default, and bind reaches views only through safe calls, so a
     * layout without a view simply skips the steps that use it.
     */
    open fun getNsfwMediaCardView(): MaterialCardView? = null
    open fun getNsfwBlurImageView(): ImageView? = null
    open fun getAvatarView(): TeviStatusAvatarViewV2? = null
    open fun getChannelNameView(): ChannelNameCommonView? = null
    open fun getTimeView(): TextView? = null
    open fun getEditedView(): TextView? = null
    open fun getPostVisibilityView(): ImageView? = null
    open fun getPinnedLayout(): LinearLayout? = null
    open fun getMediaImage(): ImageView? = null
    open fun getSecondaryImage(): ImageView? = null
    open fun getSharedImageView(): View? = null
    open fun getPrimaryButton(): TeviButton? = null
    open fun getSpamButton(): TeviButton? = null
    open fun getNsfwTitleView(): TextView? = null
    open fun getNsfwActionButton(): TeviButton? = null
    open fun getEstRevenueView(): TextView? = null
    open fun getEstRevenueLayout(): LinearLayout? = null
    open fun getNsfwSubtitleView(): TextView? = null
    /**
     * Called at the end of bind outside its try block, so it still runs when the common binding
     * throws. Whatever it sets overrides what bind set before.
     */
    abstract fun bindExtra(post: PostModel)
    open fun getMiniAppBinding(): StatCardsBinding? = null
    open fun getPostBinding(): LottieCardBinding2? = null
    open fun getTranslateBinding(): TextRowsBinding? = null
    open fun getStargazersView(): LinearLayout? = null
    open fun getFooterLayout(): ConstraintLayout? = null
    open fun getLinkPreviewView(): TeviPreviewLinkView? = null
    open fun getBodyTextView(): TextView? = null
    open fun getMoreView(): View? = null

    /**
     * Used for string and color lookups, and for time formatting, during bind.
     */
    fun context(): Context = itemView.context

    /**
     * Called from bind each time the NSFW overlay card ends up visible, after the card's
     * visibility is set and before the blurred image is loaded.
     */
    open fun onMediaVisible() {
    }

    /**
     * Called from bind when the NSFW overlay card ends up hidden or absent, on either image path.
     */
    open fun onMediaInvisible() {
    }

    /**
     * Each bind reassigns texts, visibilities and most listeners on a recycled holder. Listeners
     * read bindingAdapterPosition when tapped rather than when bound, so they report the item's
     * current position.
     */
    fun bind(post: PostModel) {
        try {
            // Revenue is bound first, and through the same method used for partial updates.
            bindRevenue(post.estRevenue)

            val channel = post.channel

            // Paid-interaction row: the visible primaryButton forwards its taps to
            // secondaryButton, which is disabled for direct touches. Both show the channel's
            // paidInteractionCost, or "0" when it is null.
            getPostBinding()?.let { bd ->
                bd.primaryButton.setOnClickListener {
                    bd.secondaryButton.performClick()
                }
                bd.secondaryButton.isEnabled = false

                try {
                    // Shown only when paid interaction is enabled, the cost is above 1, the user
                    // is not premium and the post is not the user's own. For example, a cost of 5
                    // for a non-premium viewer shows both buttons labelled "5", while a cost of 1
                    // hides them.
                    val isPaid = channel?.paidInteractionEnabled == true
                    val costNotZero =
                        ((channel?.paidInteractionCost ?: 0L) > 1L) && !SharedPrefsStore.getInstance().isTeviPremium
                    val showPay = isPaid && costNotZero && !post.isOwner.toBooleanOrFalse()
                    bd.primaryButton.visibility = if (showPay) View.VISIBLE else View.GONE
                    bd.secondaryButton.visibility = if (showPay) View.VISIBLE else View.GONE

                    bd.primaryButton.text = channel?.paidInteractionCost?.toString() ?: "0"
                    bd.secondaryButton.text = channel?.paidInteractionCost?.toString() ?: "0"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Hidden on every bind. bindExtra runs afterwards, so a subclass can still show it.
            getPrimaryButton()?.visibility = View.GONE

            //check promote
            val promote = channel?.promote

            // The card counts as not dismissed unless the cached last-apps value equals the
            // channel id.
            val isDismiss = ((SharedPrefsStore.getInstance().cachedLastApps() as Any?) != channel?.id)

            val hasMiniApp = (promote != null && promote.isValid)

            // Three cases follow. A valid promotion shows the left container and opens the
            // promotion. Otherwise, a followed channel shows the right container. Otherwise, the
            // card is hidden and the post's first link is tried.
            if (hasMiniApp && isDismiss) {
                getMiniAppBinding()?.let { binding ->
                    binding.mCard.visibility = View.VISIBLE
                    binding.mLeftContainer.visibility = View.VISIBLE
                    binding.mRightContainer.visibility = View.GONE

                    binding.mAvatarImage.loadImage(promote?.appIconUrl)
                    binding.mStatValueB.text = promote?.appName

                    // The action button and the whole card share one listener, so both open the
                    // same promotion.
                    val openPromote = View.OnClickListener {
                        callback?.onPromoteClick(promote)
                    }
                    binding.mActionButton.setOnClickListener(openPromote)
                    binding.mCard.setOnClickListener(openPromote)
                }
            } else {
                // presenter.isFollowing() must be exactly true, so with no presenter the code
                // falls through to the link path.
                if (presenter?.isFollowing() == true && isDismiss) {
                    getMiniAppBinding()?.let { binding ->
                        binding.mLeftContainer.visibility = View.GONE
                        binding.mRightContainer.visibility = View.VISIBLE
                        // The card is shown at first only when the channel reports hasMiniApp. The
                        // loadComments lookup below can still hide it.
                        binding.mCard.visibility =
                            if (post.channel?.hasMiniApp == true) View.VISIBLE else View.GONE

                        binding.mBannerImage.loadImage(post.channel?.images?.thumb)
                        binding.mStatValueC.text = post.channel?.name

                        // Both the right container and the card open the post.
                        binding.mRightContainer.setOnClickListener {
                            callback?.onPostClick(post, bindingAdapterPosition)
                        }

                        binding.mCard.setOnClickListener {
                            callback?.onPostClick(post, bindingAdapterPosition)
                        }

                        // When the card is visible, the lookup by channel slug (an empty string
                        // when the slug is null) hides both the card and the right container once
                        // its callback fires. When the card is hidden, the post's first link gets
                        // a chance to reveal it instead.
                        if (binding.mCard.visibility == View.VISIBLE) {
                            presenter?.let {
                                val slug = post.channel?.slug
                                it.loadComments(
                                    slug.orEmpty(),
                                    { _: Any? ->
                                        binding.mCard.visibility = View.GONE
                                        binding.mRightContainer.visibility = View.GONE
                                    }
                                )
                            }
                        } else {
                            handleLinkMiniApp(post.links?.firstOrNull())
                        }
                    }

                } else {
                    AppLogger.debug("data includeOpenApp ----" + post.text + " ---- " + post.links + " ")

                    // The card is hidden before handleLinkMiniApp, because that method acts only
                    // on a card that is not already visible.
                    getMiniAppBinding()?.mCard?.visibility = View.GONE
                    handleLinkMiniApp(post.links?.firstOrNull())
                }
            }

            // Images used for the NSFW overlay
            val video = post.video
            // Remote image used for the overlay blur, in priority order: video thumbnail, then
            // first image, then cover image.
            val urlImageForNsfw = video?.thumbnail
                ?: post.images?.firstOrNull()?.uri
                ?: post.coverImage?.uri

            // Local counterpart, in the order first image, video thumbnail, cover. When present it
            // takes precedence over the remote image.
            val uriLocal = post.images?.firstOrNull()?.uriLocal
                ?: post.video?.thumbnailLocal
                ?: post.coverImage?.uriLocal

            AppLogger.debug("urlImageForNsfw ----" + urlImageForNsfw + " ---- " + post.channel?.name + " --- " + post)

            val isNsfwContent = SharedPrefsStore.getInstance().isAllowNsfw
            AppLogger.debug("uriLocal ----" + uriLocal + " ---- " + isNsfwContent + " --- " + post)

            // A post with a local file takes this branch, and the overlay card's visibility then
            // follows isAllowNsfw alone. Posts with only remote media go through the full NSFW
            // rules below.
            if (uriLocal != null) {
                val allowNsfw = SharedPrefsStore.getInstance().isAllowNsfw

                getNsfwMediaCardView()?.isVisible = allowNsfw
                // The visibility is read back from the view, so a layout without the card counts
                // as hidden and gets onMediaInvisible.
                if (getNsfwMediaCardView()?.isVisible == true) {
                    onMediaVisible()

                    getNsfwBlurImageView()?.loadBlurredImage(
                        uriLocal,
                        16,
                        20
                    )
                } else {
                    onMediaInvisible()
                }
            } else if (urlImageForNsfw != null) {
                val isShowNsfw = ((adapter as? BaseListAdapter<*, *>)?.listDataV2?.getOrNull(bindingAdapterPosition) as? PostModel)?.isShowNsfw
                AppLogger.debug("isShowNsfw  ---- " + isShowNsfw)

                // Only when isOwner is not true; a null owner flag counts as another user's post,
                // so the overlay still shows.
                val isNsfwContent =
                    (post.markedNsfw == true || post.detectedNsfw == true || (post.channel?.isNSFW == true)) &&
                            post.isOwner != true

                // Update texts based on detection type
                if (post.detectedNsfw == true) {
                    // Message for auto-detected content
                    getNsfwTitleView()?.text =
                        context().getString(2132022757)
                    getNsfwSubtitleView()?.text =
                        context().getString(2132023093)
                } else {
                    // Message for user-marked content
                    getNsfwTitleView()?.text =
                        context().getString(2132022758)
                    getNsfwSubtitleView()?.text =
                        context().getString(2132023098)
                }
                // Three preferences decide the overlay: whether NSFW is allowed at all, whether it
                // should still be blurred, and whether this post id was individually allowed.
                val userAllowsNSFW = SharedPrefsStore.getInstance().allowNsfwContent
                val userAllowsBlur = SharedPrefsStore.getInstance().carouselBlurNsfw
                val userExplicitlyAllowedThisItem =
                    SharedPrefsStore.getInstance().hasFlag(post.id)

                // Visibility logic for the NSFW overlay card
                getNsfwMediaCardView()?.isVisible =
                    if (isNsfwContent == true) (!userAllowsNSFW) or ((userAllowsNSFW).and(
                        userAllowsBlur
                    ).and(!userExplicitlyAllowedThisItem)) else false

                AppLogger.debug(
                    "nsfw setting " +
                            "isNsfwContent:$isNsfwContent " +
                            "userAllowsNSFW:$userAllowsNSFW " +
                            "userAllowsBlur:$userAllowsBlur " +
                            "userExplicitlyAllowedThisItem:$userExplicitlyAllowedThisItem " +
                            "--frNSFW?.isVisible ${getNsfwMediaCardView()?.isVisible}"
                )

                if (getNsfwMediaCardView()?.isVisible == true) {

                    onMediaVisible()

                    // Same blur call as the local branch, here with the remote image.
                    getNsfwBlurImageView()?.loadBlurredImage(
                        urlImageForNsfw,
                        16,
                        20
                    )
                } else {
                    onMediaInvisible()
                }

                // getPrimaryButton was hidden above, so this listener matters only if a layout or
                // bindExtra shows it.
                getPrimaryButton()?.setOnClickListener {
                    callback?.onPostClick(post, bindingAdapterPosition)
                }

                // Passes the current allow setting along, so the callback knows whether revealing
                // the post needs a setting change.
                getNsfwActionButton()?.setOnClickListener {
                    callback?.onNsfwClick(post, userAllowsNSFW, bindingAdapterPosition)
                }
            }

            // Common view logic (visibility, clicks)
            getPostBinding()?.root?.isVisible = isVisible
            // Shown only when the post is pinned, presenter.isFollowing() is exactly false (no
            // presenter hides it), the presenter does not report liked, and the holder's isVisible
            // flag is set.
            getPinnedLayout()?.isVisible =
                post.pinned == true && presenter?.isFollowing() == false && presenter?.isLiked() != true && isVisible
            // The spam button appears when the post has any spam entries, and a tap reports the
            // post with the channel id, or an empty id.
            getSpamButton()?.isVisible =
                post.listPostSpam.isNullOrEmpty().not()
            getSpamButton()?.setOnClickListener {
                AppUtils.reportPost(
                    context(),
                    post.channel?.id.orEmpty(),
                    true,
                    post,
                    eventSink,
                    presenter
                )
            }

            getChannelNameView()?.bindChannelPost(post.channel)

            getAvatarView()?.setAvatar(post.channel?.images?.thumb)
            getAvatarView()?.setVip(post.channel?.isVip)
            // A post without createdAt is shown as created now.
            getTimeView()?.text =
                DateFormatter.formatRelativeTime(context(), post.createdAt ?: Date().time)
            getEditedView()?.isVisible = post.edited == true

            val reaction = post.reactionCount ?: 0L
            val reply = post.replyCount ?: 0L
            val visibility = PostVisibility2.fromValue(post.viewer)

            getStargazersView()?.let {
                // Both needUnlock and isOwner must be exactly false, so a null in either hides the
                // row.
                it.isVisible =
                    visibility.name == "STARGAZERS" && post.needUnlock == false && post.isOwner == false
            }

            getPostVisibilityView()?.setImageResource(visibility.iconRes)

            // imageView1 is hidden on posts from the user's own channel slug, and isSelected marks
            // whether it is bookmarked.
            getPostBinding()?.let { binding ->
                binding.imageView1.isVisible =
                    post.channel?.slug != SharedPrefsStore.getInstance().channelSlug
                //Bookmark
                binding.imageView1.isSelected = post.isBookmark == true
                // The owner flag is taken from the adapter's list item at this position when there
                // is one, with post.isOwner as the fallback. The view is hidden only when that
                // flag is true.
                binding.imageView2.isVisible =
                    (((adapter as? BaseListAdapter<*, *>)?.listDataV2?.getOrNull(bindingAdapterPosition) as? PostModel)?.isOwner ?: post.isOwner) != true
                // subtitleView shows the reaction count and titleView the reply count, both
                // formatted for the stored locale, with null counts shown as 0.
                binding.subtitleView.text = AppUtils.formatAmountShort(reaction, SharedPrefsStore.getInstance().locale)
                binding.titleView.text = AppUtils.formatAmountShort(reply, SharedPrefsStore.getInstance().locale)
                //Reaction
                binding.animationView.progress = if (post.userReaction == null) 0f else 1f
                binding.animationView.visibility = if (post.userReaction == null) View.INVISIBLE else View.VISIBLE
                binding.imageView3.isVisible = post.userReaction == null

                // Without a callback, none of these listeners is set.
                if (callback != null) {
                    // hasToken is fixed when the holder is created, so a login after that does not
                    // enable bookmarking until new holders are made.
                    if (hasToken == true) {
                        binding.imageView1.setOnClickListener {
                            callback?.onBookmarkClick(post, bindingAdapterPosition)
                        }
                    }

                    binding.imageView2.setOnClickListener {
                        callback?.onPostClick(post, bindingAdapterPosition)
                    }

                    binding.imageView4.setOnClickListener {
                        callback?.onPostClick(post, bindingAdapterPosition)
                    }

                    // The reaction count text passes the count as shown to onRemoveRevenueClick.
                    binding.subtitleView.setOnClickListener {
                        callback?.onRemoveRevenueClick(
                            post,
                            reaction,
                            bindingAdapterPosition
                        )
                    }

                    binding.containerLayout.setOnClickListener {
                        // The third argument tells the callback whether the user had already
                        // reacted, so it can toggle.
                        callback?.onReactClick(bindingAdapterPosition, post, post.userReaction != null)
                    }

                    binding.imageView5.setOnClickListener {
                        // Does nothing when the user has not reacted or the reaction has no type.
                        post.userReaction?.type?.let { reactionType ->
                            callback?.onReactionListClick(
                                post.id,
                                reactionType,
                                bindingAdapterPosition
                            )
                        }
                    }
                }
            }

            // Text Content
            getBodyTextView()?.isVisible = !post.text.isNullOrEmpty()

            // The visibility was just set from the text, so this block runs only for non-empty
            // text. When htmlText exists it is used in place of the plain text.
            getBodyTextView()?.let { body ->
                if (body.visibility == View.VISIBLE) {
                    body.setTextColor(ContextCompat.getColor(context(), 2131100238))
                    if (post.htmlText != null) {
                        body.setHtmlText(post.htmlText) { _, _ ->
                            callback?.onPostClick(post, bindingAdapterPosition)
                        }
                    } else {
                        body.setTextWithCallback(post.text.orEmpty()) {
                            callback?.onPostClick(post, bindingAdapterPosition)
                        }
                    }
                }
            }

            // Image Loading
            getSharedImageView()?.transitionName = "sharedImage$bindingAdapterPosition"

            val imageItem = post.images?.getOrNull(0)
            // Only the first image is shown here, and its local uri is preferred over the remote
            // one.
            getMediaImage()?.isVisible = imageItem != null

            imageItem?.let {
                if (it.uriLocal != null) getMediaImage()?.loadUriImage(
                    imageItem.uriLocal
                ) else getMediaImage()?.loadUrlImage(it.uri)
            }

            // Click Listeners
            if (callback != null) {
                // The image opens the photo viewer through the adapter (ReactionClickListener's
                // kind 3, with the shared image view named above).
                getMediaImage()?.setOnClickListener(ReactionClickListener(this, 3))
                // The three dots open the post's menu (ReactionClickListener's last kind), the
                // owner's on one's own post, the viewer's on another's.
                getMoreView()?.setOnClickListener(ReactionClickListener(this, 4))
                getSecondaryImage()?.setOnClickListener {
                    // Index 1 tells the callback which image was tapped.
                    callback?.onImageClick(post, 1, it, bindingAdapterPosition)
                }
                // A tap on any area without its own listener opens the post.
                itemView.setOnClickListener {
                    callback?.onPostClick(post, bindingAdapterPosition)
                }
            }

            // Translation Logic
            val isOwner = post.isOwner != false

            if (isOwner) {
                getTranslateBinding()?.textThree?.isVisible = false
                getTranslateBinding()?.rootLayout?.isVisible = false
            } else {
                // Translation applies only when the post's lang differs from presenter.getPostId()
                // (a null presenter yields null, which differs from any non-null lang) and the
                // post has text.
                val isVisibleNonOwner =
                    post.lang != presenter?.getPostId() && !post.text.isNullOrEmpty()
                // textThree and rootLayout are exclusive for an eligible post. With no
                // translation, or with it hidden, textThree shows. When a translation exists and
                // is not hidden, rootLayout shows it. For example, translateText "x" with
                // hideTranslate false shows rootLayout only.
                val showTranslatePart =
                    isVisibleNonOwner && (post.translateText
                        .isNullOrEmpty() || post.hideTranslate.toBooleanOrFalse())
                getTranslateBinding()?.textThree?.isVisible = showTranslatePart

                getTranslateBinding()?.rootLayout?.isVisible = isVisibleNonOwner && (
                        (!post.hideTranslate
                            .toBooleanOrFalse()) and post.translateText.isNullOrEmpty().not()
                        )

                val isVisibleTextTranslated =
                    getTranslateBinding()?.rootLayout?.visibility == View.VISIBLE
                // The premium check runs only while the translation is shown. Otherwise textFour
                // keeps its previous visibility.
                if (isVisibleTextTranslated) {
                    getTranslateBinding()?.textFour?.isVisible =
                        !SharedPrefsStore.getInstance().isTeviPremium
                }

                getTranslateBinding()?.textFour?.let { builderPost ->
                    try {
                        // Marks one string resource as a clickable span inside another on
                        // textFour, and a tap reports a translation error. A failure is printed
                        // and skipped.
                        builderPost.setClickableSubstring(
                            builderPost.context.getString(2132018758),
                            builderPost.context.getString(2132018746),
                            2131099648,
                            false,
                            onClick = {
                                callback?.onTranslateErrorClick()
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The translated text is set only when its row is visible, with an empty tap
                // handler.
                if (getTranslateBinding()?.rootLayout?.visibility == View.VISIBLE) {
                    getTranslateBinding()?.textOne?.setTextWithCallback(post.translateText.orEmpty()) {}
                }

                // These listeners are set only for non-owners with a callback. For owners, the
                // avatar, channel name, footer and translation views keep whatever listeners they
                // had before.
                if (callback != null) {
                    getAvatarView()?.setOnClickListener {
                        callback?.onPostClick(post, bindingAdapterPosition)
                    }
                    getChannelNameView()?.setOnClickListener {
                        // The channel name reports a follow click with the slug, or an empty
                        // string, and false as the second argument.
                        callback?.onFollowClick(post.channel?.slug ?: "", false)
                    }
                    getFooterLayout()?.setOnClickListener {
                        callback?.onPostClick(post, bindingAdapterPosition)
                    }

                    getTranslateBinding()?.textThree?.setOnClickListener {
                        callback?.onTranslateClick(post, bindingAdapterPosition)
                    }

                    getTranslateBinding()?.textTwo?.setOnClickListener {
                        callback?.onHideTranslateClick(post, bindingAdapterPosition)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the common binding is printed, and bind still goes on to bindExtra.
            e.printStackTrace()
        }
        bindExtra(post)
    }

    /**
     * Hides the revenue layout and clears its text when there is no earning model.
     */
    fun bindRevenue(revenue: PostEstEarningModel?) {
        getEstRevenueLayout()?.isVisible = revenue != null
        getEstRevenueView()?.text = revenue?.postTotalRevenueDisplay
    }

    /**
     * Reapplies only the reaction icon, the animation state and the count, without touching the
     * other views. Unlike bind, a null reactionCount leaves subtitleView empty rather than showing
     * 0.
     */
    fun bindReaction(post: PostModel) {
        getPostBinding()?.apply {
            if (post.userReaction != null) {
                imageView3.visibility = View.INVISIBLE
                subtitleView.text =
                    post.reactionCount?.let { AppUtils.formatAmountShort(it, SharedPrefsStore.getInstance().locale) }
                animationView.visibility = View.VISIBLE
                animationView.progress = 1f
            } else {
                imageView3.visibility = View.VISIBLE
                animationView.visibility = View.INVISIBLE
                animationView.progress = 0f
                subtitleView.text =
                    post.reactionCount?.let { AppUtils.formatAmountShort(it, SharedPrefsStore.getInstance().locale) }
            }
        }
    }

    /**
     * Tries to reveal the mini-app card from a post link. It needs the card binding, a non-empty
     * link and a card that is not already visible.
     */
    fun handleLinkMiniApp(link: String?) {
        AppLogger.debug("handleLinkMiniApp ----- $link", "")

        val miniApp = getMiniAppBinding()
        if (miniApp != null && !link.isNullOrEmpty() && miniApp.mCard.visibility != View.VISIBLE) {
            // The mini app is looked up by the part after "@"
            val slug = link.substringAfter("@")
            // If the lookup's callback fires, it shows the card and hides the link preview, so the
            // post never shows both.
            presenter?.loadComments(
                slug,
                { _: Any? ->
                    miniApp.mCard.visibility = View.VISIBLE
                    getLinkPreviewView()?.visibility = View.GONE
                }
            )
        }
    }
}
