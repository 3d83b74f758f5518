package wheel

import app.base.dialog.BaseBindingFragment
import app.feed2.FragmentAccessor
import app.lifecycle.ViewModelUtils
import app.ui.binding.DialogActionBindingBase
import com.drasavio.android.R
import identification.FragmentViewModelProducer

/**
 * The confirm sheet shown before a paid spin of the wheel of fortune: it states the spin's price
 * (DialogSetupCoroutine fills the texts), spins on one button and closes on the other. The view
 * model is the activity's, the one the wheel page reads.
 */
class GameWheelOfFortuneRulesDialog : BaseBindingFragment<DialogActionBindingBase, GameWheelOfFortuneViewModel>() {

    @JvmField val viewModel: Lazy<GameWheelOfFortuneViewModel> = run {
        val owner = FragmentAccessor(this, 3)
        ViewModelUtils.viewModels(this, GameWheelOfFortuneViewModel::class, owner, FragmentViewModelProducer(26, this, owner))
    }

    /** Runs once a spin has gone through, before the sheet closes. */
    @JvmField var onDismiss: Function0<*> = {}

    override fun getLayoutId(): Int = R.layout.game_mini_wheel_of_fortune_confirm_dialog

    override fun getViewModel(): GameWheelOfFortuneViewModel = viewModel.value

    override fun setupViews() {
        ViewModelUtils.launch(this, DialogSetupCoroutine(this, null))
    }

    /** Drops the dismiss callback after it has run, so it runs at most once. */
    fun cleanUp() {
        onDismiss = {}
    }
}
