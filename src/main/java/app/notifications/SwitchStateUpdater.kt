/*
 * sectionOne is shown only for a non-null flag, and its switch is checked when the flag is true; a
 * null flag hides the row and leaves the switch as it was.
 */
package app.notifications

import androidx.core.view.isVisible
import app.ui.binding.SettingsListBinding

internal fun SettingsListBinding.updateSwitchState(isEnabled: Boolean?) {
    sectionOne.isVisible = isEnabled != null
    if (sectionOne.isVisible) {
        switchSecond.isChecked = isEnabled == true
    }
}
