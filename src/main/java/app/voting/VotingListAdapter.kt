/*
 * Binds each vote in the adapter's current list to a row through VotingVotesItemBinding and passes
 * the vote to the callback on a row click. A badge is driven by the editable flag. In editable
 * mode it shows the vote's status with a matching color. Otherwise it appears only for votes whose
 * isVoted is true, as a voted badge in the success color.
 */
package app.voting

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.contest.viewer.ModelDiffCallback
import app.outline.PagingAdapter
import app.ui.binding.VotingVotesItemBinding
import com.drasavio.android.R
import com.drasavio.socket.model.VotingVotesModel

internal class VotingListAdapter(
    private val editable: Boolean,
    private val onItemClick: (Any?) -> Unit,
) : PagingAdapter<VotingVotesModel, RatingPrizeViewHolder>() {

    override val diffCallback = ModelDiffCallback(10)

    /**
     * Hands out the same diffCallback instance instead of a new one.
     */
    fun createDiffCallback(): ModelDiffCallback {
       return diffCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingPrizeViewHolder {
        return RatingPrizeViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RatingPrizeViewHolder, position: Int) {
        val prizePackage = differ().currentList[position]
        (holder.binding as VotingVotesItemBinding).badgeText.apply {
            if(editable){
                // Five status strings are matched exactly, including cancel, which the contest
                // adapter lacks; any other value changes nothing.
                when (prizePackage.status) {
                    "ended" -> {
                        setText(R.string.badge_status_ended)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_success))
                    }

                    "preparing" -> {
                        setText(R.string.badge_status_prepare)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_primary))
                    }

                    "started" -> {
                        setText(R.string.badge_status_live)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_pink))
                    }

                    "hide" -> {
                        setText(R.string.badge_status_hided)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_gray))
                    }

                    "cancel" -> {
                        setText(R.string.badge_status_canceled)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.badge_color_danger))
                    }
                }
            }else{
                // A null isVoted counts as not voted, so the badge is hidden.
                visibility = if(prizePackage.isVoted == true) View.VISIBLE else View.GONE
                setText(R.string.badge_status_voted)
                setBackgroundColor( ContextCompat.getColor(context, R.color.badge_color_success))
            }
        }
        holder.itemView.setOnClickListener{
            onItemClick(prizePackage)
        }
        (holder.binding as VotingVotesItemBinding).setVotes(prizePackage)
        holder.binding.executePendingBindings()
    }
}
