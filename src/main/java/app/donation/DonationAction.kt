package app.donation

import app.donation.ui.DonationFragment

/**
 * An action on the donation overview, as DonationCallback is on the donation form: kind 1 (and
 * any kind but 0) dismisses the overview; kind 0 does nothing here.
 */
class DonationAction(private val fragment: DonationFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
