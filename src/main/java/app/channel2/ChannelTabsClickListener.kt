package app.channel2

import android.view.View
import app.donation.ui.DonationFormFragment2
import app.subscription.CreatorSubscriptionFragment

/**
 * Clicks of the template prompt (ChannelTabsFragment): kind 0 ("later") closes it, which
 * onDestroyView counts as a postponement; kinds 1 and 2 open the template's own form, as the
 * cards are ordered by type: 1 the membership tier form, 2 the donation form. A form completed by
 * hand drops its card from the templates that the primary button sets up.
 */
class ChannelTabsClickListener(private val fragment: ChannelTabsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> fragment.dismissAllowingStateLoss()
            1 -> CreatorSubscriptionFragment(null).also { it.onCompleted = { viewModel.removePendingUpdate(1) } }
                .showSafely(fragment.childFragmentManager, "Q")
            else -> DonationFormFragment2(viewModel.donationSettings).also { it.onSave = { viewModel.removePendingUpdate(2) } }
                .showSafely(fragment.childFragmentManager, "s")
        }
    }
}
