/*
 * Picks and builds a feed post's view holder from what the post contains. getLayoutType turns a
 * post into an integer layout code by checking, in order, the unlock flag, the video, the image
 * count, one image's shape and a quoted post. Videos and single images are snapped to one of ten
 * width-to-height ratios, each with its own code. createViewHolder maps that code, or one the
 * caller supplies, to a holder class, writes the matching ConstraintLayout ratio onto the media
 * view and then binds the post. getPostType and getAspectRatioLabel give a type string and a ratio
 * string, and the two show functions open the detail screen for a post or for its quoted post.
 */
package app.feed.post

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer
import app.avatar.ExoPlayerUtils
import app.feed7.PostActionHandler
import app.post3.PostDetailFragment
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlin.math.abs

/**
 * Holds no fields: every method works only from its arguments, plus ExoPlayerUtils.currentUrl in
 * the two show functions.
 */
object PostViewHolderFactory {

    /**
     * Returns 1 for locked posts, 17–26 for a video, 6 for two or more images, 7–16 for one image,
     * 4 for a quoted post and 2 otherwise. Order matters: a locked post with a video still gets 1,
     * and a video wins over images. Codes 3 and 40 are handled in createViewHolder but are never
     * returned here.
     */
    fun getLayoutType(item: PostModel?): Int {
        val images = item?.images
        val video = item?.video

        // Nếu bài viết bị khóa, sử dụng Unlock layout
        if (item?.needUnlock == true) {
            return 1
        }

        // Nếu có video
        if (video != null) {
            // A missing dimension counts as 1, so a video with only a width of 720 gets ratio 720
            // and falls into the 16:9 branch below.
            val videoWidth  = video.width?.toFloat() ?: 1f
            val videoHeight = video.height?.toFloat() ?: 1f
            val videoRatio  = videoWidth / videoHeight
            
            // Keys are width-to-height ratios and values are the video layout codes that
            // createViewHolder switches on, so changing a value needs a matching case there.
            val aspectRatios = mapOf(
                5f/6f   to 22,
                6f/5f   to 23,
                3f/4f   to 20,
                4f/3f   to 21,
                2f/3f   to 18,
                3f/2f   to 19,
                9f/16f  to 25,
                16f/9f  to 24,
                9f/20f  to 26,
                1f/1f   to 17
            )

            // Extremes are clamped before the nearest match: ratio 0.15 (very tall) gives 25, the
            // 9:16 layout, and 6.0 (very wide) gives 24, the 16:9 layout.
            if (videoRatio <= 0.2f) return 25
            if (videoRatio >= 5.0f) return 24
            // Near-square ratios and ratios around 9:20 (0.45) are caught by range first, so 0.97
            // gives 17 and 0.44 gives 26 without the distance search.
            if (videoRatio > 0.95f && videoRatio < 1.05f) return 17
            if (videoRatio > 0.43f && videoRatio < 0.47f) return 26

            // Otherwise the key with the smallest absolute difference wins. For example, 1080x1350
            // gives 0.8, which is 0.033 from 5:6 and 0.05 from 3:4, so the result is 22.
            val closestRatio = aspectRatios.keys.minByOrNull { abs(it - videoRatio) } ?: 1f
            return aspectRatios[closestRatio] ?: 17
        }

        // Nếu có nhiều hình ảnh (>=2)
        if (images != null && images.size >= 2) {
            return 6
        }

        // Nếu có 1 hình ảnh
        if (images?.isNotEmpty() == true) {
            val image = images[0]
            // A missing width counts as 0. The height uses h only when it is positive, then falls
            // back to the width, then to 1. So a 1200-wide image with no height gives ratio 1 and
            // code 16, and an image with neither value gives 0/1 = 0 and code 14.
            val imageWidth  = image.w ?: 0
            val imageHeight = image.h?.takeIf { it > 0 } ?: image.w ?: 1
            // 0/0 happens when the width is 0 and the height falls back to that same 0. The NaN is
            // replaced by 1, which gives the square code 16.
            val imageRatio = (imageWidth.toFloat() / imageHeight.toFloat()).takeUnless { it.isNaN() } ?: 1f
            
            val aspectRatios = mapOf(
                5f/6f   to 11,
                6f/5f   to 12,
                3f/4f   to 9,
                4f/3f   to 10,
                2f/3f   to 8,
                3f/2f   to 7,
                9f/16f  to 14,
                16f/9f  to 13,
                9f/20f  to 15,
                1f/1f   to 16
            )

            // Same clamps and ranges as the video branch, mapped to image codes: 0.2 or less gives
            // 14, and 5 or more gives 13.
            if (imageRatio <= 0.2f) return 14
            if (imageRatio >= 5.0f) return 13
            if (imageRatio > 0.95f && imageRatio < 1.05f) return 16
            if (imageRatio > 0.43f && imageRatio < 0.47f) return 15

            // Example: 1200x800 gives 1.5, exactly the 3:2 key, so the code is 7.
            val closestRatio = aspectRatios.keys.minByOrNull { abs(it - imageRatio) } ?: 1f
            return aspectRatios[closestRatio] ?: 16
        }

        // Nếu có quoted post
        if (item?.quotedPost != null) {
            return 4
        }

        // Mặc định trả về text post
        return 2
    }

