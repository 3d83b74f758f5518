/*
 * Wraps the country code and national number in a MembershipCheckOutV3Body and sends it with both
 * ids through api.subscribeToPackage.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.MembershipCheckOutV3Body

suspend fun EventApi.checkMembershipOut(spaceId: String, packageId: String, countryCode: String, nationalNumber: String) = run {
    val body = MembershipCheckOutV3Body(countryCode, nationalNumber)
    api.subscribeToPackage(spaceId, packageId, body)
}
