/*
 * Refreshes the view model's banner list: entries matched by the CampaignCallbacks(20) predicate
 * are dropped, an affiliate banner built from country-suffixed prefs is appended when enabled, and
 * a snapshot of the list is emitted to selectedIdsState.
 */
package app.channel2

import app.drasavio.taskrunner.TextUtils2
import app.liveprice.CampaignCallbacks
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.CampaignBannerDisplayModel

/**
 * Rebuilds the banner list, adding the affiliate banner from stored prefs when enabled.
 */
suspend fun buildAffiliateBannerJob(
    viewModel: SpaceEditViewModel,
    affiliateEnabled: Boolean,
    countryCode: String,
) {
    // Runs whether or not the flag is set, so matched entries are absent from every emitted list.
    viewModel.bannerModels.removeAll { CampaignCallbacks(20)(it) as Boolean }
    val targetList = viewModel.bannerModels

    if (affiliateEnabled) {
        // Keys get the country code appended; an empty or non-numeric reward becomes null, leaving
        // the banner without reward text.
        val reward = SharedPrefsStore.instance.getPrefs()
            .getString("KEY_AFFILIATE_REWARD_USDT" + countryCode, "")!!.toDoubleOrNull()
        val url =
            SharedPrefsStore.instance.getPrefs().getString("KEY_AFFILIATE_URL" + countryCode, "")!!
        targetList.add(
            CampaignBannerDisplayModel(
                "AFFILIATE",
                2132018295,
                2132017228,
                2131232793,
                2131232793,
                url,
                SharedPrefsStore.instance.getPrefs().getBoolean(
                    "KEY_AFFILIATE_JOINED" + countryCode,
                    false,
                ),
                reward?.toDouble()?.let { "$" + TextUtils2.formatAmount(it) },
                logoUrl = SharedPrefsStore.instance.getPrefs()
                    .getString("KEY_AFFILIATE_LOGO" + countryCode, "")!!
                    .takeIf { it.isNotBlank() },
            )
        )
    }
    // toList() emits a copy, not the live list.
    viewModel.selectedIdsState.emit(targetList.toList())
}
