package com.drasavio.commoncomponents.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * A chip group that shows one read-only chip per item (a space's categories, a search's terms).
 * Binding again replaces the chips.
 */
class TeviExtendedChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChipGroup(context, attrs) {

    /** Replaces the chips with one per non-blank item, labelled with the item's text. */
    fun setItems(items: List<*>) {
        removeAllViews()
        items.mapNotNull { it?.toString()?.takeIf(String::isNotBlank) }.forEach { label ->
            addView(Chip(context).apply {
                text = label
                isClickable = false
                isCheckable = false
            })
        }
    }

    companion object {
        @JvmStatic
        fun setCategories(group: TeviExtendedChipGroup, categories: List<*>) = group.setItems(categories)

        @JvmStatic
        fun setChips(group: TeviExtendedChipGroup, items: List<*>) = group.setItems(items)

        @JvmStatic
        fun bindChips(group: TeviExtendedChipGroup, items: List<*>) = group.setItems(items)

        @JvmStatic
        fun bindItems(group: TeviExtendedChipGroup, items: List<*>) = group.setItems(items)
    }
}
