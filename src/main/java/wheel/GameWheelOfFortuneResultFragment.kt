package wheel

import app.base.dialog.BaseBindingFragment
import app.feed2.FragmentAccessor
import app.lifecycle.ViewModelUtils
import app.ui.binding.ScreenAppBarBinding
import com.drasavio.android.R
import identification.FragmentViewModelProducer

/**
 * The wheel-of-fortune home sheet: the current wheel with its actions (history list, new wheel)
 * and the start button; WheelFragmentSetup binds the views and listeners. The view model is the
 * activity's, the one the wheel page reads.
 */
class GameWheelOfFortuneResultFragment : BaseBindingFragment<ScreenAppBarBinding, GameWheelOfFortuneViewModel>() {

    @JvmField val viewModel: Lazy<GameWheelOfFortuneViewModel> = run {
        val owner = FragmentAccessor(this, 3)
        ViewModelUtils.viewModels(this, GameWheelOfFortuneViewModel::class, owner, FragmentViewModelProducer(26, this, owner))
    }

    override fun getLayoutId(): Int = R.layout.game_mini_wheel_of_fortune_home_dialog

    override fun getViewModel(): GameWheelOfFortuneViewModel = viewModel.value

    override fun setupViews() {
        ViewModelUtils.launch(this, WheelFragmentSetup(this, null))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
