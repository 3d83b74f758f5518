package app.braladex

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import app.creator.earnings.ActionClickListener
import app.base.BaseFragment
import app.dialogs.FlagSettingFunction
import app.extensions.collectOnLifecycle
import app.extensions.launchOnLifecycle
import app.extensions.viewModelLazy
import app.feed2.FragmentAccessor
import app.gift.ItemViewModel
import identification.FragmentViewModelProducer
import app.ui.binding.LoadTypeBinding
import com.drasavio.android.ui.account.mybookmark.ViewModelStoreProducer
import wheel.GameWheelOfFortuneViewModel
import com.drasavio.android.R
import kotlinx.coroutines.delay

class BralaDexFragment : BaseFragment<LoadTypeBinding, GameWheelOfFortuneViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: GameWheelOfFortuneViewModel by run {
        val owner = FragmentAccessor(this, 3)
        val factory = FragmentViewModelProducer(26, this, owner)
        viewModelLazy(GameWheelOfFortuneViewModel::class, ViewModelStoreProducer(owner, 2), factory)
    }

    /**
     * This delegate result is discarded, so the BralaDexViewModel instance is not kept in any field
     * of this fragment.
     */
    init {
        val owner = OwnerProducer(this, 0)
        val factory = FragmentViewModelProducer(27, this, owner)
        viewModelLazy(BralaDexViewModel::class, ViewModelStoreProducer(owner, 3), factory)
    }

    private val profileViewModel: ItemViewModel by run {
        val owner = FragmentAccessor(this, 4)
        val factory = FragmentViewModelProducer(28, this, owner)
        viewModelLazy(ItemViewModel::class, ViewModelStoreProducer(owner, 4), factory)
    }

    private val layoutId: Int = R.layout.search_tags_layout
    val items: ArrayList<Any?> = ArrayList()
    var emptyActionCallback: () -> Any? = FlagSettingFunction(2)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): GameWheelOfFortuneViewModel? {
        return viewModel
    }

    override fun onDataReady() {
        launchOnLifecycle {
            val viewBinding = binding
            // The adapter wraps the same items list the collector mutates, so clearing and
            // refilling it in place is what the adapter displays.
            val adapter = ArrayAdapter(requireContext(), R.layout.activity_screen_message, R.id.flag_name, items)

            // Collection runs only while the fragment is at least STARTED, and each emission
            // replaces the whole list instead of appending.
            collectOnLifecycle(viewModel.tagsFlow, Lifecycle.State.STARTED) { tags ->
                items.clear()
                items.addAll(tags as Collection<Any?>)
                (viewBinding.list.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }

            val model = viewModel
            // The load is started after the collector is registered, so its first result is not
            // missed.
            model.tagsLoader.load(model.tagsRequest)

            // The container stays hidden for 300 ms and the adapter is attached only afterwards,
            // so the first tags may already be in items when the list first draws.
            delay(300L)
            viewBinding.container.visibility = View.VISIBLE
            val list = viewBinding.list
            list.adapter = adapter
            list.divider = null
            viewBinding.button.setOnClickListener(ActionClickListener(this, 3))
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
