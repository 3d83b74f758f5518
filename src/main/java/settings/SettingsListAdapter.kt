package settings

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.TeviPremiumBenefitDetailModel

/**
 * The pages of the premium detail sheet: one full-size page per premium benefit in [items],
 * showing its name and description. The sheet fills [items] and refreshes the adapter itself.
 */
class SettingsListAdapter : RecyclerView.Adapter<SettingsListAdapter.PageHolder>() {
    @JvmField val items: ArrayList<TeviPremiumBenefitDetailModel> = ArrayList()

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        // ViewPager2 pages must fill the pager.
        PageHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.text.text = listOfNotNull(item.name, item.description).joinToString("\n")
    }
}
