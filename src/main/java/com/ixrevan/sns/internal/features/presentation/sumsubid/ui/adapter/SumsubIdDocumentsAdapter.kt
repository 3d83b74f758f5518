/*
 * Recycler adapter for sumsub id items: each item subtype maps to a view type and its holder, and
 * setItems records the positions of grouped selectable items by group name. Checkbox and
 * selectable holders report checks through onItemChecked, which leaves only the checked selectable
 * item selected within its group and then passes the item to onCheckedChange.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.ViewGroup
import com.ixrevan.sns.core.presentation.base.adapter.BaseFormAdapter
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdItem

internal class SumsubIdDocumentsAdapter(
    private val onCheckedChange: (SumsubIdItem) -> Unit
) : BaseFormAdapter<SumsubIdItem, BaseViewHolder<SumsubIdItem>>() {

    /**
     * Maps a group name to positions in the current list and is rebuilt on every setItems call.
     */
    private val indexesByGroup = HashMap<String, ArrayList<Int>>()

    override fun getItemViewType(position: Int): Int {
        // Unmatched subtypes get 0, which onCreateViewHolder rejects with an exception.
        return when (getItem(position)) {
            is SumsubIdItem.TextItem -> 1
            is SumsubIdItem.CheckboxItem -> 2
            is SumsubIdItem.SelectableItem -> 3
            is SumsubIdItem.DescriptionItem -> 4
            else -> 0
        }
    }

    override fun setItems(items: List<SumsubIdItem>) {
        // Cleared and refilled before the list reaches super, so the stored indexes match the new
        // list's positions; selectable items without a group are never recorded.
        indexesByGroup.clear()
        items.forEachIndexed { index, item ->
            if (item is SumsubIdItem.SelectableItem && item.group != null) {
                val groups = indexesByGroup[item.group] ?: ArrayList<Int>()
                groups.add(index)
                indexesByGroup[item.group] = groups
            }
        }
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SumsubIdItem>, position: Int) {
        getItem(position)?.let { holder.bind(it, itemCount) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SumsubIdItem> {
        return when (viewType) {
            1 -> EnableEchoTask.create(parent)
            2 -> SumsubIdCheckboxHolder.create(parent, ::onItemChecked)
            3 -> BuilderAppender.create(parent, ::onItemChecked)
            4 -> AdmTask.create(parent)
            else -> throw IllegalStateException("Cannot create view holder for SNSSumsubIdDocumentsAdapter")
        }
    }

    private fun onItemChecked(position: Int, checked: SumsubIdItem) {
        if (checked is SumsubIdItem.SelectableItem) {
            // Only the checked item stays selected within its group
            checked.group?.let {
                // Example: with group positions [2, 5, 7] and a check at 5, items 2 and 7 are
                // unselected and rebound, and 5 is marked selected without a rebind.
                indexesByGroup[it]?.forEach { index ->
                    (getItem(index) as? SumsubIdItem.SelectableItem)?.selected = (index == position)
                    if (index != position) notifyItemChanged(index)
                }
            }
        }
        onCheckedChange.invoke(checked)
    }

    companion object
}
