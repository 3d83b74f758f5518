package app.minigame2

import androidx.fragment.app.DialogFragment
import app.livestream.reward.LuckyMoneyViewModel
import app.ui.binding.LottieLoadingBinding
import com.drasavio.android.game.model.TalraLinGiftModel

// The game screen's names for the collectors of its flows.

/** The socket's game events: 0 the session's feature toggles, 1 an interactive game, 2 a result. */
typealias PinnedClickListener = MiniGameEventEmitter

/** A banner whose game opens by itself. */
typealias ActionLambda = MiniGameBannerCollector

/** The lucky number outcome. */
internal typealias FeedCreatorFragment = LuckyNumberStateCollector

/** The id of a game that closed. */
class CloseGameByIdSuspend(private val fragment: GameFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(id: Any?) = closeGameByIdSuspend(id as String, fragment)
}

/** The gift-goal game's progress. */
class TalraLinGiftProgressSuspend(private val binding: LottieLoadingBinding, private val context: GameFragment) :
    suspend (TalraLinGiftModel?) -> Unit {
    override suspend fun invoke(item: TalraLinGiftModel?) = talraLinGiftProgressSuspend(item, binding, context)
}

/** The banners of the running games, shown in the pager. */
class LiveDetailCreatorViewModel(private val binding: LottieLoadingBinding, private val fragment: GameFragment) :
    suspend (List<Any?>) -> Unit {
    override suspend fun invoke(banners: List<Any?>) {
        fragment.pagerAdapter?.submitData(banners.filterNotNull())
    }
}

/** The owner's lucky money text; null once the balance or the view is gone, which shows nothing. */
class LuckyMoneyMessageCollector(private val fragment: GameFragment) : suspend (String?) -> Unit {
    override suspend fun invoke(message: String?) {
        fragment.binding2.statusView.setMessage(message)
    }
}

/** The lucky money view model the status panel binds. */
internal var LottieLoadingBinding.luckyMoneyState: LuckyMoneyViewModel?
    get() = mItem
    set(value) = setItem(value)

/** Kind 0: back from the lucky money reward history closes it. */
class LiveSettingsFragment(private val fragment: GameFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (fragment.childFragmentManager.findFragmentByTag("RewardHistoryDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
