/*
 * Bottom sheet hosting the viewer's voting screens. Its VotingViewerViewModel is built lazily from
 * ScreenProvider kind 21, store producer kind 9 and factory kind 2. initViews loads the voting
 * graph into the child NavHostFragment. It uses the same layout and container ids as
 * VotingSheetFragment, and child screens lock or unlock dragging through setSheetDraggable.
 */
package app.voting2

import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.contest.ScreenProvider
import app.publisher.list.ViewModelStoreProducer
import app.ui.binding.ListContainerBinding2
import app.voting.ViewModelFactoryLambda
import app.lifecycle.ViewModelUtils

class VotingBottomSheetFragment : BaseBindingFragment<ListContainerBinding2, VotingViewerViewModel>() {
    private val viewModel: Lazy<*>

    init {
        // The same owner producer backs both the store and the factory
        val ownerProducer = ScreenProvider(this, 21)
        val factoryProducer = ViewModelFactoryLambda(2, this, ownerProducer)
        // This is lazy: the view model is created on the first getViewModel call, not during
        // construction.
        viewModel = ViewModelUtils.createViewModelLazy(
            this,
            VotingViewerViewModel::class,
            ViewModelStoreProducer(ownerProducer, 9),
            factoryProducer
        )
    }

    private val layoutId: Int = 2131559661
    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun getViewModel(): VotingViewerViewModel {
        return this.viewModel.value as VotingViewerViewModel
    }

    override fun initViews() {
        // The cast throws unless the container holds a NavHostFragment.
        val findFragmentById = this.getChildFragmentManager().findFragmentById(2131364441)
        val navController = (findFragmentById as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(2131820555), null)
    }

    fun isDraggable(): Boolean {
        return true
    }

    fun setSheetDraggable(z: Boolean) {
        val bottomSheetBehavior = this.bottomSheetBehavior
        // Before the sheet behavior exists, the call does nothing.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.isDraggable = z
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
