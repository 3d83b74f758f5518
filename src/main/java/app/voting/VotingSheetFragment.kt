package app.voting

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.base.dialog.BaseBindingFragment
import app.device.DeviceInfo
import app.contest.ScreenProvider
import app.lifecycle.ViewModelUtils
import app.publisher.list.ViewModelStoreProducer
import app.ui.binding.ListContainerBinding2
import com.drasavio.android.R
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Bottom-sheet host of the creator's voting screens (written: the first commit names it and its
 * members at its callers; the viewer's sheet, app.voting2.VotingBottomSheetFragment, is its model).
 * The game list's voting entry opens it with the event's code; its graph starts on
 * InEventVotingFragment, and its screens share its VotingViewModel (ScreenProvider kinds 17-19).
 * Like the contest's sheet (ContestFragment) and the viewer's connect, it connects the view model's
 * voting socket when created (fetchVoting, CallbackDispatcher kind 2) and listens to the room
 * (VotingSocketHandler kind 4).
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        // The votes asked for are the event's: its code is the voting room.
        viewModel.roomId = arguments?.getString("KEY_EVENT_CODE").orEmpty()
        val userAgent = String.format(
            Locale.US, "%s/%s (Android %s; %s; %s %s; %s ;)", "Sample-Android", "3.36.5",
            Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().language
        )
        lifecycleScope.launch {
            fetchVoting(viewModel, DeviceInfo.getDeviceId(), userAgent)
            viewModel.connection.subscribeVoting(viewModel.roomId, VotingSocketHandler(viewModel, 4))
            // The running vote, the listed votes and the prize packages the create form offers are
            // asked for only by initialize (a guess: no file of the first commit calls it on opening).
            viewModel.initialize()
        }
    }

    override fun initViews() {
        val navController = (childFragmentManager.findFragmentById(2131364441) as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_voting_creator), null)
    }

    /** Does nothing when there is no bottom sheet behavior yet. */
    fun setSheetDraggable(z: Boolean) {
        bottomSheetBehavior?.isDraggable = z
    }
}
