/*
 * Shows the promotion banner dialog in the fragment's child fragment manager three seconds after
 * receiving non-null campaign data; null data shows nothing.
 */
package app.home.fragment

import app.feed7.PromoteBannerDialogFragment
import com.drasavio.android.model.CampaignPromoteModel
import com.drasavio.android.ui.home.ViewerMainFragment
import kotlinx.coroutines.delay

internal class PromotePopupTask(
    private val fragment: ViewerMainFragment
) {
    suspend fun run(data: CampaignPromoteModel?) {
        if (data == null) return

        val delay = 3000

        delay(delay.toLong())

        // Show banner
        PromoteBannerDialogFragment().showDialog(fragment.childFragmentManager)
    }
}
