/*
 * Fetches passcode info through the owner's api with no arguments, returning its Response.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchPasscodeInfoLambda(owner: DownloadTask): Response<*> = owner.api.getPasscodeInfo()
