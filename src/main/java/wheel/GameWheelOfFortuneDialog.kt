package wheel

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseBindingFragment
import app.feed2.FragmentAccessor
import app.lifecycle.ViewModelUtils
import app.luckywheel.WheelItem
import app.ui.binding.LuckyWheelBinding3
import com.drasavio.android.R
import identification.FragmentViewModelProducer

/**
 * The wheel of fortune as the room sees a spin: the wheel of the view model's options turns to the
 * option the spin landed on (StartWheelCoroutine); once it stops, the option goes to
 * [onResultCallback] and the dialog closes (DismissDialogCoroutine). The view model is the
 * activity's, the one the wheel page reads.
 */
class GameWheelOfFortuneDialog : BaseBindingFragment<LuckyWheelBinding3, GameWheelOfFortuneViewModel>() {

    @JvmField val viewModel: Lazy<GameWheelOfFortuneViewModel> = run {
        val owner = FragmentAccessor(this, 3)
        ViewModelUtils.viewModels(this, GameWheelOfFortuneViewModel::class, owner, FragmentViewModelProducer(26, this, owner))
    }

    /** Gets the option the wheel stopped on. */
    @JvmField var onResultCallback: ((Any?) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.game_mini_wheel_of_fortune_dialog

    override fun getViewModel(): GameWheelOfFortuneViewModel = viewModel.value

    override fun setupViews() {
        val wheel = binding.wheel
        // The wheel holds the options in the model's order, the order StartWheelCoroutine indexes.
        wheel.setItems(viewModel.value.wheelModel?.options.orEmpty().mapIndexed { index, option ->
            WheelItem(if (index % 2 == 0) Color.WHITE else Color.LTGRAY, option.orEmpty())
        })
        wheel.setLuckyWheelReachTheTarget {
            onResultCallback?.invoke(viewModel.value.selectedItem)
            ViewModelUtils.launch(this, DismissDialogCoroutine(this, null))
        }
        ViewModelUtils.launch(this, StartWheelCoroutine(this, null))
    }

    /** Shows the dialog under the tag WheelDialogDismisser looks it up by. */
    fun open(fragmentManager: FragmentManager) = showSafely(fragmentManager, "GameWheelOfFortuneDialog")

    companion object {
        const val NO_TARGET = 0
    }
}
