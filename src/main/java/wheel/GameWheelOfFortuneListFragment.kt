package wheel

import androidx.lifecycle.Lifecycle
import app.adapter.MultiTypeAdapter
import app.base.dialog.BaseBindingFragment
import app.feed2.FragmentAccessor
import app.lifecycle.ViewModelUtils
import app.lifecycle.observe
import app.ui.binding.RecyclerBindingBase2
import com.drasavio.android.R
import identification.FragmentViewModelProducer

/**
 * The spin history of the wheel of fortune, paged by the view model; the binding pulls to
 * refresh. The view model is the activity's, the one the wheel page reads.
 */
class GameWheelOfFortuneListFragment : BaseBindingFragment<RecyclerBindingBase2, GameWheelOfFortuneViewModel>() {

    @JvmField val viewModel: Lazy<GameWheelOfFortuneViewModel> = run {
        val owner = FragmentAccessor(this, 3)
        ViewModelUtils.viewModels(this, GameWheelOfFortuneViewModel::class, owner, FragmentViewModelProducer(26, this, owner))
    }

    override fun getLayoutId(): Int = R.layout.game_mini_wheel_of_fortune_history_dialog

    override fun getViewModel(): GameWheelOfFortuneViewModel = viewModel.value

    override fun setupViews() {
        // Type 4 is the history row (game_mini_wheel_of_fortune_view_holder).
        val adapter = MultiTypeAdapter(4)
        binding.recyclerView.adapter = adapter
        observe(viewModel.value.itemsState, Lifecycle.State.STARTED, ListSubmitCoroutine(adapter, null))
        viewModel.value.refresh()
    }
}
