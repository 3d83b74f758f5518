/*
 * Hands the passcode body to the api's deletePasscode call and returns its Response.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody
import retrofit2.Response

suspend fun submitPasscodeLambda(owner: DownloadTask, body: PasscodeBody): Response<*> = owner.api.deletePasscode(body)
