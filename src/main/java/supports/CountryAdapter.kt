package supports

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseViewHolder
import app.ui.binding.CountryItemBinding
import com.drasavio.android.model.Country
import com.drasavio.android.model.CountryWrapper

/**
 * Country rows of the phone-code picker, in the country row layout MultiTypeAdapter's country
 * type uses; a tap on a row (routed by the binding to its radio button) reports the row's country.
 */
class CountryAdapter(private val onSelected: (Country) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {
    val items: ArrayList<CountryWrapper> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(parent, 2131559629)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding as CountryItemBinding
        binding.country = model
        binding.selectRadio.setOnClickListener { onSelected(model.data) }
    }
}
