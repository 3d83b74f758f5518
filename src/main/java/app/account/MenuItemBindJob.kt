/*
 * For a non-null item whose isActive is true, reveals menuItem22 and divider3 and fills in the
 * item's title and its icon URL, using an empty URL when the icon is null. Otherwise the views are
 * left as they were.
 */
package app.account

import android.view.View
import app.ui.binding.ArtworkDetailBindingBase
import com.drasavio.android.model.MenuItemExtendModel

suspend fun MenuItemBindJob(menuItem: MenuItemExtendModel?, fragment: ProfileMainFragment) {
    val item = menuItem
    if (item != null && item.isActive == true) {
        val binding = fragment.binding as ArtworkDetailBindingBase
        binding.divider3.setVisibility(View.VISIBLE)

        binding.menuItem22.visibility = View.VISIBLE
        val icon = item.icon ?: ""
        binding.menuItem22.setItemIconUrl(icon)
        binding.menuItem22.setItemTitle(item.name)
    }
}
