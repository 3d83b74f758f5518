/*
 * Carries an event id and a minimum donation, defaulting to an empty string and zero.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class MinimumBody(@Json(name = "event_id") var eventId: String = "",
                  @Json(name = "minimum_donation") var minimumDonation: Int = 0) {
}
