package app.voting

import android.view.ViewGroup
import app.contest.viewer.ModelDiffCallback
import app.outline.PagingAdapter
import app.ui.binding.RadioRowBinding
import com.drasavio.socket.model.VotingPrizeModel

/**
 * The prize packages a new rating can offer, one radio row each, written from its callers
 * (CreateRatingFragment, PrizeSelectionLambda, SubmitRatingDataLambda): the row whose prize
 * equals selectedPrize is checked, and a tap selects that prize and gives it to onPrizeSelected.
 */
class RatingPrizeAdapter(
    @JvmField val onPrizeSelected: (VotingPrizeModel) -> Unit,
) : PagingAdapter<VotingPrizeModel, VotingListViewHolder>() {

    /** The prizes shown, as PrizeSelectionLambda reads them. */
    class State(@JvmField val prizes: List<VotingPrizeModel>)

    /** The prize value of the checked row; -1 checks none. */
    @JvmField var selectedPrize: Int = -1

    override val diffCallback = ModelDiffCallback(11)

    val state: State get() = State(differ().currentList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotingListViewHolder =
        VotingListViewHolder(this, parent)

    override fun onBindViewHolder(holder: VotingListViewHolder, position: Int) {
        val item = differ().currentList[position]
        val binding = holder.binding as RadioRowBinding
        binding.labelText.text = (item.prize ?: 0).toString()
        binding.radioButton.isChecked = item.prize == selectedPrize
        holder.itemView.setOnClickListener {
            selectedPrize = item.prize ?: -1
            notifyDataSetChanged()
            onPrizeSelected(item)
        }
    }
}
