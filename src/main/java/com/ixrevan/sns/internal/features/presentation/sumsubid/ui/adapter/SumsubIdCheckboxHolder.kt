/*
 * View holder for checkbox rows: create inflates and styles the row, and bind copies an item's
 * texts and selected flag into it and wires the checkbox back to that item. A change writes the
 * new state into the item, and a check also reports the holder's adapter position and the item
 * through onChecked.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.databinding.CheckboxItemBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdItem

internal class SumsubIdCheckboxHolder(
    view: View,
    private val onChecked: (Int, SumsubIdItem.CheckboxItem) -> Unit
) : BaseViewHolder<SumsubIdItem>(view) {

    private val binding = CheckboxItemBinding.bind(view)

    override fun bind(item: SumsubIdItem, itemCount: Int) = when (item) {
        is SumsubIdItem.CheckboxItem -> {
            binding.title.text = item.title
            binding.description.text = item.description
            // The listener is removed before isChecked is set, so restoring the state of a
            // recycled row does not fire the previous item's listener and change that item.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = item.selected
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.selected = isChecked
                // Unchecking updates the item, but only checking triggers the callback.
                if (isChecked) {
                    onChecked.invoke(adapterPosition, item)
                }
            }
        }
        else -> Unit
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onChecked: (Int, SumsubIdItem.CheckboxItem) -> Unit
        ): SumsubIdCheckboxHolder {
            val binding = CheckboxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.checkbox.setCardStyle(SNSMetricElement.SUMSUB_ID_CARD_STYLE)
            return SumsubIdCheckboxHolder(binding.root, onChecked)
        }
    }
}
