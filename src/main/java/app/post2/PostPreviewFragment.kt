/*
 * Renders a live preview of the post being created or edited, inside a dialog. It reads the draft
 * from the parent fragment's CreatePostViewModel, choosing the edit body when it has an id and the
 * create body otherwise. It builds a PostModel plus channel data read from SharedPrefsStore, then
 * inflates it through PostViewHolderFactory, the same factory used for feed items. For video posts
 * it borrows the parent's player. Closing the view runs onDestroyCallback so the parent can react.
 */
package app.post2

import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogFragment
import app.extensions.tagName
import app.feed.post.FeedVideoViewHolder
import app.feed.post.PostViewHolderFactory
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import utils.TimeUtils2
import app.ui.binding.FrameIconBaseBinding
import app.ui.binding.ChannelDetailBinding4
import app.audience.PostVisibility2
import app.channelinfo.gone
import androidx.core.view.isVisible
import viewutils.loadImageUrl
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUnlockDetail
import com.drasavio.android.model.PostVideoModel
import com.drasavio.android.model.VerifiedTickBadge
import kotlin.random.Random

class PostPreviewFragment : BaseDialogFragment<FrameIconBaseBinding, CreatePostViewModel>() {

    override fun getScreenName(): String {
        return PostPreviewFragment::class.tagName()
    }

    override fun getGravity() = Gravity.CENTER

    override fun getLayoutId(): Int {
        return R.layout.frame_icon_base
    }

    /**
     * Scoped to the parent fragment, so the preview sees the same draft state the parent is
     * editing; the fragment must be shown as a child fragment or requireParentFragment throws.
     */
    @get:JvmName("viewModelOf") private val viewModel: CreatePostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getViewModel(): CreatePostViewModel {
        return viewModel
    }

    /**
     * Run after the view is destroyed; defaults to a no-op.
     */
    var onDestroyCallback: () -> Unit = {}

