package br

import android.view.View
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView

/** Shows [value] in the row's label, beside its title (the settings rows' current setting). */
fun TeviItemMenuView.setItemValue(value: String?) {
    binding.labelView.text = value
    binding.labelView.visibility = View.VISIBLE
}
