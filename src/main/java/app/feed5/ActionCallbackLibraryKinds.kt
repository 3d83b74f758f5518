package app.feed5

import app.membership.ResultHandler
import app.minigame2.FeedConstants
import app.navigation.openScreen
import org.json.JSONObject

/**
 * The kind of ActionCallback that no code of the app constructs, moved out of it: the mini game's
 * error-code callback (id 2, handed only to the unconstructed ErrorResponseJsonMapper). It opens
 * the mini game screen through FeedConstants.openScreen, which exists nowhere in the tree, so this
 * file stays out of the build.
 */
class ActionCallbackLibraryKinds(instance: Any, type: Int) : (Any?, Any?) -> Any? {
    private val target: Any = instance
    private val id: Int = type

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            2 -> {
                val json = p1 as JSONObject
                val code = p2 as String
                val fragment = target as FeedConstants
                // "EC0001" opens the mini game screen; any other code is shown to the user as a
                // toast. The result is sent in both cases.
                if (code == "EC0001") {
                    fragment.openScreen("mini_game", "")
                } else {
                    fragment.showToast(code)
                }
                fragment.dispatchJson(json, ResultHandler(20))
                Unit
            }
            else -> Unit
        }
    }
}
