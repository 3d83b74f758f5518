/*
 * Binds one country row, showing its name, its flag and a checkbox that appears only in multi
 * mode, and forwards row clicks to the adapter's callback.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.databinding.CountryMultiselectItemBinding
import com.ixrevan.sns.internal.features.presentation.country.CountryFlags
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

internal class CountryViewHolder(binding: CountryMultiselectItemBinding, private val onClick: (CountryItem) -> Unit, private val showCheckbox: Boolean) : RecyclerView.ViewHolder(binding.root) {

    private val nameView = binding.text
    private val flagView = binding.flagIcon
    private val checkBox = binding.checkBox

    fun bind(item: CountryItem, isSelected: Boolean) {
        nameView.text = item.name()
        flagView.setImageDrawable(CountryFlags.flagDrawable(item, itemView.context))
        checkBox.visibility = if (showCheckbox) View.VISIBLE else View.GONE
        checkBox.isChecked = isSelected
        // Set on every bind so that a recycled holder reports the item it now shows.
        itemView.setOnClickListener {
            // Flipped here because the adapter does not rebind the row when its selection changes.
            // A later rebind restores the box from the selected set.
            checkBox.isChecked = !checkBox.isChecked
            onClick(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup, clickListener: (CountryItem)->Unit, showCheckbox: Boolean) = CountryViewHolder(
                CountryMultiselectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener, showCheckbox)
    }

    init {
        // applyPressEffect only calls CoreHelper.ensureInitialized, and the view it extends is not
        // otherwise touched.
        binding.root.applyPressEffect()
    }

    private fun View.applyPressEffect() {
        CoreHelper.ensureInitialized()
    }
}
