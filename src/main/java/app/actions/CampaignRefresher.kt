/*
 * Fetches the active campaigns, writes each campaign type's details into SharedPrefsStore, and
 * publishes the lucky-wheel and daily campaigns to the view model's flows. Only the first campaign
 * of each type is used. The lucky-wheel branch also refreshes the stored exchange rate when it is
 * stale. Afterwards it signals the request queue, waits 600 ms, may start a welcome-gift status
 * load, and reports through onResult whether any campaign came back.
 */
package app.actions

import app.base.BaseViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.FetchWheelCategoriesLambda
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CampaignMainModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CampaignRefresher(
    private val viewModel: MainViewModel,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        val campaignResponse: BaseResponse<BaseListDataResponse<CampaignMainModel>> =
            CoroutineBuilders.callApi(
                viewModel.giftRepository,
                FetchWheelCategoriesLambda(repository = viewModel.giftRepository)
            ) as BaseResponse<BaseListDataResponse<CampaignMainModel>>
        // This is true only when results is non-null and non-empty, and it is the value passed to
        // onResult at the end.
        val hasCampaign = !campaignResponse.data?.results.isNullOrEmpty()
        val results = campaignResponse.data?.results

        if (!hasCampaign) {
            app.prefs.SharedPrefsStore.instance.setLuckyWheelExist(false)
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsExist(false)
            app.prefs.SharedPrefsStore.instance.setAffiliateExist(false)
        } else {
            val luckyWheelCampaign = results?.firstOrNull { it.campaignType == "LUCKY_WHEEL" }
            if (luckyWheelCampaign != null) {
                val rewardAmount = luckyWheelCampaign.totalRewardInUsdt
                app.prefs.SharedPrefsStore.instance.setLuckyWheelExist(true)
                app.prefs.SharedPrefsStore.instance.saveLuckyWheelData(rewardAmount)

                // Refresh the cached exchange rate when it is older than an hour or missing
                val lastUpdated = app.prefs.SharedPrefsStore.instance.getExchangeRateTimeToLive()
                val cachedRate = app.prefs.SharedPrefsStore.instance.getExchangeRateData()
                val oneHourMs = 1000L * 60 * 60
                // Here oneHourMs is 3,600,000, so a rate stored 3,600,001 ms ago is refetched. A
                // null response is stored as "", so the next run refetches it too.
                if (System.currentTimeMillis() - lastUpdated > oneHourMs || cachedRate.isEmpty()) {
                    val currencyExchange = app.prefs.SharedPrefsStore.instance.getCurrencyExchange()
                    val ratesResponse: BaseResponse<String> = (viewModel.walletRepository as PushTokenRepository).fetchPageByName(currencyExchange) as BaseResponse<String>
                    app.prefs.SharedPrefsStore.instance.setExchangeRateTimeToLive()
                    app.prefs.SharedPrefsStore.instance.setExchangeRateData(ratesResponse.data ?: "")
                }
            } else {
                app.prefs.SharedPrefsStore.instance.setLuckyWheelExist(false)
            }
            // When no lucky-wheel campaign exists, this sets the flow to null, so observers also
            // see its absence.
            viewModel.giftFlow.value = luckyWheelCampaign

            val milestoneCampaign = results?.firstOrNull {
                it.campaignType == "MILESTONE"
            }
            // Every milestone field is written even when the campaign is missing, and empty
            // strings overwrite values left from an earlier run. Because of the == true check, a
            // null userJoined counts as not joined.
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsExist(milestoneCampaign != null)
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsUrl(milestoneCampaign?.shortlink ?: "")
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsIsJoined(milestoneCampaign != null && milestoneCampaign.userJoined == true)
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsRewardUSD(milestoneCampaign?.totalRewardInUsdt ?: "")
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsTitle(milestoneCampaign?.milestoneDetails?.title ?: "")
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsSubtitle(milestoneCampaign?.milestoneDetails?.subtitle ?: "")
            app.prefs.SharedPrefsStore.instance.setGiveYourFriendsLogo(milestoneCampaign?.logo ?: "")

            val affiliateCampaign = results?.firstOrNull { it.campaignType == "AFFILIATE" }
            app.prefs.SharedPrefsStore.instance.setAffiliateExist(affiliateCampaign != null)
            app.prefs.SharedPrefsStore.instance.setAffiliateIsJoined(affiliateCampaign != null && affiliateCampaign.userJoined == true)
            app.prefs.SharedPrefsStore.instance.setAffiliateRewardUSD(affiliateCampaign?.totalRewardInUsdt ?: "")
            app.prefs.SharedPrefsStore.instance.setAffiliateLogo(affiliateCampaign?.logo ?: "")
            app.prefs.SharedPrefsStore.instance.setAffiliateUrl(affiliateCampaign?.shortlink ?: "")

            // This pause happens only when the wheel will auto-show, and it comes before the daily
            // campaign is published.
            if (luckyWheelCampaign != null && luckyWheelCampaign.showAutoLuckyWheel()) {
                delay(600L)
            }
            val dailyCampaign = results?.firstOrNull { it.campaignType == "DAILY_GIFT" }
            app.prefs.SharedPrefsStore.instance.setDailyCampaignExist(dailyCampaign != null)
            // The daily-gift campaign, or null, is published on balanceFlow.
            viewModel.balanceFlow.value = dailyCampaign
            viewModel.dailyCampaignExistFlow.value = dailyCampaign != null
        }

        // The signal is emitted in both branches, including when no campaign exists.
        viewModel.requestQueue.emit(Unit)

        delay(600L)

        // The welcome-gift status loads if either the skip flag is set or the inbox is still
        // loading.
        val shouldLoadWelcomeGift = app.prefs.SharedPrefsStore.instance.isSkipClaimedWelcomeGift() || viewModel.isInboxLoading
        if (shouldLoadWelcomeGift) {
            // The loader runs in its own scope, so run() reaches onResult without waiting for it.
            val coroutineScope = BaseViewModel.createViewModelScope(viewModel, false, ResetOnUnprocessable(2, null), null)
            coroutineScope.launch { WelcomeGiftStatusLoader(viewModel).load() }
        }

        onResult(hasCampaign)
    }
}
