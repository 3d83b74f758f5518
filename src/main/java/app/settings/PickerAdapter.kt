/*
 * Backs three different lists with one RecyclerView adapter, and the constructor overload fixes
 * the mode: a ShowDialogAction gives the theme picker (mode 0), a DeferredAction the premium
 * benefit list (mode 1), and a PackageSelectionCallback the sub-package list (mode 2). Callers
 * fill the shared items list and call notifyDataSetChanged themselves. Every bind path casts items
 * to the model type its mode expects, so the list must hold only that type. In mode 1,
 * getItemViewType splits rows by whether a banner is present, and the create and bind methods then
 * branch on both the mode and the holder class.
 */
package app.settings

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.campaign.DeferredAction
import app.chat.listener.FeedClickListener
import app.notifications.ClickRouter
import app.contest.ClickHandler
import app.contest.MultiTypeItemAdapter
import adapters.BindingAdapters
import app.media.AppIconManager
import app.media.ScreenTheme
import app.outline.BaseBindingAdapter
import app.outline.BaseViewHolder2
import app.post2.DataRowViewHolder
import app.premium.ActionCallbackViewHolder
import app.premium.CallbackViewHolder
import app.subscription.PackageSelectionCallback
import app.ui.binding.ImageTriadBinding
import app.ui.binding.ListBinding6
import app.ui.binding.ProfileCardBinding9
import app.ui.binding.SubPackageItemBinding2
import com.drasavio.android.model.AppearanceModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TeviPremiumBenefitDetailModel
import com.drasavio.android.model.TeviPremiumBenefitMetaDataModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * The viewType property is the adapter's mode, set once by the public constructors. It is separate
 * from the per-row view type that RecyclerView passes into onCreateViewHolder.
 */
