/*
 * Lets the web sheet's JavaScript call into the app. One action string dismisses the sheet, and
 * another parses the JSON payload and launches ShowChannelInfoContinuation with its channelSlug.
 * Other actions do nothing.
 */
package app.event3

import android.util.Log
import android.webkit.JavascriptInterface
import app.media.AppLogger
import app.lifecycle.ViewModelUtils
import app.utils.name
import com.drasavio.android.model.CampaignCallBackModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class CampaignJsBridge(val sheet: WebSheetFragment) {
    @JavascriptInterface
    fun jsCall(action: String, json: String): String {
        // Any exception is logged, and the echo string is still returned.
        try {
            if (action == "action.campaign.growYourSpace.quit") {
                sheet.dismissAllowingStateLoss()
            } else if (action == "action.campaign.growYourSpace.SpaceSlug") {
                // An empty payload, malformed JSON or a result without channelSlug all end with
                // nothing launched. Parse errors are logged, not rethrown.
                val model = if (json.isNotEmpty()) {
                    try {
                        MoshiHelper.moshiHelper.adapter(CampaignCallBackModel::class.java).fromJson(json)
                    } catch (parseError: Exception) {
                        Log.e("MoshiHelper", "toObject: " + parseError.localizedMessage)
                        null
                    }
                } else {
                    null
                }
                model?.channelSlug?.let {
                    ViewModelUtils.launch(sheet, ShowChannelInfoContinuation(it, null, sheet))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(CampaignJsBridge::class.name + "-------" + e)
        }

        return "receive action: $action"
    }
}
