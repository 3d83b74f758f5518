package kh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.ChallengeCampaignModel
import com.google.android.material.textview.MaterialTextView

/** The creator's challenge campaigns, one row each with its name; a tap hands the campaign to [onClick]. */
class ChallengeAdapter(private val onClick: (ChallengeCampaignModel) -> Unit) :
    RecyclerView.Adapter<ChallengeAdapter.Holder>() {

    private var items: List<ChallengeCampaignModel> = emptyList()

    class Holder(val text: MaterialTextView) : RecyclerView.ViewHolder(text)

    /** Shows [list]; entries that are not campaigns are skipped. */
    fun submitData(list: List<Any>) {
        items = list.filterIsInstance<ChallengeCampaignModel>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(MaterialTextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        holder.text.setOnClickListener { onClick(item) }
    }
}
