/*
 * Yields true only for a true receiver, null config and false flag.
 */
package app.space

import com.drasavio.android.model.DonationConfigModel

internal fun Boolean?.donationVisibilityCheck(configResponse: DonationConfigModel?, flag: Boolean): Boolean {
    return this == true && configResponse == null && !flag
}
