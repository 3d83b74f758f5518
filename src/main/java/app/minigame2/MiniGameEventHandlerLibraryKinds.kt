package app.minigame2

import android.os.Bundle
import app.game.dialog.LiveRoomDialogFragment
import com.drasavio.android.model.BalanceInfoModel

/**
 * The kinds of MiniGameEventHandler that no code of the app constructs, moved out of it: kind 1
 * opens the lucky money giveaway's settings sheet with the user's balances; its confirmed settings
 * go to kind 3, which creates the game.
 */
class MiniGameEventHandlerLibraryKinds(private val fragment: GameFragment, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        return when (classId) {
            1 -> {
                p0 as BalanceInfoModel
                val dialog = LiveRoomDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("balanceInfoModel", p0)
                dialog.arguments = bundle
                dialog.listener =
                    MiniGameEventHandler(fragment, 3)
                dialog.showNow(fragment.childFragmentManager, "c")
                Unit
            }

            else -> Unit
        }
    }
}
