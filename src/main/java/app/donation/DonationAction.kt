package app.donation

import app.payout.SpaceDonationSettingsFragment

/**
 * An action on the monetization screen, as DonationCallback is on the donation form: kind 1 (and
 * any kind but 0) dismisses the screen; kind 0 does nothing here.
 */
class DonationAction(private val fragment: SpaceDonationSettingsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
