/*
 * Shows a list screen driven by a GameWheelOfFortuneViewModel. When data is ready, a
 * lifecycle-bound coroutine collects the model's modelFlow, passing each model to
 * WheelOfFortuneUpdate and then refreshing the list adapter. It also requests the wheel-of-fortune
 * info, and after a short pause it reveals the header and attaches an adapter over items.
 * getViewModel returns only viewModel.
 */
package app.braladex

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import app.creator.earnings.ActionClickListener
import app.base.BaseFragment
import app.dialogs.FlagSettingFunction
import app.extensions.collectOnLifecycle
import app.extensions.launchOnLifecycle
import app.lifecycle.ViewModelUtils
import app.feed2.FragmentAccessor
import app.gift.ItemViewModel
import identification.FragmentViewModelProducer
import app.ui.binding.ListHeaderBinding
import wheel.GameWheelOfFortuneViewModel
import com.drasavio.android.R
import kotlinx.coroutines.delay

class BralaDexFragment : BaseFragment<ListHeaderBinding, GameWheelOfFortuneViewModel>() {

    /**
     * Created on the first read of value, so getViewModel and onDataReady share one instance.
     */
    @JvmField val viewModel: Lazy<GameWheelOfFortuneViewModel> = run {
        val owner = FragmentAccessor(this, 3)
        val factory = FragmentViewModelProducer(26, this, owner)
        ViewModelUtils.viewModels(this, GameWheelOfFortuneViewModel::class, owner, factory)
    }

    /**
     * This delegate result is discarded, so the BralaDexViewModel instance is not kept in any field
     * of this fragment.
     */
    init {
        val owner = FragmentCallback(this, 0)
        val factory = FragmentViewModelProducer(27, this, owner)
        ViewModelUtils.viewModels(this, BralaDexViewModel::class, owner, factory)
    }

    @JvmField val profileViewModel: Lazy<ItemViewModel> = run {
        val owner = FragmentAccessor(this, 4)
        val factory = FragmentViewModelProducer(28, this, owner)
        ViewModelUtils.viewModels(this, ItemViewModel::class, owner, factory)
    }

    private val layoutId: Int = R.layout.game_mini_wheel_of_fortune_tab_funny_game_fragment
    /**
     * Backs the adapter built in onDataReady. ArrayAdapter keeps this list itself, so entries
     * added here show up after notifyDataSetChanged.
     */
    @JvmField val items: ArrayList<Any?> = ArrayList()
    @JvmField var onShowGiftDialog: () -> Any? = FlagSettingFunction(2)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): GameWheelOfFortuneViewModel {
        return viewModel.value
    }

    override fun onDataReady() {
        launchOnLifecycle {
            val viewBinding = binding
            // Each row inflates activity_screen_message and puts the item's text in flag_name. The
            // adapter is built now but attached to the list only after the delay below.
            val adapter = ArrayAdapter(requireContext(), R.layout.activity_screen_message, R.id.flag_name, items)

            // While the lifecycle is at least STARTED, each model goes to WheelOfFortuneUpdate.
            // Until the list holds an ArrayAdapter, the cast yields null and no refresh happens.
            collectOnLifecycle(viewModel.value.modelFlow, Lifecycle.State.STARTED) { model ->
                @Suppress("UNCHECKED_CAST")
                (WheelOfFortuneUpdate(viewBinding, this@BralaDexFragment, null) as suspend (Any?) -> Any?)(model)
                (viewBinding.listView.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }

            val model = viewModel.value
            // A null gameId or pendingCode is sent as an empty string, so the request is always
            // made.
            model.fetchWheelOfFortuneInfo(model.gameId.orEmpty(), model.pendingCode.orEmpty())

            // The header stays hidden and the list has no adapter for these 300 ms after the fetch
            // starts.
            delay(300L)
            viewBinding.headerLayout.visibility = View.VISIBLE
            val list = viewBinding.listView
            list.adapter = adapter
            list.divider = null
            viewBinding.footerLayout.setOnClickListener(ActionClickListener(this@BralaDexFragment, 3))
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
