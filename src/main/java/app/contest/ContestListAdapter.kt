/*
 * Binds each contest in the adapter's current list to a row. The title goes into the title text, a
 * row click passes the contest to the callback given at construction, and the subtitle acts as a
 * status badge. In editable mode the badge text and background color follow the contest's state;
 * otherwise the subtitle is hidden.
 */
package app.contest

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.channels.ItemDiffCallback
import app.outline.PagingAdapter
import com.drasavio.android.R
import com.drasavio.android.model.ContestModel

internal class ContestListAdapter(
    private val editable: Boolean,
    private val onItemClick: (Any?) -> Unit,
) : PagingAdapter<ContestModel, ContestViewHolder>() {

    override val diffCallback = ItemDiffCallback(10)

    /**
     * Returns the same instance held in diffCallback rather than building a new one.
     */
    fun createDiffCallback(): ItemDiffCallback {
        return diffCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder {
        return ContestViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        // Reads from the differ's current list, so position must be within that list's bounds.
        val contest = differ().currentList[position]
        holder.binding.subtitleText.apply {
            if(editable){
                // Four state strings are matched exactly; any other value matches no branch and
                // sets nothing.
                when (contest.state) {
                    "preparing" -> {
                        setText(R.string.badge_status_prepare)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_primary))
                    }

                    "ended" -> {
                        setText(R.string.badge_status_ended)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_success))
                    }

                    "started" -> {
                        setText(R.string.badge_status_live)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_pink))
                    }

                    "hide" -> {
                        setText(R.string.badge_status_hided)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_gray))
                    }
                }
            }else{
                visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener{
            onItemClick(contest)
        }
        holder.binding.titleText.text = contest.title
        // Applies the binding's pending changes now rather than waiting for the next frame.
        holder.binding.executePendingBindings()
    }
}
