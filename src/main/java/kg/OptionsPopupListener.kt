package kg

import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.ui.account.mygames.MyGamesFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The options popup of a game in the user's games list: 1 removes the game it was shown for. */
class OptionsPopupListener(private val fragment: MyGamesFragment) : (PopupOptionModel, Any?) -> Unit {
    override fun invoke(option: PopupOptionModel, selection: Any?) {
        when (option.id) {
            1 -> (selection as? GameSDKModel)?.let { fragment.getViewModel().removeGame(it) }
        }
    }
}