class PickerAdapter private constructor(
    val viewType: Int,
    val listener: Function0<*>
) :
    BaseBindingAdapter() {
    /**
     * Holds the items that every bind reads by position. The adapter never copies this list or
     * signals changes to it, so whoever edits it must notify afterwards.
     */
    val items = ArrayList<Any>()

    constructor(listener: ShowDialogAction) : this(0, listener)

    constructor(listener: DeferredAction) : this(1, listener)

    constructor(listener: PackageSelectionCallback) : this(2, listener)

    /**
     * Casts every item to SubPackageNewModel, so it only works on a mode 2 adapter. It keeps
     * checked packages in list order and turns a null id into an empty string, so the result has
     * one entry per checked item.
     */
    fun getSelectedIds(): ArrayList<String> {
        val selectedItems = items.filter { (it as SubPackageNewModel).isChecked }
        val selectedIds = selectedItems.map {
            (it as SubPackageNewModel).id ?: ""
        }
        return ArrayList(selectedIds)
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    /**
     * Only mode 1 has two row types. For example, a benefit with banner "x.png" gives 1, while a
     * null or empty banner gives 2, as does a position with no item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                val itemModel = items.getOrNull(position) as TeviPremiumBenefitDetailModel?
                if (itemModel?.banner.isNullOrEmpty()) 2 else 1
            }

            else -> super.getItemViewType(position)
        }
    }


    /**
     * The when tests the adapter mode (this.viewType), and the parameter carries the row type. In
     * mode 1, row type 2 (no banner) gets ActionCallbackViewHolder and any other gets
     * CallbackViewHolder. Every other mode, mode 2 included, gets DataRowViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> ThemeViewHolder(this, parent)
            1 -> if (viewType == 2)
                ActionCallbackViewHolder(parent, listener as DeferredAction)
            else
                CallbackViewHolder(parent, listener as DeferredAction)

            else -> DataRowViewHolder(this, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as ThemeViewHolder
                items.getOrNull(position)?.let { item ->
                    item as AppearanceModel
                    val binding = holder.binding as ImageTriadBinding

                    // The right image is hidden only for the Default theme, so the other three
                    // theme cells show it.
                    binding.rightImage.setVisibility(
                        if (item.variant != ScreenTheme.Default) View.VISIBLE else View.GONE
                    )

                    val context = holder.itemView.context
                    val themeName = context.getString(item.textRes)

                    binding.nameText.setText(themeName)
                    binding.centerImage.setImageResource(item.iconRes)

                    val savedIcon = AppIconManager.getSavedIconName()
                    // A theme counts as selected when its variant name equals the icon name saved
                    // by AppIconManager. The name text mirrors the left image's selected state, so
                    // both update together on each bind.
                    val isSelected = savedIcon == item.variant.name
                    binding.leftImage.isSelected = isSelected
                    binding.nameText.isSelected = binding.leftImage.isSelected

                    holder.itemView.setOnClickListener(ClickHandler(binding, 8, holder.adapter, item))
                    // Applies the binding changes now instead of on the next frame, so the
                    // recycled row does not briefly show the previous item.
                    binding.executePendingBindings()
                }
            }

            1 -> {
                val holder = holder as BaseViewHolder2
                items.getOrNull(position)?.let { data ->

                    data as TeviPremiumBenefitDetailModel
                    when (holder) {
                        is ActionCallbackViewHolder -> {
                            val detailAdapter = MultiTypeItemAdapter(3)
                            val binding = holder.binding as ListBinding6
                            binding.thumbnail.setOnClickListener(ClickRouter(holder, 11))
                            val titleLocalize = data.getTitleLocalize(holder.itemView.context)
                            binding.titleText.text = titleLocalize
                            binding.recyclerList.adapter = detailAdapter
                            // Null detail entries are dropped, and a null details list becomes
                            // empty, so the nested adapter is always refilled and never keeps rows
                            // from a previous bind.
                            val details: List<TeviPremiumBenefitMetaDataModel>? = data.details?.filterNotNull()
                            val detailItems = details ?: emptyList()
                            detailAdapter.items.clear()
                            detailAdapter.items.addAll(detailItems)
                            detailAdapter.notifyDataSetChanged()
                            binding.executePendingBindings()
                        }

                        is CallbackViewHolder -> {
                            val binding = holder.binding as ProfileCardBinding9
                            binding.actionView.setOnClickListener(ClickRouter(holder, 10))
                            val tag = data.tag
                            // The tag button shows only for a non-empty tag, but its text is set
                            // either way.
                            binding.tagButton.visibility =
                                if (!tag.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tagButton.setText(data.tag)
                            BindingAdapters.loadImage(binding.bannerImage, data.banner)
                            val titleLocalize = data.getTitleLocalize(holder.itemView.context)
                            binding.titleText.text = titleLocalize
                            val descriptionResource = data.descriptionResource
                            // Description priority: the "lucky-wheel-spins" slug with a resource
                            // formats that resource with "5"; the "fast-payout" slug builds styled
                            // text; any other resource is used as is; otherwise the plain
                            // description is used, and null shows as an empty string.
                            val isLuckyWheel = data.slug == "lucky-wheel-spins"
                            val descriptionText = binding.descriptionText
                            if (isLuckyWheel && descriptionResource != null) {
                                descriptionText.text =
                                    holder.itemView.context.getString(descriptionResource, "5")
                            } else if (data.slug == "fast-payout") {
                                // Highlight the inserted phrase with its own typeface and color
                                val span = TeviTypefaceSpan(ResourcesCompat.getFont(holder.itemView.context, 2131296257))
                                val highlight = holder.itemView.context.getString(2132022486)
                                val fullText = holder.itemView.context.getString(2132022531, highlight)
                                val spannable = SpannableString(fullText)
                                // The spans cover the first occurrence of the highlight inside the
                                // formatted text. For example, a highlight of length 6 found at
                                // index 4 gets spans over [4, 10). If it is not found (index -1),
                                // the text is shown unstyled.
                                val start = fullText.indexOf(highlight)
                                if (start >= 0) {
                                    spannable.setSpan(span, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    spannable.setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, 2131100238)),
                                        start,
                                        highlight.length + start,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                descriptionText.text = spannable
                            } else if (descriptionResource != null) {
                                descriptionText.text =
                                    holder.itemView.context.getString(descriptionResource)
                            } else {
                                val description = data.description
                                descriptionText.text = description ?: ""
                            }
                            binding.executePendingBindings()
                        }
                    }

                }

            }

            else -> {
                holder as DataRowViewHolder
                items.getOrNull(position)?.let { genericModel ->
                    genericModel as SubPackageNewModel
                    val binding = holder.binding as SubPackageItemBinding2
                    binding.setSubPackage(genericModel)
                    try {
                        // For example, a usdPrice of 4.99 gives "$4.99/mo".
                        val price = "$" + "${genericModel.usdPrice}/mo"
                        binding.subtitleText.text = price
                    } catch (e: java.lang.Exception) {
                        // If building or setting the price text throws, the row shows "$0/mo" and
                        // the rest of the bind still runs.
                        binding.subtitleText.text = "$0/mo"
                        e.printStackTrace()
                    }
                    binding.titleText.text = genericModel.name
                    // The click listener gets the binding, the bound model and the holder's item,
                    // so it can act on this row.
                    binding.itemLayout.setOnClickListener(
                        FeedClickListener(
                            binding,
                            14,
                            genericModel,
                            holder.item
                        )
                    )
                    binding.executePendingBindings()
                }
            }
        }
    }
}
