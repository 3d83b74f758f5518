/*
 * Sends a Geetest verification body through the device sync task's api.
 */
package app.remote.calls

import com.drasavio.android.model.GeetestVerifyBody

suspend fun DeviceSyncTask.geetestVerifyCall(body: GeetestVerifyBody) = api.verifyGeetest(body)