    /**
     * Exposed as a static method to Java callers. It checks images before video, unlike
     * getLayoutType, so a post carrying both reports "image" here but gets a video layout code
     * there. When there is no visible media, the unlock detail's image count and then its video
     * duration decide, and zero or missing values fall through to "text".
     */
    @JvmStatic
    fun getPostType(item: PostModel?): String {
        val unlockDetail = item?.unlockDetail
        if (!item?.images.isNullOrEmpty()) {
            return "image"
        }
        if (item?.video != null) {
            return "video"
        }
        if (item?.quotedPost != null) {
            return "quote"
        }
        if ((unlockDetail?.imageCount ?: 0) > 0) {
            return "image"
        }
        if ((unlockDetail?.videoDurationSeconds ?: 0L) > 0L) {
            return "video"
        }
        return "text"
    }

    
    /**
     * Uses the same clamps, ranges and nearest match as getLayoutType but returns the
     * ConstraintLayout ratio string itself; the "H," prefix makes the height follow the width. A
     * height of 0 with a positive width gives an infinite ratio and so "H,16:9", and a width of 0
     * gives 0 and so "H,9:16".
     */
    fun getAspectRatioLabel(width: Int, height: Int): String {
        val ratio = width.toFloat() / height.toFloat()
        val aspectRatios = mapOf(
            5f/6f   to "H,5:6",
            6f/5f   to "H,6:5",
            3f/4f   to "H,3:4",
            4f/3f   to "H,4:3",
            2f/3f   to "H,2:3",
            3f/2f   to "H,3:2",
            9f/16f  to "H,9:16",
            16f/9f  to "H,16:9",
            9f/20f  to "H,9:20",
            1f/1f   to "H,1:1"
        )

        if (ratio <= 0.2f) return "H,9:16"
        if (ratio >= 5.0f) return "H,16:9"
        if (ratio > 0.95f && ratio < 1.05f) return "H,1:1"
        if (ratio > 0.43f && ratio < 0.47f) return "H,9:20"

        val closestRatio = aspectRatios.keys.minByOrNull { abs(it - ratio) } ?: 1f
        return aspectRatios[closestRatio] ?: "H,1:1"
    }

