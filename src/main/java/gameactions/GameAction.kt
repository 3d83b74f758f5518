package gameactions

import app.base.BaseViewModel.Companion.showErrorMessage
import app.minigame2.FeedConstants

/**
 * A failure reported to a mini-game screen. Kind 18 (the only kind used, by the buy-item request)
 * shows the error's message through the screen's view model.
 */
class GameAction(private val fragment: FeedConstants, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.getViewModel().showErrorMessage(content = error.message)
    }
}
