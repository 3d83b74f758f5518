package app.confetti

import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.ui.binding.ActionBinding
import com.drasavio.android.R
import game.confetti.GameConfettiViewModel

/**
 * The confetti game's buy-item dialog, opened from the game screen with its type in
 * key_type_dialog; it shares the game's view model.
 */
class PurchaseDialog : BaseDialogFragment<ActionBinding, GameConfettiViewModel>() {

    @get:JvmName("viewModelOf") val viewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.game_confetti_dialog_buy_item

    override fun getViewModel(): GameConfettiViewModel = viewModel

    companion object {
        const val INITIAL_STATE = 0
    }
}
