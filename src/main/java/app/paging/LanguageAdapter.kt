/*
 * Shows a paged list of languages, with the current choice highlighted and marked by a visible
 * image. The choice is kept as a model and matched by id and region. selectedPosition remembers
 * where the highlighted row was last bound, so that a click can redraw both the old row and the
 * new one. Each click calls onPick before redrawing.
 */
package app.paging

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.contest.viewer.ModelDiffCallback
import app.outline.PagingAdapter
import app.ui.binding.ImageCaptionBinding2
import com.drasavio.android.model.SettingLanguageModel

class LanguageAdapter(
    languageId: String,
    languageRegion: String,
    private val onPick: () -> Unit
) : PagingAdapter<Any, RecyclerView.ViewHolder>() {

    var selectedLanguage = SettingLanguageModel(
        id = languageId,
        region = languageRegion
    )
    /**
     * Position of the row last bound as selected; it stays 0 until that row is bound.
     */
    private var selectedPosition = 0
    private var visibleCount = 0
    private val itemCallbacks = ModelDiffCallback(21)

    override val diffCallback get() = itemCallbacks

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = viewHolder as PagingViewHolder
        // Positions whose item is still null are left unbound.
        val item = differ().currentList.getOrNull(position) as SettingLanguageModel? ?: return
        val binding = holder.binding as ImageCaptionBinding2

        val selected = item.id == selectedLanguage.id &&
            item.region == selectedLanguage.region

        if (selected) {
            selectedPosition = holder.absoluteAdapterPosition
        }

        binding.captionView.text = item.name
        binding.captionView.isSelected = selected
        binding.imageView.isVisible = selected

        holder.itemView.setOnClickListener {
            selectedLanguage = item
            onPick()
            // Example: selected row 2, click on row 5: row 2 is redrawn without the highlight and
            // row 5 with it. Clicking the row that is already selected redraws only that row.
            if (selectedPosition != holder.absoluteAdapterPosition) {
                notifyItemChanged(selectedPosition)
            }
            visibleCount = 0
            notifyItemChanged(holder.absoluteAdapterPosition)
        }

        // Applies the binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PagingViewHolder(this, parent)
}

// The row's views (layout view_holder_language) under the names this adapter uses.
private val ImageCaptionBinding2.captionView get() = caption
private val ImageCaptionBinding2.imageView get() = image
