package extensions

import androidx.fragment.app.Fragment
import app.icons.IconLookup
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubPackageNewModel

/**
 * Opens the membership packages of the space over the fragment's activity; the package the user
 * picks goes to onSelected. eventCode and screen tell the sheet where it was opened from. Does
 * nothing while the space is not loaded.
 */
fun Fragment.openSpaceMembership(
    space: SpaceModel?,
    onSelected: (SubPackageNewModel) -> Any?,
    eventCode: String? = null,
    screen: String? = null
) {
    val model = space ?: return
    val sheet = IconLookup.newMembershipPackagesFragment(
        model.membershipUrl, model.id, model.slug, model.name, model.images?.thumb ?: "", model.isVerified, eventCode
    )
    sheet.requireArguments().putString("KEY_SCREEN", screen)
    sheet.onPackageSelected = { onSelected(it) }
    sheet.show(requireActivity().supportFragmentManager, "r")
}
