/*
 * Shows replies in a RecyclerView and picks a holder for each one. Replies with several images get
 * a nested image list. A single image gets an image holder sized to the nearest listed shape. Text
 * gets a link holder or a plain holder. getItemViewType maps each reply to a view-type ID,
 * onCreateViewHolder builds the matching holder, and the payload-aware onBindViewHolder fills it.
 * All holders share scrollViewStates, which onViewRecycled fills with the nested lists' scroll
 * state. Holders read the current replies and parentPost through lambdas. updateReactItem edits
 * one reply in place and rebinds only its reaction.
 */
package app.post4

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.base.dialog.PostDelegate
import app.feed.post.BaseReplyViewHolder
import app.feed.post.PlainPostViewHolder
import app.feed.post.RecyclerPostViewHolder
import app.feed.post.PostReplyListener
import app.feed.post.ShapeablePostViewHolder
import app.feed.post.TextPostViewHolder
import app.outline.BaseListAdapter
import app.post3.ComparisonFunction
import app.post3.PostDetailViewModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class ReplyListAdapter(private val scope: CoroutineScope,
                       private val replyActions: PostReplyListener,
                       private val activity: FragmentActivity,
                       private val postActionHandler: PostDetailViewModel,
                       private val isParentReply: Boolean,

) : BaseListAdapter<Any, BaseReplyViewHolder>() {
    /**
     * Each comparison builds a new ComparisonFunction and casts its result to Boolean, so any
     * other result type throws ClassCastException.
     */
    override val areContentsTheSame: (Any, Any) -> Boolean get() = { a, b -> ComparisonFunction(5)(a, b) as Boolean }

    /**
     * Same pattern as areContentsTheSame with argument 6, and the same Boolean cast.
     */
    override val areItemsTheSame: (Any, Any) -> Boolean get() = { a, b -> ComparisonFunction(6)(a, b) as Boolean }

    // Saved scroll positions of the nested image lists, keyed by adapter position
    @JvmField val scrollViewStates = LinkedHashMap<Int?, Parcelable?>()

    /**
     * While true, every full bind sets the holder's isExpanded to true. This adapter never sets it
     * back to false and never resets the flag.
     */
    var highlightNext = false
    /**
     * Holders read this through replyUpdatedCallback each time, so a later assignment is seen on
     * their next read.
     */
    var parentPost: PostModel? = null

    override fun getItemViewType(position: Int): Int {
        // Items must be PostReplyModel, or the cast throws. A position past the end gives null and
        // falls through to ITEM_VIEW_TYPE_TEXT.
        val currentReply = listDataV2.getOrNull(position) as PostReplyModel?
        val imageList = currentReply?.images
        if (!imageList.isNullOrEmpty()) {
            // Two or more images always use the nested list holder, whatever their sizes.
            if (imageList.size > 1) {
                return ITEM_VIEW_TYPE_IMAGE_RECYCLER_CHANNEL
            }

            val image = imageList[0]
            // A missing width counts as 0. A missing or non-positive height falls back to the
            // width, then to 1. For example, w=1000 with no height gives 1000/1000 = 1, which is
            // square. No width and no height give 0/1 = 0, which lands on 9:16.
            val imageWidth = image.w ?: 0
            val imageHeight = (image.h ?: 0).takeIf { it > 0 } ?: image.w ?: 1
            // Only 0/0 gives NaN here, for example w=0 with no height, and it is treated as
            // square.
            val aspectRatio = (imageWidth.toFloat() / imageHeight.toFloat()).takeUnless { it.isNaN() } ?: 1f

            val aspectRatioMap = mapOf(
                5f / 6f to ITEM_VIEW_TYPE_IMAGE_RATIO_5_6,
                6f / 5f to ITEM_VIEW_TYPE_IMAGE_RATIO_6_5,
                3f / 4f to ITEM_VIEW_TYPE_IMAGE_RATIO_3_4,
                4f / 3f to ITEM_VIEW_TYPE_IMAGE_RATIO_4_3,
                2f / 3f to ITEM_VIEW_TYPE_IMAGE_RATIO_2_3,
                3f / 2f to ITEM_VIEW_TYPE_IMAGE_RATIO_3_2,
                9f / 16f to ITEM_VIEW_TYPE_IMAGE_RATIO_9_16,
                16f / 9f to ITEM_VIEW_TYPE_IMAGE_RATIO_16_9,
                9f / 20f to ITEM_VIEW_TYPE_IMAGE_RATIO_9_20,
                9f / 9f to ITEM_VIEW_TYPE_IMAGE_SQUARE
            )

            // Extreme ratios use the tallest or widest layout, others the closest listed ratio
            return when {
                // The checks run in order. 1080x1920 gives 0.5625, which is exactly 9/16. A ratio
                // of 0.3 misses every band and goes to the nearest key, 9/20 = 0.45. 1000x1333
                // gives about 0.75, which is 3:4. A ratio of 2.5 goes to 16/9, about 1.78.
                aspectRatio <= 0.2f -> ITEM_VIEW_TYPE_IMAGE_RATIO_9_16
                aspectRatio >= 5f -> ITEM_VIEW_TYPE_IMAGE_RATIO_16_9
                aspectRatio > 0.95f && aspectRatio < 1.05f -> ITEM_VIEW_TYPE_IMAGE_SQUARE
                aspectRatio > 0.43f && aspectRatio < 0.47f -> ITEM_VIEW_TYPE_IMAGE_RATIO_9_20
                else -> {
                    // On a tie the first key in map order wins. The square fallback below applies
                    // only if no key comes back.
                    val closestRatio = aspectRatioMap.keys.minByOrNull { abs(it - aspectRatio) }
                    aspectRatioMap[closestRatio] ?: ITEM_VIEW_TYPE_IMAGE_SQUARE
                }
            }
        }

        val replyText = currentReply?.text
        // A scheme, ://, then URL characters anywhere in the text, in any case, selects the link
        // holder. Null text or no match gives the plain holder.
        val isUrl = replyText?.let {
            Pattern.compile("(\\b[a-z][a-z0-9+.-]*://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)", Pattern.CASE_INSENSITIVE).matcher(it).find()
        } ?: false

        return if (isUrl) ITEM_VIEW_TYPE_TEXT_LINK else ITEM_VIEW_TYPE_TEXT
    }

    override fun onBindViewHolder(holder: BaseReplyViewHolder, position: Int) {
        // Only the overload without payloads. The three-argument overload below also applies
        // highlightNext and handles reaction payloads.
        listDataV2.getOrNull(position)?.let { holder.bindReply(it as PostReplyModel) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReplyViewHolder {
        // A new PostDelegate is created for every holder.
        val postDelegate = PostDelegate(this, 8)
        // The holders read the list's replies and its parent post through these two providers.
        val replySelectedCallback = { listDataV2.filterIsInstance<PostReplyModel>() }
        val replyUpdatedCallback = { parentPost }
        return when (viewType) {
            // The single-image types share ShapeablePostViewHolder and differ only in
            // dimensionRatio. The "H,w:h" form makes ConstraintLayout derive the image height from
            // its width.
            ITEM_VIEW_TYPE_IMAGE_SQUARE -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,1:1"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_2_3 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,2:3"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_3_2 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,3:2"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_3_4 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,3:4"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_4_3 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,4:3"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_5_6 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,5:6"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_6_5 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,6:5"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_16_9 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,16:9"
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_9_16 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()!!.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                        params.dimensionRatio = "H,9:16"
                        // The two tallest types also clear the end constraint (-1 is
                        // ConstraintLayout.LayoutParams.UNSET) and set a 0.75 percent width.
                        // getImageView() must be non-null for them because of the !!.
                        params.endToEnd = -1
                        params.matchConstraintPercentWidth = 0.75f
                    }
                }
            }

            ITEM_VIEW_TYPE_IMAGE_RATIO_9_20 -> {
                ShapeablePostViewHolder(
                    isParentReply, parent, scope, postDelegate, activity, replySelectedCallback,
                    scrollViewStates, postActionHandler, true, replyUpdatedCallback, replyActions
                ).apply {
                    (getImageView()!!.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                        params.dimensionRatio = "H,9:20"
                        params.endToEnd = -1
                        params.matchConstraintPercentWidth = 0.75f
                    }
                }
            }

            // Used for replies with two or more images. onViewRecycled saves its nested list's
            // scroll state.
            ITEM_VIEW_TYPE_IMAGE_RECYCLER_CHANNEL -> {
                RecyclerPostViewHolder(
                    isParentReply,
                    parent,
                    scope,
                    postDelegate,
                    activity, replySelectedCallback, this@ReplyListAdapter.scrollViewStates, this@ReplyListAdapter.postActionHandler, replyUpdatedCallback, replyActions)
            }

            ITEM_VIEW_TYPE_TEXT_LINK -> {
                TextPostViewHolder(
                    isParentReply,
                    parent,
                    scope,
                    postDelegate,
                    activity, replySelectedCallback, this@ReplyListAdapter.scrollViewStates, this@ReplyListAdapter.postActionHandler, replyUpdatedCallback, replyActions)
            }

            else -> {
                // ITEM_VIEW_TYPE_TEXT and any unknown view type get the plain holder.
                PlainPostViewHolder(
                    isParentReply,
                    parent,
                    scope,
                    postDelegate,
                    activity, replySelectedCallback, this@ReplyListAdapter.scrollViewStates, this@ReplyListAdapter.postActionHandler, replyUpdatedCallback, replyActions)
            }
        }
    }

    override fun onViewRecycled(holder: BaseReplyViewHolder) {
        val channelImageRecyclerView = when {
            holder is RecyclerPostViewHolder -> holder.recyclerView
            else -> null
        }

        // Only a visible nested list is saved, keyed by the holder's current adapter position. A
        // hidden one leaves any earlier entry for that position in place.
        if ((channelImageRecyclerView != null) && channelImageRecyclerView.visibility == View.VISIBLE) {
            scrollViewStates[holder.bindingAdapterPosition] =
                channelImageRecyclerView.layoutManager?.onSaveInstanceState()
        }
        super.onViewRecycled(holder)

    }

    /**
     * position must be in range and hold a PostReplyModel, or the index or the cast throws.
     */
    fun updateReactItem(position: Int) {
        (listDataV2[position] as PostReplyModel).apply {
            userReaction = null
            // The count never goes below zero: 3 becomes 2, 0 stays 0 because takeIf fails, and
            // null becomes 0.
            reactionCount = reactionCount?.takeIf { i: Long -> i >= 1 }?.minus(1) ?: 0L
        }
        // The payload routes the rebind to the three-argument onBindViewHolder, which then calls
        // only bindReaction.
        notifyItemChanged(position, "updateReact")
    }

    override fun onBindViewHolder(holder: BaseReplyViewHolder,position: Int,payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list when it needs a full bind.
        if(payloads.isEmpty()) {
            if(highlightNext) holder.isExpanded = true
            listDataV2.getOrNull(position)?.let { holder.bindReply(it as PostReplyModel) }
        }else {
            // Several payloads can arrive together, so each one is checked. Unknown payloads do
            // nothing.
            for(payLoad in payloads) {
                when(payLoad) {
                    "updateReact" -> {
                        listDataV2.getOrNull(position)?.let { holder.bindReaction(it as PostReplyModel) }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * These IDs must stay distinct. getItemViewType returns them, and onCreateViewHolder
         * switches on them.
         */
        const val ITEM_VIEW_TYPE_IMAGE_SQUARE = 27
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_2_3 = 28
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_3_2 = 29
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_3_4 = 30
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_4_3 = 31
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_5_6 = 32
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_6_5 = 33
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_16_9 = 34
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_9_16 = 35
        const val ITEM_VIEW_TYPE_IMAGE_RATIO_9_20 = 36
        const val ITEM_VIEW_TYPE_IMAGE_RECYCLER_CHANNEL = 37
        const val ITEM_VIEW_TYPE_TEXT = 38
        const val ITEM_VIEW_TYPE_TEXT_LINK = 39
    }
}
