/*
 * Receives string commands from the game page's JavaScript and routes each one to the fragment:
 * user checks and lookups, quitting, top-ups and item purchases. Each call returns an
 * acknowledgement naming the command, whether it matched, did nothing or threw. Exceptions are
 * printed and logged instead of reaching the page.
 */
package app.action

import android.webkit.JavascriptInterface
import app.action.MiniGameFragment.Companion.sendUserInfo
import app.action.MiniGameFragment.Companion.topUp
import app.feed.UiCallbackDispatcher
import app.lifecycle.ViewModelUtils
import app.ext.launchWithLifecycle
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.util.tag
import com.drasavio.android.game.game3rd.MiniAppSDKTopUpModel
import com.drasavio.android.game.model.MiniGameBuyItemModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.json.JSONObject

class MiniGameJsBridge(private val fragment: MiniGameFragment) {

    @JavascriptInterface
    fun jsCall(command: String, argument: String): String {
        try {
            when (command) {
                "action.user.core.checkRemainingUser" -> {
                    val resultObj = JSONObject().apply {
                        put("action", command)
                        put("call", "ok")
                        // A missing uid is reported as 0. The uid is wrapped as {"id":uid} and
                        // embedded in the result as a string.
                        val userUid = SharedPrefsStore.getPrefs().getLong("KEY_USER_UID", 0L)
                        put("userInfo", JSONObject(java.util.Collections.singletonMap("id", userUid)).toString())
                    }
                    fragment.sendUserInfo(resultObj)
                }
                "action.quitGame" -> {
                    fragment.launchWithLifecycle(QuitGameCoroutine(fragment))
                }
                "action.user.core.getInfo" -> {
                    val userPayload = JSONObject(argument)
                    // isNull is true for a missing key as well as for a JSON null, so both cases
                    // skip the fetch and the page gets no reply.
                    val userId = if (userPayload.isNull("app_id")) null else userPayload.getString("app_id")
                    if (userId != null) {
                        fragment.getViewModel().fetchUserInfo(
                            userId = userId,
                            callback = UiCallbackDispatcher(this, fragment, command)
                        )
                    }
                }
                "action.user.billy.topup" -> {
                    val topUpModel = MoshiHelper.toObject<MiniAppSDKTopUpModel>(argument)
                    fragment.channelId = topUpModel?.channelId.orEmpty()
                    // A direct top-up happens when the model failed to parse or isPopup is not
                    // true. Only isPopup == true goes through TopUpConfirmCoroutine. channelId is
                    // stored first in both cases.
                    if (topUpModel?.isPopup != true) {
                        fragment.topUp(topUpModel?.amount, topUpModel?.metadata)
                    } else {
                        ViewModelUtils.launch(fragment, TopUpConfirmCoroutine(fragment, topUpModel, null))
                    }
                }
                "action.user.billy.buyItem" -> {
                    val buyItemModel = argument.toBuyItem()
                    // The reply to the page carries only the action name.
                    val resultJson = JSONObject().apply {
                        put("action", command)
                    }
                    fragment.buyItem(
                        itemId = buyItemModel?.itemId,
                        json = resultJson,
                        metadata = buyItemModel?.metadata
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLogger.e(tag<MiniGameJsBridge>() + "-------" + ex)
        }
        return "receive action: $command"
    }

    private fun String.toBuyItem(): MiniGameBuyItemModel? {
        return MoshiHelper.toObject<MiniGameBuyItemModel>(this)
    }
}
