package jh

import android.widget.Toast
import com.drasavio.android.R
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment

/**
 * The star balance is short of the package's star price (the slug, package id and price come
 * back): the user is told that the stars are not enough, and the package stays unbought.
 */
class PaymentFailureListener(
    private val activity: BecomeStargazerInAppFragment,
    private val stargazerPackage: SubPackageNewModel
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(channelSlug: Any?, packageId: Any?, price: Any?): Any? {
        Toast.makeText(activity, R.string.txt_star_not_enough, Toast.LENGTH_SHORT).show()
        return Unit
    }
}
