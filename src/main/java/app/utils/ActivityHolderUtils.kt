package app.utils

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView

/**
 * Helpers for the settings menu rows ([TeviItemMenuView]).
 */
object ActivityHolderUtils {

    /**
     * Hands a tap on the row's switch to [onToggle], so the switch does what the row does.
     */
    @JvmStatic
    fun dimBackground(view: TeviItemMenuView, onToggle: () -> Any?) {
        view.binding.toggleSwitch.setOnClickListener { onToggle() }
    }

    /** Sets the row's switch to [checked]. */
    @JvmStatic
    fun setChecked(view: TeviItemMenuView, checked: Boolean) {
        view.binding.toggleSwitch.isChecked = checked
    }
}
