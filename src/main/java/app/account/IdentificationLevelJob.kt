/*
 * Sets the text of the identification menu item, menuItem8, from the status level. LEVEL_1 or a
 * missing level gets one string and a recolored label, and any other level gets a different
 * string.
 */
package app.account

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.ArtworkDetailBindingBase
import app.lifecycle.ViewModelUtils
import com.drasavio.android.model.IdentificationStatusModel

suspend fun IdentificationLevelJob(status: IdentificationStatusModel?, binding: ArtworkDetailBindingBase, fragment: ProfileMainFragment) {
    val text: String
    // A null status also yields a null level here, so it takes this branch.
    if (status?.level == "LEVEL_1" || status?.level == null) {
        binding.menuItem8.binding.labelView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131099723)))
        text = fragment.getString(2132020498)
    } else {
        text = fragment.getString(2132020519)
    }
    ViewModelUtils.setItemText(binding.menuItem8, text)
}
