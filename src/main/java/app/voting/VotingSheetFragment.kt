package app.voting

import androidx.navigation.fragment.NavHostFragment
import app.base.dialog.BaseBindingFragment
import app.contest.ScreenProvider
import app.lifecycle.ViewModelUtils
import app.publisher.list.ViewModelStoreProducer
import app.ui.binding.ListContainerBinding2
import com.drasavio.android.R

/**
 * Bottom-sheet host of the creator's voting screens (written: the first commit names it and its
 * members at its callers; the viewer's sheet, app.voting2.VotingBottomSheetFragment, is its model).
 * The game list's voting entry opens it with the event's code; its graph starts on
 * InEventVotingFragment, and its screens share its VotingViewModel (ScreenProvider kinds 17-19).
 */
class VotingSheetFragment : BaseBindingFragment<ListContainerBinding2, VotingViewModel>() {
    private val viewModel: Lazy<*>

    init {
        val ownerProducer = ScreenProvider(this, 19)
        viewModel = ViewModelUtils.createViewModelLazy(
            this,
            VotingViewModel::class,
            ViewModelStoreProducer(ownerProducer, 9),
            ViewModelFactoryLambda(0, this, ownerProducer)
        )
    }

    override fun getLayoutId(): Int = 2131559661

    override fun getViewModel(): VotingViewModel = viewModel.value as VotingViewModel

    override fun initViews() {
        // The votes asked for are the event's: its code is the voting room.
        getViewModel().roomId = arguments?.getString("KEY_EVENT_CODE").orEmpty()
        val navController = (childFragmentManager.findFragmentById(2131364441) as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_voting_creator), null)
    }

    /** Does nothing when there is no bottom sheet behavior yet. */
    fun setSheetDraggable(z: Boolean) {
        bottomSheetBehavior?.isDraggable = z
    }
}
