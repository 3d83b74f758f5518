package app.voting

import android.view.View
import android.view.ViewGroup
import app.contest.viewer.ModelDiffCallback
import app.outline.BaseViewHolder
import app.outline.PagingAdapter
import app.ui.binding.VotingItemBinding2
import com.drasavio.android.R
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel

/**
 * The answers of one vote with their share of the votes, written from its callers (the creator's
 * voting detail and the viewer's review result): a tap on a row gives its answer to onItemClick.
 * With showOwnChoice the answers the user voted for are marked.
 */
class VotingStatsAdapter(
    private val showOwnChoice: Boolean,
    private val onItemClick: (Any?) -> Any?,
) : PagingAdapter<VotingStatsModel, BaseViewHolder>() {

    override val diffCallback = ModelDiffCallback(15)

    /** The vote shown: its answers become the rows; null empties the list. */
    var votes: VotingVotesModel? = null
        set(value) {
            field = value
            submitData(value?.votingStats)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent, R.layout.voting_viewholder_item_detail)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ().currentList[position]
        val binding = holder.binding as VotingItemBinding2
        binding.votingView.binding.primaryText.text = item.answer
        binding.votingView.setProgress(item.percent ?: 0)
        binding.votingView.setImages(item.userInfoList.orEmpty().map { it.userAvatar })
        binding.votingView.setYourChoice(showOwnChoice && votes?.userVote.orEmpty().contains(item.answer))
        // The last row shows no divider.
        binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
