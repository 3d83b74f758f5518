/*
 * Shows an event's gift bags in a list backed by EventListViewModel. setupViews starts a
 * lifecycle-bound coroutine that runs EventListSetup with this fragment, which prepares the list
 * and starts loading. It also redraws the list on each errorFlow emission while the fragment is at
 * least STARTED. The app bar's close button pops the parent back stack. giftBags and adapter are
 * public so that the setup step can fill and attach them.
 */
package events

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.game.dialog.RankAdapter
import app.ui.binding.RecyclerAppBarBinding2
import app.extensions.collectOnLifecycle as collectInLifecycle
import app.extensions.launchInLifecycle
import com.drasavio.android.model.GiftBagPackageModel

class GiftBagFragment : BaseBindingFragment<RecyclerAppBarBinding2, EventListViewModel>() {

    override fun getLayoutId(): Int = 2131558614

    @get:JvmName("viewModelOf") private val viewModel: EventListViewModel by viewModels()

    override fun getViewModel(): EventListViewModel = viewModel

    fun hasToolbar(): Boolean {
        return true
    }

    val giftBags: ArrayList<GiftBagPackageModel> = arrayListOf()

    var adapter: RankAdapter? = null

    override fun setupViews() {
        launchInLifecycle {
            // Sets the adapter, the grid and starts loading the event's gift bags.
            (EventListSetup(this@GiftBagFragment, null) as suspend () -> Any?)()
        }

        // Each emission triggers a full redraw and ignores the emitted value; collection pauses
        // below STARTED.
        collectInLifecycle(viewModel.errorFlow, Lifecycle.State.STARTED) {
            // Until an adapter has been assigned, the emission is dropped.
            adapter?.notifyDataSetChanged()
        }

        binding?.appBar?.let {
            it.setOnCloseClick {
                parentFragmentManager.popBackStack()
            }
        }
    }


    companion object {
        // read by LiveInfoClickListener.java, PriceTextUpdater.java
        const val initialFlag: Int = 0
    }
}
