/*
 * Hosts the lucky number screens in a dialog with a bottom sheet. It chooses the start screen of
 * the navigation graph from the view model's region. On every resume it launches a region-specific
 * load and sizes its container. Event 50 from the view model opens the purchase sheet, and every
 * key event of the dialog goes to a BackKeyListener.
 */
package app.luckynumber.game

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.adapter.ViewModelStoreLambda2
import app.base.dialog.BaseBindingFragment
import app.contest.BackKeyListener
import app.contest.viewer.ViewerActionHandler
import app.game.dialog.LazyInitializer
import app.ui.binding.LinearItemBaseBinding
import app.ui.helpers.AppUtils
import app.media.AppLogger
import app.lifecycle.ViewModelUtils
import com.drasavio.android.R
import kotlinx.coroutines.launch

class LuckyNumberHostFragment :
    BaseBindingFragment<LinearItemBaseBinding, LuckyNumberViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0 // read by app/contest/BackKeyListener.java
    }


    var navigator: NavController? = null

    override fun getLayoutId(): Int = R.layout.fragment_lucky_number_game_host
    /**
     * Code 0 makes the provider hand back the hosting activity.
     */
    private val provider = FragmentProvider(this, 0)
    private val viewModelDelegate = createViewModelLazy(
        viewModelClass = LuckyNumberViewModel::class,
        storeProducer = { ViewModelStoreLambda2(provider, 12)() as ViewModelStore },
        factoryProducer = LazyInitializer(8, this, provider)
    )

    override fun getViewModel(): LuckyNumberViewModel  = viewModelDelegate.value


    override fun initViews() {
        try {
            // If the nav host is missing or of another type, the cast throws; the catch below logs
            // it and leaves navigator null.
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.id_7f0a0a53) as NavHostFragment
            navigator = navHostFragment.navController
            val graph = navHostFragment.navController.navInflater.inflate(R.navigation.mobile_navigation)
            // The region is read as it stands at this point: VIETNAM starts at
            // fragment_lucky_number, and any other region starts at the Philippine screen.
            if (getViewModel().gameRegion.isVietnam()) graph.setStartDestination(R.id.fragment_lucky_number)
            else graph.setStartDestination(R.id.fragment_lucky_number_phl)
            // The graph is set only after its start destination is chosen, so the first screen
            // shown matches the region.
            navigator?.setGraph(graph, null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log(6, null, e)
        }
    }

    override fun onDataChanged(event: Int, extra: Any?) {
        // The view model emits 50 on countdown timeout and when the balance is below the bet
        // amount in PlaceBetCoroutine.
        if (event == 50) {
            ViewModelUtils.openPurchaseSheet(
                this, "game_luckynumber", "",
                callback = ViewerActionHandler(this, 1)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BackKeyListener, given code 3, receives every key the dialog gets.
        dialog.setOnKeyListener(
            BackKeyListener(this, 3)
        )
        return dialog
    }

    fun setSheetDraggable(draggable: Boolean) {
        // Does nothing while the sheet behaviour is null.
        bottomSheetBehavior?.isDraggable = draggable
    }

    override fun onResume() {
        // isLoading is cleared before each launch because loadBets returns at once while it is
        // set. Non-Vietnam regions load the game list under handler code 1, and Vietnam loads the
        // latest game under code 2.
        if (!getViewModel().gameRegion.isVietnam()) {
            getViewModel().isLoading = false
            getViewModel().createViewModelScope(
                baseError = false,
                showLoadingView = null,
                exceptionHandler = ChannelFragment2(
                    getViewModel()
                ,
                1
            )).launch(getViewModel().dispatcher) {
                LoadGameListBlock(getViewModel())()
            }
        } else {
            getViewModel().isLoading = false
            getViewModel().createViewModelScope(
                baseError = false,
                showLoadingView = null,
                exceptionHandler = ChannelFragment2(
                    getViewModel()
                    ,
                    2
                )
            ).launch(getViewModel().dispatcher) {
                LoadLatestGameBlock(getViewModel())()
            }
        }
        // Both loads are already launched on the view model's IO dispatcher by this point, so they
        // run alongside the rest of this method.
        super.onResume()
        // The resize is skipped when there is no activity or the binding has no container.
        val screenHeight = activity?.let { AppUtils.getScreenHeight(it) }
        screenHeight?.let {
            // For example, a 1234 px screen gives 1110.6, and toInt truncates it to a 1110 px
            // container.
            val targetHeight = it * 0.9f
            binding.container?.let { constraintLayout ->
                val layoutParams = constraintLayout.layoutParams
                layoutParams.height = targetHeight.toInt()
                constraintLayout.layoutParams = layoutParams
            }
        }
    }
}
