package info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseListAdapter
import app.ui.binding.BenefitListBinding
import com.drasavio.android.R
import com.drasavio.android.model.NewBenefitModel

/**
 * The benefit rows (item_benefit) of a member's package on the member detail sheet
 * (SubMemberDetailFragment passes kind 2); the rows only show each benefit.
 */
class PrefsAdapter(val kind: Int) : BaseListAdapter<NewBenefitModel, PrefsAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(val binding: BenefitListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder =
        BenefitViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_benefit, parent, false))

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // Variable 5 is the row's benefit model.
        holder.binding.setVariable(5, listDataV2[position])
        holder.binding.executePendingBindings()
    }

    fun submitList(list: List<NewBenefitModel>) = submitData(list)
}
