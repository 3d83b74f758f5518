package app.callbacks

import androidx.fragment.app.Fragment
import com.drasavio.android.model.MenuItemExtendModel
import miniapp.MiniAppHelper

/**
 * Callbacks of a screen by kind. Kind 15, a wallet item of the user's extended menu (the creator's
 * live detail wallet button): opens it as a mini app sheet, as the profile's menu opens its items.
 */
class FragmentCallbacks(
    private val fragment: Fragment,
    private val kind: Int,
) : (MenuItemExtendModel) -> Unit {
    override fun invoke(menuItem: MenuItemExtendModel) {
        when (kind) {
            15 -> try {
                MiniAppHelper.showMiniAppSheet(
                    menuItem.targetUrl ?: "",
                    menuItem.name ?: "",
                    "https://profile.example/@" + menuItem.slug,
                    menuItem.icon ?: "",
                    menuItem.appId ?: "",
                    menuItem.spaceId ?: "",
                    "",
                    if (menuItem.verified == true) "" else null,
                    fragment.childFragmentManager,
                    1024
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
