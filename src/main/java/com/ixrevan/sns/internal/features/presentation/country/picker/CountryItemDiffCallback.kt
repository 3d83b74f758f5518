/*
 * Tells DiffUtil which country rows are the same entry, by id, and whether a row must be redrawn,
 * by full equality.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import androidx.recyclerview.widget.DiffUtil
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

class CountryItemDiffCallback : DiffUtil.ItemCallback<CountryItem>() {
    override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
        return oldItem.id() == newItem.id()
    }

    override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
        return oldItem == newItem
    }
}
