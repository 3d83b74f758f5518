/*
 * Presents interactive games in two four-column grids and hands the chosen game back to the
 * caller. The view model's interactiveState is collected while the fragment is at least STARTED
 * and split by GameSplitCoroutine, so games whose gameId is "pk" fill listPrimary and every other
 * game fills listSecondary. Tapping a game or the app bar close button pops the back stack.
 */
package app.live.ui

import app.audio.LiveToolsAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.dialog.BaseBindingFragment
import app.ui.binding.RecyclerBaseBinding2
import com.drasavio.android.R
import com.drasavio.android.model.InteractiveGameModel
import app.space.ViewModelStoreLambda
import app.base.BaseViewModel
import app.lifecycle.ViewModelUtils
import app.live.ui.lazyViewModel
import app.events.FragmentProvider
import app.live.ui.ViewModelLazyFactory
import app.live.LiveViewModel

class GameListFragment : BaseBindingFragment<RecyclerBaseBinding2, LiveViewModel>() {
    private val viewModelDelegate = FragmentProvider(this, 6).let { provider ->
        val factory = ViewModelLazyFactory(provider, this, 5)
        lazyViewModel(LiveViewModel::class, ViewModelStoreLambda(provider, 15), factory)
    }

    override fun getLayoutId() = R.layout.recycler_base2

    override fun getViewModel(): LiveViewModel = viewModelDelegate.value

    /**
     * Defaults to a no-op, so a tap still closes the list when no caller has set it.
     */
    var onItemSelected: (InteractiveGameModel) -> Unit = {}

    override fun initViews() {
        mBinding.apply {
            appBar.setOnCloseClick { parentFragmentManager.popBackStack() }
            // The back stack is popped before onItemSelected runs. Each tapped item is cast to
            // InteractiveGameModel, and any other item type throws ClassCastException.
            val adapter = LiveToolsAdapter({ parentFragmentManager.popBackStack(); onItemSelected(it as InteractiveGameModel) })
            val adapter2 = LiveToolsAdapter({ parentFragmentManager.popBackStack(); onItemSelected(it as InteractiveGameModel) })
            listSecondary.layoutManager = GridLayoutManager(listSecondary.context, 4)
            listSecondary.setHasFixedSize(true)
            listSecondary.itemAnimator = DefaultItemAnimator()
            listSecondary.adapter = adapter
            listPrimary.layoutManager = GridLayoutManager(listPrimary.context, 4)
            listPrimary.setHasFixedSize(true)
            listPrimary.itemAnimator = DefaultItemAnimator()
            listPrimary.adapter = adapter2
            // The first adapter argument receives the "pk" games, so adapter2 (listPrimary) holds
            // them and adapter (listSecondary) holds the rest.
            ViewModelUtils.collectWithLifecycle(this@GameListFragment,
                viewModelDelegate.value.interactiveState,
                Lifecycle.State.STARTED,
                GameSplitCoroutine(adapter2, adapter, null)
            )
            executePendingBindings()
        }
    }

    companion object {
        // read by UnitCallbackFunction.java, ButtonClickDispatcher.java
        const val requestCode: Int = 0
    }
}