    /**
     * Uses viewType when it is given, and otherwise derives the code from data with getLayoutType.
     * Video codes build FeedVideoViewHolder and image codes build FullPostHolder, each then
     * setting the ratio on the player container or the cover image. Other codes pick their own
     * holder, and any unknown code, including 2, gets LinkPostHolder. playerPool and scope only
     * reach the holders whose constructors take them.
     */
    fun createViewHolder(
        viewType: Int?,
        parent: ViewGroup,
        data: PostModel?,
        onUnlockClick: ((Int, PostModel) -> Unit)? = null,
        listener: PostActionListener? = null,
        checkUnlockPostListener: PostImageListener? = null,
        actionParent: PostActionHandler? = null,
        viewLifecycleOwner: androidx.activity.ComponentActivity? = null,
        playerPool: Map<Int?, Parcelable?>? = null,
        recyclerView: TeviVideoRecyclerView? = null,
        showDivider: Boolean = true,
        scope: kotlinx.coroutines.CoroutineScope,
    ): PostViewHolder {
        val targetType = viewType ?: getLayoutType(data)
        
        return when (targetType) {
            // --- Video ---
            22 -> {
                // If the container's layout params are not ConstraintLayout params, the safe cast
                // yields null and the ratio from the layout file stays in place. This holds here
                // and in every media case below.
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,5:6"
                }
                holder
            }
            18 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,2:3"
                }
                holder
            }
            20 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,3:4"
                }
                holder
            }
            23 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,6:5"
                }
                holder
            }
            19 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,3:2"
                }
                holder
            }
            21 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,4:3"
                }
                holder
            }
            24 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,16:9"
                }
                holder
            }
            25 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    // The two tallest ratios, 9:16 and 9:20, also set endToEnd and the width
                    // percent. The other ratios leave them untouched.
                    dimensionRatio = "H,9:16"
                    // -1 is ConstraintLayout's UNSET value, so this removes the end constraint.
                    endToEnd = -1
                    matchConstraintPercentWidth = 0.75f
                }
                holder
            }
            17 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,1:1"
                }
                holder
            }
            26 -> {
                val holder = FeedVideoViewHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, viewLifecycleOwner, recyclerView, showDivider)
                (holder.binding.playerContainer.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,9:20"
                    endToEnd = -1
                    matchConstraintPercentWidth = 0.75f
                }
                holder
            }
            
            // --- Aspect (Images) ---
            7 -> {
                // Each image case passes its own final integer to FullPostHolder next to its
                // ratio, for example 3 with 3:2 and 0 with 1:1.
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 3)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,3:2"
                }
                holder
            }
          
            8 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 2)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,2:3"
                }
                holder
            }
          
            9 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 4)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,3:4"
                }
                holder
            }
          
            11 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 6)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,5:6"
                }
                holder
            }
          
            12 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 7)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,6:5"
                }
                holder
            }
          
            10 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 5)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,4:3"
                }
                holder
            }
          
            13 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 1)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,16:9"
                }
                holder
            }
          
            14 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 8)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    // Same tall-ratio treatment as video codes 25 and 26: the end constraint is
                    // unset and the width percent is 0.75.
                    dimensionRatio = "H,9:16"
                    endToEnd = -1
                    matchConstraintPercentWidth = 0.75f
                }
                holder
            }
          
            16 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 0)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,1:1"
                }
                holder
            }
          
            15 -> {
                val holder = FullPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider, 9)
                (holder.coverImage.layoutParams as? LayoutParams)?.apply {
                    dimensionRatio = "H,9:20"
                    endToEnd = -1
                    matchConstraintPercentWidth = 0.75f
                }
                holder
            }
            
            // --- Other Layout Types ---
            40 -> {
                // Codes 40 and 3 come only from an explicit viewType, since getLayoutType never
                // produces them.
                NativeAdHolder(parent)
            }

            3 -> {
                CompactPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider)
            }

            4 -> {
                QuotedPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, playerPool, showDivider, recyclerView, scope)
            }
            6 -> {
                ImagesPostViewHolder(parent, listener, onUnlockClick, actionParent, playerPool, checkUnlockPostListener, showDivider)
            }
            1 -> {
                UnlockPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider)
            }
            
            else -> LinkPostHolder(parent, listener, onUnlockClick, actionParent, checkUnlockPostListener, showDivider)
        }.apply {
            // Binding only happens when data is given, so a holder built with null data is
            // returned unbound. Once bound, the divider is hidden whatever showDivider says, but
            // only if getDivider returns a view.
            data?.let {
                bind(it)
                getDivider()?.visibility = View.GONE
            }
        }
    }

    fun showVideoPost(
        fragment: FragmentManager,
        item: PostModel,
        tag: String,
        callSave: ((PostModel?, Boolean) -> Unit)
    ) {
        // When the post carries postQuote, the quoted video's URLs are checked instead of the
        // post's own, yet the outer post is still the one passed on.
        val videoUrls = if (item.postQuote == null) {
                listOf(item.video?.playback?.url, item.video?.playback?.hls)
            } else {
                listOf(item.postQuote.video?.playback?.url, item.postQuote.video?.playback?.hls)
            }

        // keep is true when the player's current URL equals either the progressive or the HLS URL.
        // A missing id becomes an empty postId, and callSave is handed over as the dismiss
        // callback.
        PostDetailFragment.newInstance(
            postId = item.id ?: "",
            keep = videoUrls.contains(ExoPlayerUtils.currentUrl),
            post = item,
            source = tag,
            onDismiss = callSave
        ).showSafely(fragment)
    }

    fun showQuotedVideoPost(
        fragment: FragmentManager,
        item: PostModel,
        tag: String,
        callSave: ((PostModel?, Boolean) -> Unit)
    ) {
        // Unlike showVideoPost, the URLs, the post and the id given to the detail screen all come
        // from postQuote. The id is empty when it is absent.
        val videoUrls = listOf(item.postQuote?.video?.playback?.url, item.postQuote?.video?.playback?.hls)

        PostDetailFragment.newInstance(
            postId = item.postQuote?.id ?: "",
            keep = videoUrls.contains(ExoPlayerUtils.currentUrl),
            post = item.postQuote,
            source = tag,
            onDismiss = callSave
        ).showSafely(fragment)
    }
}
