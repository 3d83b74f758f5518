/*
 * Receives calls from the game page's JavaScript through jsCall and dispatches them by action name
 * to the host FeedConstants and its view model. Results go back to the page either through
 * postJson, directly or via postResult, or through callbacks passed to the host's view model. Each
 * reply object carries the action name and "call":"ok". Any exception is printed and logged, and
 * jsCall still returns its acknowledgement string.
 */
package app.minigame2

import android.webkit.JavascriptInterface
import app.extensions.launchOn
import androidx.lifecycle.lifecycleScope
import app.concurrent.CoroutineLauncher
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.util.ClassTags
import app.campaign2.CallbackDispatcher
import com.drasavio.android.game.model.MiniGameBuyItemModel
import com.drasavio.android.game.model.MiniGameTopUpModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class JsBridge(private val host: FeedConstants) {
    companion object {
        /** Sends a result to the bridge's game page. */
        fun postResult(bridge: JsBridge, json: JSONObject) = FeedConstants.postJson(bridge.host, json)
    }

    /**
     * The WebView calls this on a background thread, not the main thread. It returns "receive
     * action: <action>" for every action, including unknown ones and ones that failed.
     */
    @JavascriptInterface
    fun jsCall(action: String, data: String): String {
        try {
            when(action){
                "action.quitGame" -> {
                    host.quitGame()
                }
                "action.user.core.getInfo" -> {
                    // Malformed JSON throws here and lands in the catch below. If "app_id" is
                    // missing or null, nothing is fetched and the page gets no reply.
                    val dataRequest = JSONObject(data)
                    var user_id: String? = null
                    if (!dataRequest.isNull("app_id")) {
                        user_id = dataRequest.getString("app_id")
                    }
                    user_id?.let {
                        host.getViewModel().run {
                            fetchByUserId(it, CallbackDispatcher(8, this@JsBridge, action))
                        }
                    }
                }
                "action.user.billy.topup" -> {
                    // A payload that does not parse gives a null model, and the top-up amount then
                    // falls back to 0.
                    val topUpModel =
                        MoshiHelper.objectFromJson<MiniGameTopUpModel>(data)

                    with(host) {
                        gameViewModel.run {
                            // Both the success and the failure callback send the transaction
                            // response to the page.
                            onTopUp(userId, topUpModel?.amount ?: 0L, {
                                sendTransactionResponse(it)

                            }, {
                                sendTransactionResponse(it)
                            })
                        }
                    }

                }

                "action.user.billy.buyItem" -> {
                    val  buyItemModel = MoshiHelper.objectFromJson<MiniGameBuyItemModel>(data)

                    // Only popup purchases are handled; any other buyItem payload posts nothing
                    // back.
                    if (buyItemModel?.isPopup == true) {
                        val jsonObject = JSONObject()
                        jsonObject.put("action", action)
                        jsonObject.put("call", "ok")
                        with(host) {
                            // The confirm dialog must be shown on the main thread, so the work is
                            // moved there; both its actions post jsonObject back to the page.
                            CoroutineLauncher.launch(lifecycleScope, Dispatchers.Main, null, BuyItemLambda(this, buyItemModel, jsonObject, null))
                        }
                    }

                }

                "action.user.core.checkRemainingUser" -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    jsonObject.put("call", "ok")
                    // userInfo holds a JSON string, not a nested object; the id is the stored user
                    // uid, or 0 when none is stored.
                    jsonObject.put("userInfo", JSONObject(
                        Collections.singletonMap("id",
                        SharedPrefsStore.getInstance().prefs.getLong("KEY_USER_UID", 0)))
                        .toString())

                    FeedConstants.postJson(host, jsonObject)

                }


            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // The log message combines the class tag with the exception's text.
            val message = "${ClassTags.tagOf(JsBridge::class)}-------$ex"

            AppLogger.error(message)
        }
        return "receive action: $action"
    }
}
