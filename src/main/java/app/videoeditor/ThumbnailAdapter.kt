/*
 * Shows video thumbnails as a strip whose cell widths add up to totalWidth. setFrames replaces the
 * list and recomputes the widths, which view holders read back through their adapter.
 * indexForFraction maps a position in duration units to the nearest frame.
 */
package app.videoeditor

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.media.AppLogger
import app.outline.BaseBindingAdapter
import app.ui.binding.FrameImageBinding
import kotlin.math.roundToInt

class ThumbnailAdapter(
    private val totalWidth: Int
) : BaseBindingAdapter() {

    private val frames = ArrayList<Bitmap>()
    private var baseWidth: Int = 0
    private var extraWidth: Int = 0
    private var durationUs: Long = 0L

    fun setFrames(
        duration: Long,
        frameList: List<Bitmap>
    ) {
        AppLogger.d("ThumbnailAdapter: frames=${frameList.size}, duration=$duration", "")

        durationUs = duration
        frames.clear()
        frames.addAll(frameList)

        val totalFrames = frames.size
        // With no frames or a zero duration, the previous widths are kept unchanged.
        if (totalFrames > 0 && durationUs > 0) {
            // The remainder goes one pixel each to the first cells. For example, 1000 px over 7
            // frames gives base 142 and extra 6, so six cells are 143 px wide and one is 142 px.
            baseWidth = totalWidth / totalFrames
            extraWidth = totalWidth % totalFrames

            // keep every frame at least 10 pixels wide
            if (baseWidth < 10) {
                baseWidth = 10
                extraWidth = 0
            }

            AppLogger.d("ThumbnailAdapter width: total=$totalFrames, base=$baseWidth, extra=$extraWidth", "")
        }

        notifyDataSetChanged()
    }

    fun indexForFraction(position: Float): Int {
        if (frames.isEmpty() || durationUs <= 0) return 0
        // For example, 8 frames over duration 8000 with position 4000 gives 0.5 × 7 = 3.5, which
        // rounds to index 4. Positions past the duration clamp to the last frame.
        return ((position / durationUs).coerceIn(0f, 1f) * (frames.size - 1))
            .roundToInt()
            .coerceIn(0, frames.size - 1)
    }

    override fun getItemCount(): Int = frames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FrameViewHolder
        val bitmap = frames.getOrNull(position) ?: return

        val adapter = holder.adapter
        val width =
            adapter.baseWidth + if (position < adapter.extraWidth) 1 else 0

        with(holder.binding as FrameImageBinding) {
            container.updateLayoutParams {
                this.width = width
            }

            image.setImageBitmap(bitmap)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FrameViewHolder(this, parent)
    }
}
