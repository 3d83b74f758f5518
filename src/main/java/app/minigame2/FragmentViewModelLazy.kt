package app.minigame2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountViewModel
import app.actions.MainViewModel
import app.affiliate.AffiliateViewModel
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.channel4.ScreenViewModel
import app.contest.viewer.ContestVoteViewModel
import app.feed7.PostFeedViewModel
import app.talralin.TalraLinGiftViewModel
import app.home.fragment.ViewerMainViewModel
import app.live.LiveRoomViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.post2.CreatePostViewModel
import app.post3.PostDetailViewModel
import app.voting2.VotingViewerViewModel
import game.confetti.GameConfettiViewModel
import holders.ActivityHolderUtils
import results.ResultUtils

// Resolves the view model selected by id from the owner given by producer, on every call.
class FragmentViewModelLazy(
    private val id: Int,
    private val fragment: Fragment,
    private val producer: () -> ViewModelStoreOwner,
) : () -> Any? {
    /**
     * The id picks the view model class; ids above 28 or below 0 fall back to LiveRoomViewModel,
     * like id 25. Several ids share a class, for example 5 to 9 all resolve TalraLinGiftViewModel,
     * 3 and 4 PlainDialogBase. Ids 18 and 19 name two distinct AffiliateViewModel classes from
     * different packages, so they are not interchangeable. The producer and the fragment's scope
     * are read again on each call, so nothing is cached here; calling it once per id and holding
     * the result is left to the caller.
     */
    override fun invoke(): Any? =
        when(id) {
            0 -> ResultUtils.getViewModel(producer(), VotingViewerViewModel::class, ActivityHolderUtils.getScope(fragment))
            1 -> ResultUtils.getViewModel(producer(), ContestVoteViewModel::class, ActivityHolderUtils.getScope(fragment))
            2 -> ResultUtils.getViewModel(producer(), ClickHandler2::class, ActivityHolderUtils.getScope(fragment))
            3 -> ResultUtils.getViewModel(producer(), PlainDialogBase::class, ActivityHolderUtils.getScope(fragment))
            4 -> ResultUtils.getViewModel(producer(), PlainDialogBase::class, ActivityHolderUtils.getScope(fragment))
            5 -> ResultUtils.getViewModel(producer(), TalraLinGiftViewModel::class, ActivityHolderUtils.getScope(fragment))
            6 -> ResultUtils.getViewModel(producer(), TalraLinGiftViewModel::class, ActivityHolderUtils.getScope(fragment))
            7 -> ResultUtils.getViewModel(producer(), TalraLinGiftViewModel::class, ActivityHolderUtils.getScope(fragment))
            8 -> ResultUtils.getViewModel(producer(), TalraLinGiftViewModel::class, ActivityHolderUtils.getScope(fragment))
            9 -> ResultUtils.getViewModel(producer(), TalraLinGiftViewModel::class, ActivityHolderUtils.getScope(fragment))
            10 -> ResultUtils.getViewModel(producer(), ViewerMainViewModel::class, ActivityHolderUtils.getScope(fragment))
            11 -> ResultUtils.getViewModel(producer(), ViewerMainViewModel::class, ActivityHolderUtils.getScope(fragment))
            12 -> ResultUtils.getViewModel(producer(), AccountViewModel::class, ActivityHolderUtils.getScope(fragment))
            13 -> ResultUtils.getViewModel(producer(), PostFeedViewModel::class, ActivityHolderUtils.getScope(fragment))
            14 -> ResultUtils.getViewModel(producer(), ViewerMainViewModel::class, ActivityHolderUtils.getScope(fragment))
            15 -> ResultUtils.getViewModel(producer(), MainViewModel::class, ActivityHolderUtils.getScope(fragment))
            16 -> ResultUtils.getViewModel(producer(), ScreenViewModel::class, ActivityHolderUtils.getScope(fragment))
            17 -> ResultUtils.getViewModel(producer(), SpaceEditViewModel::class, ActivityHolderUtils.getScope(fragment))
            18 -> ResultUtils.getViewModel(producer(), AffiliateViewModel::class, ActivityHolderUtils.getScope(fragment))
            19 -> ResultUtils.getViewModel(producer(), affiliate.AffiliateViewModel::class, ActivityHolderUtils.getScope(fragment))
            20 -> ResultUtils.getViewModel(producer(), CreatePostViewModel::class, ActivityHolderUtils.getScope(fragment))
            21 -> ResultUtils.getViewModel(producer(), CreatePostViewModel::class, ActivityHolderUtils.getScope(fragment))
            22 -> ResultUtils.getViewModel(producer(), PostDetailViewModel::class, ActivityHolderUtils.getScope(fragment))
            23 -> ResultUtils.getViewModel(producer(), CreatePostViewModel::class, ActivityHolderUtils.getScope(fragment))
            24 -> ResultUtils.getViewModel(producer(), PostDetailViewModel::class, ActivityHolderUtils.getScope(fragment))
            25 -> ResultUtils.getViewModel(producer(), LiveRoomViewModel::class, ActivityHolderUtils.getScope(fragment))
            26 -> ResultUtils.getViewModel(producer(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            27 -> ResultUtils.getViewModel(producer(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            28 -> ResultUtils.getViewModel(producer(), LuckyMoneyViewModel::class, ActivityHolderUtils.getScope(fragment))
            else -> ResultUtils.getViewModel(producer(), LiveRoomViewModel::class, ActivityHolderUtils.getScope(fragment))
        }
}
