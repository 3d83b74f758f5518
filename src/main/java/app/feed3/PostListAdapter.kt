/*
 * Feeds one RecyclerView in a mode fixed by the constructor's viewType: mode 0 shows post summary
 * rows, and any other mode shows image rows. onCreateViewHolder and onBindViewHolder branch on
 * that same mode. In mode 1, getItemViewType also splits images into ThumbnailHolder rows and
 * ExpandedThumbnailHolder rows. Rows read their data from listDataV2 by position, and the diff
 * getters give the base class a different comparator pair per mode.
 */
package app.feed3

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.PostModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import app.outline.BaseListAdapter
import app.outline.BaseViewHolder2
import app.contest.ClickHandler
import app.adapters.DragTouchListener as ItemDragTouchListener
import app.di.DefinitionFactory2
import app.diffing.DiffComparator
import app.feed6.DragTouchListener
import app.feed6.ExpandedThumbnailHolder
import app.feed6.ThumbnailHolder
import app.ui.binding.PhotoViewBinding
import app.ui.binding.ItemHeaderBinding3
import camera.capture.MatrixChangeListener
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import adapters.BindingAdapters
import app.time.DateFormatter

class PostListAdapter(val callback: (Boolean, Boolean) -> Any?, val viewType: Int) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // this.viewType is the adapter's mode; the parameter of the same name is the per-row type
        // and shadows it. Outside mode 0, row type 1 gets a ThumbnailHolder and every other row
        // type gets an ExpandedThumbnailHolder.
        return when (this.viewType) {
            0 -> SpaceItemHolder(this, parent)
            else -> if (viewType == 1) ThumbnailHolder(this, parent) else ExpandedThumbnailHolder(
                this,
                parent
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                with(holder as SpaceItemHolder) {
                    // A position past the end gives null, and the row is then left exactly as it
                    // was last bound.
                    val post = listDataV2.getOrNull(position) as PostModel?
                    if (post != null) {
                        val binding = binding as ItemHeaderBinding3
                        // Holders are recycled, so the icon, the badges and the no-media view are
                        // reset first. Otherwise a row could keep a previous post's duration or
                        // image count.
                        binding.iconThree.setImageDrawable(null)
                        binding.iconThree.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.icon_video_placeholder
                        )
                        binding.videoDuration.visibility = View.GONE
                        binding.imageCount.visibility = View.GONE
                        binding.noMediaView.visibility = View.GONE
                        val prefs = SharedPrefsStore.instance
                        val calendar = Calendar.getInstance()
                        // A missing createdAt falls back to 0, which formats as the epoch start in
                        // the device time zone. Month names follow the locale stored in
                        // preferences.
                        calendar.timeInMillis = post.createdAt ?: 0L
                        val format: DateFormat = SimpleDateFormat("MMM dd, yyyy - HH:mm", prefs.locale)
                        format.timeZone = TimeZone.getDefault()
                        binding.dateText.text = format.format(calendar.time)
                        if (!post.text.isNullOrEmpty()) {
                            binding.postText.text = post.text
                            binding.postText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context, R.color.grey_1
                                )
                            )
                        } else {
                            binding.postText.text = itemView.context.getString(R.string.na)
                            binding.postText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context, R.color.grey
                                )
                            )
                        }
                        // Stays true while the post carries neither a video nor images
                        var isUnlock = true
                        if (post.video != null) {
                            binding.videoDuration.visibility = View.VISIBLE
                            // durationSeconds is turned into milliseconds for the formatter, for
                            // example 90 seconds becomes 90000.
                            binding.videoDuration.text =
                                DateFormatter.formatDuration((post.video?.durationSeconds ?: 0L) * 1000)
                            if (!post.video?.thumbnail.isNullOrEmpty()) {
                                BindingAdapters.loadImage(binding.iconThree, post.video?.thumbnail!!)
                            } else {
                                binding.iconThree.background = ContextCompat
                                    .getDrawable(
                                        itemView.context, R.drawable.icon_video_placeholder
                                    )
                            }
                            isUnlock = false
                        }
                        // This runs after the video check, so for a post with both, the image
                        // count is shown and the first image is requested into iconThree after the
                        // video thumbnail.
                        if (!post.images.isNullOrEmpty()) {
                            binding.imageCount.visibility = View.VISIBLE
                            binding.imageCount.text = "${post.images?.size}"
                            if (post.images?.getOrNull(0)?.uri?.isNotEmpty() == true) {
                                BindingAdapters.loadImage(binding.iconThree, post.images?.getOrNull(0)?.uri!!)
                            } else {
                                binding.iconThree.background = ContextCompat
                                    .getDrawable(
                                        itemView.context,
                                        R.drawable.icon_video_placeholder
                                    )
                            }
                            isUnlock = false
                        }
                        if (isUnlock) {
                            binding.noMediaView.visibility = View.VISIBLE
                        }
                        // A null count sets the text to null, which clears the view. Otherwise the
                        // number is shortened using the stored locale.
                        binding.reactionCount.text = post.reactionCount?.let {
                            AppUtils.formatAmountShort(it, prefs.locale)
                        }
                        binding.replyCount.text = post.replyCount?.let {
                            AppUtils.formatAmountShort(it, prefs.locale)
                        }

                        // A post counts as paid when it requires any package or has a positive
                        // price. A null price counts as 0, so a null price with no packages gets
                        // the filled dot.
                        val isPaid =
                            !post.requiredPackages.isNullOrEmpty() || (post.price ?: 0L) > 0
                        if (isPaid) {
                            binding.statusDot.background = ContextCompat.getDrawable(
                                itemView.context, R.drawable.sdp_post_dot
                            )
                        } else {
                            binding.statusDot.background = ContextCompat.getDrawable(
                                itemView.context, R.drawable.sdp_post_dot_filled
                            )
                        }

                        // Each bind sets a new listener, which replaces the one left from the
                        // holder's previous post.
                        binding.clickArea.setOnClickListener(ClickHandler(adapter, 23, this, post))
                    }
                }
            }
            else -> {
                // Outside mode 0, every holder must extend BaseViewHolder2 or this cast throws.
                // The when has no else, so other holder types bind nothing.
                val holder = holder as BaseViewHolder2
                when (holder) {
                    is ExpandedThumbnailHolder -> {
                        val item = listDataV2.getOrNull(position) as ImagePostModel?
                        if (item != null) {
                            with(holder as ExpandedThumbnailHolder) {
                                BindingAdapters.loadImage((binding as PhotoViewBinding).photo, item.uri ?: "")
                                // maxScale is stored on the holder before the listeners that
                                // receive the holder are attached.
                                val maxScale = BindingAdapters.getDimension(itemView.context, R.dimen.dp_48)
                                this.maxScale = maxScale
                                (binding as PhotoViewBinding).photo.setOnMatrixChangeListener(
                                    MatrixChangeListener(4, holder, binding)
                                )
                                (binding as PhotoViewBinding).photo.setOnTouchListener(
                                    DragTouchListener(
                                        dragState = holder,
                                        dragCallbacks = state,
                                        host = binding as PhotoViewBinding
                                    )
                                )
                                // Applies the data-binding changes now rather than on the next
                                // frame.
                                binding.executePendingBindings()
                            }
                        }
                    }
                    is ThumbnailHolder -> {
                        // Thumbnail rows bind no item data here; each bind only attaches a fresh
                        // touch listener.
                        with(holder as ThumbnailHolder) {
                            binding.root.setOnTouchListener(
                                ItemDragTouchListener(3, this, state)
                            )
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each read of this property builds a new comparator: DiffComparator in mode 0,
     * DefinitionFactory2 otherwise. The result is cast to the function type the base class
     * expects.
     */
    override val areItemsTheSame: (Any?, Any?) -> Boolean get() {
        return when (viewType) {
            0 -> DiffComparator(11)
            else -> DefinitionFactory2(19)
        } as (Any?, Any?) -> Boolean
    }

    /**
     * Each mode's content check comes from the same class as its identity check above.
     */
    override val areContentsTheSame: (Any?, Any?) -> Boolean get() {
        return when (viewType) {
            0 -> DiffComparator(12)
            else -> DefinitionFactory2(20)
        } as (Any?, Any?) -> Boolean
    }

    /**
     * Only mode 1 derives the row type from the item. An NSFW image gives 1 when the preference
     * disallows NSFW, so it is built as a ThumbnailHolder. A safe image, an allowed NSFW image or
     * a null item gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                val item = listDataV2.getOrNull(position) as ImagePostModel?
                if (item?.isNSFW == true && !SharedPrefsStore.instance.isAllowNsfw)
                    1 else 2
            }

            else -> super.getItemViewType(position)
        }
    }
}
