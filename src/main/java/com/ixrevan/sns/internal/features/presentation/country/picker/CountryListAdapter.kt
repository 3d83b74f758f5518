/*
 * Holds a country list for a RecyclerView, optionally sorted by locale-aware name, and tracks
 * which countries are selected. Row clicks from view holders come back through onItemClicked,
 * which replaces the selection set and publishes it on selectedFlow. The filter always narrows the
 * full stored list, so changing or clearing a query can restore items dropped earlier. The
 * selection is kept by item rather than by position, so it survives filtering.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.Collator

internal class CountryListAdapter(
    items: List<CountryItem>,
    preselectedItems: Set<CountryItem>,
    sortAlphabetically: Boolean,
    private val showCheckboxes: Boolean
) : ListAdapter<CountryItem, CountryViewHolder>(CountryItemDiffCallback()), Filterable {

    /**
     * Declared before init so that the comparator there finds it already set, because field
     * initializers and init blocks run in textual order.
     */
    private val collator = Collator.getInstance(SNSCoreProvider.locale)
    private val filter = createFilter()

    private val items: List<CountryItem>
    var selectedItems = preselectedItems
    private val selectedState = MutableStateFlow(preselectedItems)

    val selectedFlow: StateFlow<Set<CountryItem>> = selectedState

    init {
        val comparator: Comparator<CountryItem> = Comparator { a: CountryItem, b: CountryItem -> collator.compare(a.name(), b.name()) }

        this.items = when {
            sortAlphabetically -> items.sortedWith(comparator)
            else -> items
        }
        submitList(this.items)
    }

    override fun getFilter(): Filter = filter

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current, selectedItems.contains(current))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CountryViewHolder.create(parent, this::onItemClicked, showCheckboxes)

    private fun setSelectedItems(value: Set<CountryItem>) {
        selectedItems = value
        selectedState.value = value
    }

    fun onItemClicked(clickedItem: CountryItem) {
        // Toggles membership: with {A}, clicking A gives {} and clicking B gives {A, B}. The
        // result always differs from the old set, so the StateFlow emits it.
        setSelectedItems(if (selectedItems.contains(clickedItem)) selectedItems - clickedItem else selectedItems + clickedItem)
    }

    private fun createFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Trimmed and matched case-insensitively anywhere in the name, so "  ger " keeps both
            // Germany and Niger. A null or blank query shows every item.
            val sequence = constraint?.trim()
            val filtered = if (sequence.isNullOrEmpty()) {
                items
            } else {
                items.filter { it.name().contains(sequence, ignoreCase = true) }
            }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            submitList(results?.values as? List<CountryItem> ?: emptyList())
        }
    }
}
