/*
 * Shows one seat's details with controls to remove the seat, toggle its audio, toggle its
 * spotlight or run a pk-dependent action. onCreate copies the seat, event id, pk flags and team id
 * out of the arguments. initViews then primes the view model, binds the seat and gives each
 * container a SeatActionClickListener with its own action code.
 */
package app.live.ui

import android.os.Bundle
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SeatItemBinding
import com.drasavio.android.R
import com.drasavio.commoncomponents.model.SeatInfo
import app.space.ViewModelStoreLambda
import app.live.ui.lazyViewModel
import app.events.FragmentProvider
import app.live.ui.ViewModelLazyFactory
import app.meeting.spotlight.ReactionViewModel

class SeatInfoDialogFragment : BaseBindingFragment<SeatItemBinding, ReactionViewModel>() {
    private val viewModelDelegate = FragmentProvider(this, 7).let { provider ->
        val factory = ViewModelLazyFactory(provider, this, 6)
        lazyViewModel(ReactionViewModel::class, ViewModelStoreLambda(provider, 16), factory)
    }

    override fun getLayoutId() = R.layout.seat_item

    override fun getViewModel(): ReactionViewModel = viewModelDelegate.value

    var seatInfo: SeatInfo? = null
    var eventId: String? = null

    var onUidSelected: ((Long) -> Unit)? = null
    var onSpotlightToggled: (() -> Unit)? = null
    var onAudioToggled: (() -> Unit)? = null

    /**
     * These defaults are replaced in onCreate. With no arguments bundle all five fields become
     * null, and a bundle lacking the boolean keys yields false.
     */
    var inPk: Boolean? = false
    var pkGameExists: Boolean? = false
    var teamId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seatInfo = arguments?.getParcelable("KEY_SEAT_INFO_DATA")
        eventId = arguments?.getString("KEY_EVENT_ID")
        inPk = arguments?.getBoolean("KEY_IN_PK")
        pkGameExists = arguments?.getBoolean("KEY_PK_GAME_EXIST")
        teamId = arguments?.getString("KEY_TEAM_ID")
    }

    override fun initViews() {
        // These are set before any listener exists, so every action starts from meetingId eventId,
        // spotlightId -1 and gameType 0.
        requireViewModel().apply {
            meetingId = eventId.orEmpty()
            spotlightId = -1L
            gameType = 0
        }
        mBinding.apply {
            seatInfo = this@SeatInfoDialogFragment.seatInfo
            actionButton.setOnClickListener {
                // The observer is attached before the removal request, so a later actionResponse
                // value dismisses the dialog; each tap attaches another observer.
                requireViewModel().actionResponse.observe(viewLifecycleOwner) {
                    dismissAllowingStateLoss()
                }
                requireViewModel().removePublisherByAdmin(this@SeatInfoDialogFragment.seatInfo?.uid, "audience")
            }
            // Codes 0, 1 and 2 select the audio toggle, the spotlight toggle and the pk-dependent
            // action.
            leftContainer.setOnClickListener(SeatActionClickListener(this@SeatInfoDialogFragment, mBinding, 0))
            layoutContainer.setOnClickListener(SeatActionClickListener(this@SeatInfoDialogFragment, mBinding, 1))
            rightContainer.setOnClickListener(SeatActionClickListener(this@SeatInfoDialogFragment, mBinding, 2))
            executePendingBindings()
        }
    }

    companion object {
        // read by ButtonClickDispatcherLibraryKinds.java
        const val requestCode: Int = 0
    }
}
