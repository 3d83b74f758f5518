package app.premium

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseViewHolder
import binding.ItemPremiumPackageBinding
import com.drasavio.android.model.TeviPremiumPackageDisplayModel

/**
 * The premium package list of both premium dialogs. The dialogs fill [items] and keep one
 * [selectedPackage]; a tap on a row selects it and hands its price text to [onClick], and
 * [onPurchasePackage] hands the selected package to [onPurchase].
 */
class PremiumPackageAdapter(
    @JvmField val onClick: (String) -> Any?,
    @JvmField val onPurchase: (TeviPremiumPackageDisplayModel) -> Any? = {}
) : RecyclerView.Adapter<BaseViewHolder>() {
    @JvmField val items: ArrayList<TeviPremiumPackageDisplayModel> = ArrayList()
    @JvmField var selectedPackage: TeviPremiumPackageDisplayModel? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = PackageViewHolder(this, parent)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding as ItemPremiumPackageBinding
        val context = binding.root.context
        binding.tvTitle.text = item.name?.let { context.getString(it) } ?: ""
        binding.tvPrice.text = priceOf(item) ?: ""
        binding.tvDiscount.text = item.discountValue
        binding.tvDiscount.visibility = if (item.discountValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.root.isSelected = item == selectedPackage
        binding.root.setOnClickListener {
            // The callback gets the price shown in this row before the selection changes.
            onClick(binding.tvPrice.text.toString())
            selectedPackage = item
            notifyDataSetChanged()
        }
    }

    /** Starts the purchase of the selected package; nothing happens while none is selected. */
    fun onPurchasePackage() {
        selectedPackage?.let { onPurchase(it) }
    }

    /** A subscription's price is its offer's last pricing phase; a one-time product's its offer price. */
    private fun priceOf(item: TeviPremiumPackageDisplayModel): String? =
        item.offer?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            ?: item.product?.oneTimePurchaseOfferDetails?.formattedPrice
}
