package jh

import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment

/** A package row tapped: the screen starts its purchase. */
class PackageSelectionListener(
    private val activity: BecomeStargazerInAppFragment
) : (SubPackageNewModel) -> Unit {
    override fun invoke(stargazerPackage: SubPackageNewModel) {
        activity.onPackageSelected(stargazerPackage)
    }
}
