package jh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SubPackageItemBinding
import com.drasavio.android.R
import com.drasavio.android.model.SubPackageNewModel

/**
 * A channel's subscription packages, one item_tier row each (its binding shows the package's name,
 * price, subscribers and cover); a tap hands the package to [onSelected] unless the user is
 * already subscribed.
 */
class PackageAdapter(
    var isSubscribed: Boolean,
    private val onSelected: (SubPackageNewModel) -> Unit
) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private val items = ArrayList<SubPackageNewModel>()

    fun submitData(list: List<SubPackageNewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = DataBindingUtil.inflate<SubPackageItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_tier, parent, false
        )
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = items[position]
        // Variable 5 is the row's package.
        holder.binding.setVariable(5, item)
        holder.binding.executePendingBindings()
        holder.itemView.isEnabled = !isSubscribed
        holder.itemView.setOnClickListener {
            if (!isSubscribed) onSelected(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class PackageViewHolder(val binding: SubPackageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
