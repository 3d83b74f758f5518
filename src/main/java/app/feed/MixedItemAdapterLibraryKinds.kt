package app.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseListAdapter
import android.view.View
import androidx.core.content.ContextCompat
import adapters.BindingAdapters
import app.date.DateTextFormatter
import app.format.DateFormatter
import app.media.AppLogger
import app.time.TimeUtils
import appeal.ClickDispatcher
import app.audience.PostVisibility2
import app.prefs.SharedPrefsStore
import app.ui.binding.PlayerActionsBinding
import app.ui.helpers.AppUtils
import appeal.PostViewHolder
import com.drasavio.android.model.PostModel

/**
 * The type of MixedItemAdapter that no code of the app constructs, moved out of it: a post row of
 * the appeal list (appeal.PostViewHolder), whose class exists nowhere in the tree, so this file
 * stays out of the build.
 */
class MixedItemAdapterLibraryKinds(
    val type: Int,
    val onItemClick: (Any?) -> Unit
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (type) {
        6 -> PostViewHolder(this, parent)
        else -> throw IllegalArgumentException("type $type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            6 -> {
                val viewHolder = holder as PostViewHolder
                (listDataV2.getOrNull(position) as PostModel?)?.apply {
                    val binding = viewHolder.binding as PlayerActionsBinding
                    binding.textFooter.text = DateFormatter.format(
                        dateTimeFormatter = DateTextFormatter.DEFAULT,
                        millis = createdAt ?: TimeUtils.now(),
                        dateFormat = "LLL dd, yyyy - HH:mm"
                    )

                    val pMode = PostVisibility2.fromValue(viewer)
                    binding.imageThumbnail.setImageResource(pMode.iconRes)

                    val content = text
                    // Empty or null text swaps in a placeholder string and a second colour; both
                    // colours are set every bind because recycled views keep the last one.
                    binding.textSubtitle.text = if (!content.isNullOrEmpty()) {
                        binding.textSubtitle.setTextColor(
                            ContextCompat.getColor(viewHolder.itemView.context,
                                2131099666
                            )
                        )
                        text
                    } else {
                        binding.textSubtitle.setTextColor(
                            ContextCompat.getColor(viewHolder.itemView.context,
                                2131099735
                            )
                        )
                        viewHolder.itemView.context.getString(2132017316)
                    }

                    binding.textCount.text = reactionCount?.let {
                        AppUtils.formatAmountShort(
                            it,
                            SharedPrefsStore.locale
                        )
                    }

                    binding.textTitle.text = replyCount?.let {
                        AppUtils.formatAmountShort(
                            it,
                            SharedPrefsStore.locale
                        )
                    }

                    // The counter button shows for more than one image or any video; a single
                    // image alone hides it.
                    val imagesCondition = !images.isNullOrEmpty() && images.size > 1
                    val visibilityButtonExt = if (imagesCondition || video != null) View.VISIBLE else View.GONE

                    binding.buttonSecondary.visibility = visibilityButtonExt

                    AppLogger.debug("url image ----- imagesCondition $imagesCondition", "")


                    images?.let {
                        if (it.isNotEmpty()) {
                            BindingAdapters.setImageUrl(binding.imageIcon, it.firstOrNull()?.uri)
                        }
                    }

                    if (imagesCondition) {
                        binding.buttonSecondary.icon = ContextCompat.getDrawable(
                            viewHolder.itemView.context,
                            2131232716
                        )
                        binding.buttonSecondary.text = images?.size.toString()
                    }

                    // Video runs after the image block, so a post with both shows the video
                    // thumbnail, icon and duration.
                    video?.let {
                        BindingAdapters.setImageUrl(binding.imageIcon, it.thumbnail)
                        AppLogger.debug("url image ----- ${it.thumbnail}", "")
                        binding.buttonSecondary.icon = ContextCompat.getDrawable(
                            viewHolder.itemView.context,
                            2131233215
                        )
                        // A null duration counts as one second; 90 seconds becomes 90000 ms for
                        // the formatter.
                        binding.buttonSecondary.text = DateFormatter.formatDuration((it.durationSeconds ?: 1L) * 1000)
                    }

                    // The placeholder image is used only when there is neither a video thumbnail
                    // nor any image.
                    if (video?.thumbnail.isNullOrEmpty() && images.isNullOrEmpty()) {
                        binding.imageIcon.setImageResource(2131232880)
                    }

                    val listener = ClickDispatcher(
                        0,
                        viewHolder.owner,
                        this
                    )
                    binding.buttonPrimary.setOnClickListener(listener)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
