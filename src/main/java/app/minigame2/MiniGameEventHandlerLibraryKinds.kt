package app.minigame2

import android.os.Bundle
import app.game.dialog.BalanceInfoDialog
import com.drasavio.android.model.BalanceInfoModel

/**
 * The kinds of MiniGameEventHandler that no code of the app constructs, moved out of it: kind 1,
 * the balance-info sheet (app.game.dialog.BalanceInfoDialog), a class that exists nowhere in the
 * tree. Nothing builds MiniGameEventHandler with kind 1, so this file stays out of the build.
 */
class MiniGameEventHandlerLibraryKinds(private val fragment: GameFragment, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        return when (classId) {
            1 -> {
                p0 as BalanceInfoModel
                val dialog = BalanceInfoDialog()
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
