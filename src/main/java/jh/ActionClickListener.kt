package jh

import android.view.View
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment

/**
 * The package screen's buttons: kind 0 its action button and kind 1 the toolbar's close icon; both
 * close the screen, the purchase being started from a package's row.
 */
class ActionClickListener(
    private val activity: BecomeStargazerInAppFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> activity.finish()
        }
    }
}