    override fun initViews() {
        val createBody = viewModel.createBody
        val editBody = viewModel.editBody
        // Edit mode is decided only by the edit body having an id; every field below then comes
        // from that one body.
        val isEdit = editBody.id != null

        val viewer = if (isEdit) editBody.viewer else createBody.viewer
        val text = if (isEdit) editBody.text else createBody.text
        val price = if (isEdit) editBody.price else createBody.price
        val priceCurrency =
            if (isEdit) editBody.priceCurrency else createBody.priceCurrency
        val noti = if (isEdit) editBody.requiredPackages else createBody.requiredPackages
        val quotedPostId = if (isEdit) editBody.quotedPost else createBody.quotedPost
        val quotePost = if (isEdit) editBody.postQuote else createBody.postQuote
        val miniApp = if (isEdit) editBody.miniApp else createBody.miniApp
        val thumbnailUrl = (if (isEdit) editBody.imgCoverFile else createBody.imgCoverFile)?.uri

        val videoFile = if (isEdit) editBody.videoFile else createBody.videoFile
        // Newly picked video metadata wins; in edit mode the existing server video fills in, and
        // in create mode with no file the value is null.
        val duration = videoFile?.duration ?: if (isEdit) editBody.video?.durationSeconds else null
        val w = videoFile?.width ?: if (isEdit) editBody.video?.width else null
        val h = videoFile?.height ?: if (isEdit) editBody.video?.height else null

        // In edit mode, newly picked files become local ImagePostModels sized from their point,
        // otherwise the existing server images are kept; in create mode a missing list stays null.
        val images = if (isEdit) editBody.imageFiles?.map { i ->
            ImagePostModel(w = i.point?.x, h = i.point?.y, uriLocal = i.uri)
        } ?: editBody.images else createBody.imageFiles?.map { i ->
            ImagePostModel(uriLocal = i.uri, w = i.point?.x, h = i.point?.y)
        }
        // Only used to count media for the unlock detail, so 3 picked images give imageCount 3.
        val files =
            if (isEdit) editBody.imageFiles ?: editBody.images else createBody.imageFiles
        val miniMediaCount = files?.size ?: 0

        binding.indicator.run {
            mCard.isVisible = miniApp != null
            mStatValueA.text = miniApp?.description
            mStatValueC.text = miniApp?.name
            mBannerImage.loadImageUrl(miniApp?.images?.thumb)
        }

        binding.TBtnPresentationLogo.setOnClickListener {
            dismiss()
        }

        // A visibility named STARGAZERS marks the post as locked, which hides its content in the
        // preview below.
        val isPublic = PostVisibility2.fromValue(viewer).name == "STARGAZERS"

        // Built even without a video; a null duration is what later marks "no video" in the post.
        val video = PostVideoModel(
            "",
            duration,
            w,
            h,
            null,
            null,
            if (videoFile != null && videoFile.thumbnail != null) videoFile.thumbnail!!.toUri() else null
        )

        val channelSlug = SharedPrefsStore.get<String>("KEY_CHANNEL_SLUG")
        val channelName = SharedPrefsStore.get<String>("key_channel_name")
        val channelAvatar = SharedPrefsStore.get<String>("KEY_CHANNEL_AVATAR")
        val channelVerifiedImg = SharedPrefsStore.get<String>("KEY_CHANNEL_VERIFIED_IMG")

        val channel = ChannelPostModel(
            id = "",
            slug = channelSlug,
            name = channelName,
            images = BannerModel(null, channelAvatar, null, null),
            verifiedTickBadge = VerifiedTickBadge(
                image = channelVerifiedImg,
                title = null
            ),
            isNSFW = false,
            hasVipPass = false,
            privacy = "public"
        )

        // Locked example: isPublic true, no images, no duration gives text null, images null,
        // video null, with unlock detail carrying the text length, media count and first required
        // package instead.
        val post = PostModel(
            id = "",
            channel = channel,
            text = if (isPublic && images.isNullOrEmpty() && video.durationSeconds == null) null else text,
            images = if (isPublic) null else images,
            video = if (isPublic || video.durationSeconds == null) null else video,
            viewer = viewer,
            createdAt = TimeUtils2.currentTime(),
            reactionCount = 0L,
            replyCount = 0L,
            needUnlock = isPublic,
            unlockDetail = if (isPublic) PostUnlockDetail(
                textLength = text?.length?.toString(),
                imageCount = miniMediaCount,
                packageUrl = noti?.firstOrNull(),
                videoDurationSeconds = duration
            ) else null,
            requiredPackages = noti,
            price = price,
            priceCurrency = priceCurrency,
            quotedPost = quotedPostId,
            postQuote = quotePost,
            coverImage = if (thumbnailUrl != null) ImagePostModel(uriLocal = thumbnailUrl) else (if (isEdit) editBody.coverImage else null) ?: if (videoFile != null) ImagePostModel(
                w = videoFile.width,
                h = videoFile.height,
                bitmapLocal = videoFile.uri?.let {
                    // Fallback cover from the video's first frame; any failure leaves the bitmap
                    // null, and the finally block always releases the retriever.
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(requireContext(), it)
                        retriever.getFrameAtTime(0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } finally {
                        retriever.release()
                    }
                },
            ) else if (!images.isNullOrEmpty()) images.firstOrNull() else
                ImagePostModel(
                    uri = listOf(
                        "https://cdn.example/Post/Images/android/24/09/09/5a635c3a6e494eecbdb4e0ad91222c70.png",
                        "https://cdn.example/Post/Images/android/24/09/09/c1b530a9346644a4a51d93400e27509b.png",
                        "https://cdn.example/Post/Images/android/24/09/09/8f25ea93088a4667a3a55977f80b95ee.png",
                        "https://cdn.example/Post/Images/android/24/09/09/d715116f73c445b293fb714a1c08c59d.png",
                    ).let { it[Random.nextInt(it.size)] },
                    w = 16,
                    h = 9
                )
        )

        binding.frameLayout.run {
            // Clears any earlier preview so a repeated initViews doesn't stack item views.
            removeAllViews()
            val feedVH =
                PostViewHolderFactory.createViewHolder(
                    null,
                    this,
                    post,
                    scope = lifecycleScope
                )
            AppLogger.d("PostViewHolderHelper  --- $feedVH", "")
            // The preview hides the holder's translation control, which has no use for an unsaved
            // post.
            feedVH.binding?.root?.findViewById<View>(R.id.controller_translation)?.gone()
            // Video holders reuse the parent's player, trying FeedCreatePostDialogFragment first
            // and EditPostFragment second; with neither parent, no player is attached.
            if (feedVH is FeedVideoViewHolder) {
                (parentFragment as? FeedCreatePostDialogFragment)?.videoPlayer?.let {
                    try {
                        (feedVH.binding as ChannelDetailBinding4).playerView.player = it
                        // Zero delay still queues showRunnable on the main handler, so it runs
                        // after the current pass, once the player is attached; a binding of
                        // another type throws ClassCastException, which is caught and only logged.
                        feedVH.mainHandler.postDelayed(
                            feedVH.showRunnable,
                            0L
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } ?: (parentFragment as? EditPostFragment)?.videoPlayer?.let {
                    try {
                        (feedVH.binding as ChannelDetailBinding4).playerView.player = it
                        feedVH.mainHandler.postDelayed(
                            feedVH.showRunnable,
                            0L
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Added last, after the player and the hidden control are set up on the holder.
            addView(feedVH.itemView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the parent's callback runs once the view has been torn down.
        onDestroyCallback.invoke()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
