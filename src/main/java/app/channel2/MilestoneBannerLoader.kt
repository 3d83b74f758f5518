/*
 * Builds a milestone campaign banner from preference values stored under keys that end with the
 * given id, swaps it into the view model's banner list and emits a copy of that list. Blank title
 * and subtitle values become null, and a missing or unparsable reward falls back to 10000. The
 * banner's title, description, background and icon come from fixed resources.
 */
package app.channel2

import app.liveprice.CampaignCallbacks
import app.prefs.SharedPrefsStore
import app.drasavio.taskrunner.TextUtils2
import app.drasavio.utils.StringUtils
import com.drasavio.android.model.CampaignBannerDisplayModel

class MilestoneBannerLoader(
    private val viewModel: SpaceEditViewModel,
    private val id: String,
) {
    public final suspend fun load() {
        val rewardKey = "KEY_GYF_REWARD_USDT" + this.id
        // Because the default is "", an absent key yields ""; only a stored null reaches the
        // throw.
        val rewardString = SharedPrefsStore.instance.prefs.getString(rewardKey, "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        // For example, a stored "25.5" gives 25.5, while "" or "abc" gives 10000.0.
        val reward: Double = rewardString.toDoubleOrNull() ?: 10000.0
        val titleKey = StringUtils.concat("KEY_GYF_TITLE", this.id)
        val titleString = SharedPrefsStore.instance.prefs.getString(titleKey, "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        val title: String? = if (titleString.isNotBlank()) titleString else null
        val subtitleKey = StringUtils.concat("KEY_GYF_SUBTITLE", this.id)
        val subtitleString = SharedPrefsStore.instance.prefs.getString(subtitleKey, "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        val subtitle: String? = if (subtitleString.isNotBlank()) subtitleString else null
        val urlKey = StringUtils.concat("KEY_GYF_URL", this.id)
        val url = SharedPrefsStore.instance.prefs.getString(urlKey, "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        val joinedKey = StringUtils.concat("KEY_GYF_JOINED", this.id)
        // The joined flag defaults to false; if getValue returns null anyway, the check below
        // throws.
        val bool: Boolean? = SharedPrefsStore.instance.getValue(joinedKey, false)
        
        if (bool == null) {
            throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
        }
        val booleanValue: Boolean = bool
        // The formatted amount gets a leading dollar sign, so the reward text is "$" followed by
        // whatever TextUtils2.formatAmount returns.
        val rewardText = StringUtils.concat("$", TextUtils2.formatAmount(reward))
        
        val logoKey = StringUtils.concat("KEY_GYF_LOGO", this.id)
        val logoString = SharedPrefsStore.instance.prefs.getString(logoKey, "") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        
        // Unlike title and subtitle, only an empty logo string maps to null; a whitespace-only
        // value is kept as the logo URL.
        val logoUrl: String? = if (logoString.length == 0) {
            null
        } else {
            logoString
        }
        
        val banner = CampaignBannerDisplayModel(
            "MILESTONE",
            R.string.channel_2_items_telegram_give_free_gift_title,
            R.string.channel_2_items_telegram_give_free_gift_desc, 
            R.drawable.channel_2_gradient_campaign_banner,
            R.drawable.channel_2_ic_telegram_icon, 
            url, // CTA link
            booleanValue, 
            rewardText, 
            title, 
            subtitle, 
            logoUrl
        )
        
        // Entries accepted by the CampaignCallbacks(21) predicate are removed before the new
        // banner is appended at the end; the predicate's result is cast to Boolean, so it must
        // return one.
        this.viewModel.bannerModels.removeAll { CampaignCallbacks(21)(it) as Boolean }
        this.viewModel.bannerModels.add(banner)
        
        // Sync live list state
        val currentList = viewModel.bannerModels.toList()
        viewModel.selectedIdsState.emit(currentList)
    }
}
