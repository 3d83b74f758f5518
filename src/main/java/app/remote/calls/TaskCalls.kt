package app.remote.calls

import app.device.DeviceInfo
import com.drasavio.android.data.remote.body.AdsVerifyBody
import com.drasavio.android.data.remote.body.PasscodeBody
import com.drasavio.android.data.remote.body.WatchAdsBody

// Requests of the task repositories under the names their view models call; each returns the
// envelope of its endpoint.

/** Sets the recovery email held in [body]. */
suspend fun DownloadTask.saveRecoveryEmail(body: PasscodeBody) = api.updateRecoveryEmail(body).bodyOrThrow()

/** Checks the passcode held in [body]. */
suspend fun DownloadTask.verifyPasscode(body: PasscodeBody) = api.verifyPasscode(body).bodyOrThrow()

/** Asks for a passcode reset (SubmitPasscodeContinuation's request). */
suspend fun DownloadTask.submitPasscode(body: PasscodeBody) = resetPasscode(this, body).bodyOrThrow()

/** The user's passcode settings, recovery email included. */
suspend fun DownloadTask.loadCurrent() = api.getPasscodeInfo().bodyOrThrow()

/** The lucky-wheel campaign. */
suspend fun ImageTask.campaignDetail(campaignId: String) = api.getLuckyWheelCampaign(campaignId).bodyOrThrow()

/** The user's spins and state in the lucky-wheel campaign. */
suspend fun ImageTask.myStatus(campaignId: String) = api.getLuckyWheelMyStatus(campaignId).bodyOrThrow()

/** The latest lucky-wheel winners; the endpoint is not per campaign. */
@Suppress("UNUSED_PARAMETER")
suspend fun ImageTask.recentWinners(campaignId: String) = api.getLuckyWheelWinners().bodyOrThrow()

/** One spin of the lucky wheel. */
suspend fun ImageTask.spin(campaignId: String) = api.spinLuckyWheel(campaignId).bodyOrThrow()

/** The ads task of a campaign for this device. */
suspend fun DeviceTask.getAdsTask(campaignId: String) = api.getAdsTasks(campaignId, DeviceInfo.deviceId()).bodyOrThrow()

/** Reports an ad watched. */
suspend fun DeviceTask.watch(body: WatchAdsBody) = api.watchAds(body).bodyOrThrow()

/** Verifies an ad session. */
suspend fun DeviceTask.verify(body: AdsVerifyBody) = api.verifyAds(body).bodyOrThrow()

/** The running lucky-money games of an event on the game server at [baseUrl]. */
suspend fun ViewTask.getLuckyMoneyGames(baseUrl: String, eventCode: String) = RunningGamesLambda(this, baseUrl, eventCode)().bodyOrThrow()

/** The channel with the given slug. */
suspend fun ChannelTask.fetchChannelInform(slug: String) = api.getChannelBySlug(slug).bodyOrThrow()

/** The user's channel permissions, with the minimum post and live prices. */
suspend fun ChannelTask.getAppConfiguration() = api.getChannelPermission().bodyOrThrow()

/** The channel with the given slug (the request of ChannelTask.followChannel). */
suspend fun ChatRepository.followChannel(slug: String) = api.getChannelBySlug(slug).bodyOrThrow()

/** Deletes the user's own channel. */
suspend fun ChannelTask.deleteChannel() = api.deleteMyChannel().bodyOrThrow()
