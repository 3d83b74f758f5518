/*
 * Builds the code-exchange form (code, fixed redirect URI, PKCE verifier) and sends it to
 * connectTiktok with this device's ID, platform and role.
 */
package app.remote.calls

import app.device.DeviceInfo

suspend fun DownloadTask.audioSettingsState(
    code: String,
    codeVerifier: String,
    platform: String,
    role: String
): Any? {
    val redirectUri = "https://app.example/app/v1/auth/tiktok"
    val params = HashMap<String, String>()
    params["code"] = code
    params["redirect_uri"] = redirectUri
    params["code_verifier"] = codeVerifier

    return api.connectTiktok(params, DeviceInfo.getDeviceId(), platform, role)
}
