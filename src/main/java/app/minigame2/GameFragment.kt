/*
 * Hosts a mini-game screen inside a live room and connects several view models (mini game, gifts,
 * wheel of fortune, voting, contests, lucky number, lucky money) to one binding. onCreate reads
 * the channel id and event code from the live room's current event, then opens connections or
 * starts fetches, choosing between two paths by whether the viewer owns the channel. onDataReady
 * reads those fields, collects the view models' flows into binding callbacks, sets click listeners
 * and starts the pager's auto-swipe. onPause and onResume silence and restore lucky money sound,
 * and onDestroy releases the sound player and disconnects three socket clients.
 */
package app.minigame2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.activityViewModels
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.base.BaseFragment
import app.callbacks.AutoSwipeAction
import app.flow.StateCollector
import app.contest.viewer.ContestListLoader
import app.contest.viewer.ContestVoteViewModel
import app.lifecycle.observe as collectFlowAfter
import app.fragment.observeData as collectSharedFlowAfter
import app.extensions.lifecycleScope
import app.lifecycle.observe
import app.extensions.scheduleWithFixedDelay
import app.game.dialog.LuckyMoneyListFragment
import app.talralin.TalraLinGiftViewModel
import app.live.LiveViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.luckynumber.game.LuckyNumberViewModel
import app.media.AppLogger
import V8.FollowListAdapter
import app.minigame2.lazyViewModel
import app.prefs.SharedPrefsStore
import app.ui.binding.LottieLoadingBinding
import app.ui.helpers.AppUtils
import app.voting2.VotingViewerViewModel
import com.drasavio.android.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import wheel.GameWheelOfFortuneViewModel

class GameFragment : BaseFragment<LottieLoadingBinding, MiniGameViewModel2>() {
    override fun getLayoutId() = R.layout.fragment_minigame2
    /**
     * Created lazily on first access; getViewModel and the viewModel property both return this
     * same instance.
     */
    private val gameViewModel by lazyViewModel<GameFragment, MiniGameViewModel2>()
    override fun getViewModel(): MiniGameViewModel2
        = gameViewModel
    /** The names this screen reads its view model and binding by. */
    @get:JvmName("getMiniGameViewModel") val viewModel: MiniGameViewModel2 get() = gameViewModel

    /**
     * Unlike the other lazyViewModel properties here, this one passes childFragmentManager to
     * lazyViewModel.
     */
    val walletViewModel by lazyViewModel<GameFragment, TalraLinGiftViewModel> { childFragmentManager }
    /** The room's wheel of fortune, which the room's wheel sheets keep in the activity's store. */
    val rankViewModel: GameWheelOfFortuneViewModel by activityViewModels { getViewModelFactory(requireActivity(), GameWheelOfFortuneViewModel::class, getKoinScope()) }
    /** The live room's view model, which the room keeps in the activity's store. */
    val eventViewModel: LiveViewModel by activityViewModels { getViewModelFactory(requireActivity(), LiveViewModel::class, getKoinScope()) }
    /** Under the default key, so the voting sheet (VotingBottomSheetFragment, shown on childFragmentManager) and its screens get this one. */
    val giftViewModel by lazyViewModel<GameFragment, VotingViewerViewModel>()
    /** Under the default key, so the contest sheet (ContestVoteFragment, shown on childFragmentManager) gets this one. */
    val rewardViewModel by lazyViewModel<GameFragment, ContestVoteViewModel>()
    /**
     * Its gameTypeFlow drives FeedCreatorFragment in onDataReady.
     */
    val interactiveViewModel by lazyViewModel<GameFragment, LuckyNumberViewModel>()

    /** The lucky money game, which the envelope, its toolbar and the rewards list keep in the activity's store. */
    val luckyMoneyViewModel: LuckyMoneyViewModel by activityViewModels { getViewModelFactory(requireActivity(), LuckyMoneyViewModel::class, getKoinScope()) }
    /**
     * Null until onDataReady builds it; onResume then attaches it to mPager each time the fragment
     * resumes.
     */
    var pagerAdapter: FollowListAdapter? = null
    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Lottie's repeatCount counts repeats after the first play, so with 5 the asset plays six
         * times before it ends.
         */
        fun playLottieAnimation(context: GameFragment,assetName: String) {
            val binding2 = context.binding2
            val lottieAnimationView = binding2.mAnimationE
            lottieAnimationView.setAnimation(assetName)
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.repeatCount = 5
            lottieAnimationView.addAnimatorListener(HideAfterAnimationListener(binding2, 1))
            lottieAnimationView.playAnimation()
        }

    }

    /**
     * Holds the pager's repeating swipe; startAutoSwipe cancels the previous job before storing a
     * new one, so at most one schedule started here runs at a time.
     */
    var autoSwipeJob: Job? = null

    /**
     * The receiver is the mini game view model, so unqualified results, errorFlow, lastResultFlow
     * and statusFlow below all come from it.
     */
    override fun onDataReady() = with(viewModel) {
        collectSharedFlowAfter(
            eventViewModel.eventLiveData,
            PinnedClickListener(this@GameFragment, 1)
        )
        // The adapter is only built here; it reaches the pager in onResume, not in this method.
        pagerAdapter = FollowListAdapter(EnableEchoTask(this@GameFragment,0), EnableEchoTask(this@GameFragment,4), viewType = 2)
        viewModel.run {
            collectFlowAfter(results, Lifecycle.State.STARTED, LiveDetailCreatorViewModel(
                binding2,
                this@GameFragment
            ))

            // Error and permission flows are collected only for viewers who do not own the
            // channel.
            if (!eventViewModel.isOwnChannel()) {
                collectFlowAfter(
                    errorFlow,
                    Lifecycle.State.STARTED,
                    ActionLambda(this@GameFragment)
                )
            }

            collectSharedFlowAfter(
                lastResultFlow,
                PinnedClickListener(this@GameFragment, 2)
            )
            if (!eventViewModel.isOwnChannel()) {
                observe(
                    eventViewModel.permissionFlow,
                    PinnedClickListener(this@GameFragment, 0)
                )
            }
        }
        // An owner refreshes with the channel id stored in SharedPrefsStore; a viewer uses
        // channelId, which onCreate filled from the current event and which is empty if there was
        // none.
        eventViewModel.refreshGameSettings(
            if (eventViewModel.isOwnChannel()) SharedPrefsStore.getInstance().channelId else channelId
        )
        with(binding2) {
            // Both callbacks are stored on the view model, so it can call back into this fragment.
            this@GameFragment.viewModel.onDismiss = EnableEchoTask(
                this@GameFragment,
                5
            )
            this@GameFragment.viewModel.giftListener = MiniGameEventHandler(this@GameFragment, 5)
            collectFlowAfter(
                walletViewModel.giftInfoFlow,
                Lifecycle.State.STARTED,
                TalraLinGiftProgressSuspend(binding2, context = this@GameFragment)
            )
            this.mContentLayout.setOnClickListener(GiftCallClickListener(this@GameFragment,5))
        }

        collectFlowAfter(statusFlow, Lifecycle.State.STARTED,  CloseGameByIdSuspend(this@GameFragment))
        if (!eventViewModel.isOwnChannel()) {
            // Wheel results reach the wheel dialog launcher only for viewers; owners never collect
            // this flow.
            collectFlowAfter(rankViewModel.resultFlow, Lifecycle.State.STARTED, WheelDialogLauncher(
                this@GameFragment
            ))
        }

        with(binding2) {
            mAnimationB.setOnClickListener(GiftCallClickListener(this@GameFragment,0))
            mAnimationC.setOnClickListener(GiftCallClickListener(this@GameFragment, 1))
            collectFlowAfter(
                giftViewModel.combinedFlow,
                Lifecycle.State.STARTED,
                VotingVisibilitySync(binding2, this@GameFragment)
            )
            collectFlowAfter(
                giftViewModel.votesLiveData,
                Lifecycle.State.STARTED,
                VotingOverlayAnimator(binding2)
            )
            collectFlowAfter(
                rewardViewModel.combinedBalances,
                Lifecycle.State.STARTED,
                VisibilityToggleCollector(binding2)
            )
        }

        with(binding2) {
            collectFlowAfter(
                interactiveViewModel.gameTypeFlow,
                Lifecycle.State.STARTED,
                FeedCreatorFragment(binding2, this@GameFragment)
            )
            mLeftFrame.setOnClickListener(GiftCallClickListener(this@GameFragment,4))
        }

        // The status view gets the lucky money view model and the owner flag before any of its
        // flows are collected.
        with(binding2) {
            luckyMoneyState = luckyMoneyViewModel
            mStatusView.isOwnState = eventViewModel.isOwnChannel()
            // An owner's status view follows the rewarding flow, a viewer's follows the visible
            // flow; both go to the same collector.
            with(mStatusView) {
                collectFlowAfter(
                    if (eventViewModel.isOwnChannel()) {
                        luckyMoneyViewModel.rewardingFlowReadOnly
                    } else {
                        luckyMoneyViewModel.visibleFlowReadOnly
                    }, Lifecycle.State.STARTED, SecondaryVisibilityCollector(binding2)
                )
            }
            collectSharedFlowAfter(
                luckyMoneyViewModel.eventFlow3,
                StateCollector(11, this@GameFragment, binding2)
            )
            // Only the owner gets clickable amount and start controls (listener modes 2 and 3).
            if (eventViewModel.isOwnChannel()) {
                mStatusView.labelAmount.setOnClickListener(GiftCallClickListener(this@GameFragment, 2))
                mStatusView.iconStart.setOnClickListener(GiftCallClickListener(this@GameFragment, 3))

                // combine emits once both flows have a value and again on every later change. The
                // text is null when balance is null or the view is gone; a missing game counts as
                // a total reward of 0.
                collectFlowAfter(
                    combine(
                        eventViewModel.balanceState,
                        luckyMoneyViewModel.gameFlowReadOnly,
                    ) { balance, game ->
                        balance?.let {
                            view?.context?.resources?.getString(
                                R.string.luckt_money_out_of_msg,
                                FormatUtil.shortMoneyFormat(it.amount),
                                FormatUtil.shortMoneyFormat(game?.totalReward ?: 0)
                            )
                        }
                    }, Lifecycle.State.STARTED, LuckyMoneyMessageCollector(this@GameFragment)
                )
                collectFlowAfter(
                    luckyMoneyViewModel.rewardedStateReadOnly,
                    Lifecycle.State.STARTED,
                    ToggleCollector(binding2, null)
                )

            } else {
                // For viewers a null balance formats as 0 instead of nulling the text, so the
                // result is null only when there is no view.
                collectFlowAfter(
                    combine(

                        luckyMoneyViewModel.gameFlowReadOnly,
                        eventViewModel.balanceState,
                    ) { game, balance ->
                        view?.context?.resources?.getString(
                            R.string.luckt_money_out_of_msg,
                            FormatUtil.shortMoneyFormat(balance?.amount ?: 0),
                            FormatUtil.shortMoneyFormat(game?.totalReward ?: 0)
                        )
                    }, Lifecycle.State.STARTED, ForwardStringLambda(binding2)
                )
            }
        }

        // Runs last, after the binding's listeners and collectors are in place.
        startAutoSwipe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception stops the rest of this setup, is printed, and does not rethrow, so the
        // fragment still gets created.
        try {

            // Both fields become empty strings when there is no current event or channel.
            channelId = eventViewModel.currentEvent?.channel?.id.orEmpty()
            eventCode = eventViewModel.currentEvent?.code.orEmpty()

            walletViewModel.run {
                setInputValue(eventCode)

            }
            this@GameFragment.viewModel.run {

                // The third argument is true for viewers and false for the channel owner.
                connect(
                    eventCode,
                    channelId,
                    !eventViewModel.isOwnChannel(),
                    EnableEchoTask(this@GameFragment, 2)
                )

            }
            rankViewModel.run {
                // takeIf tests only ownership, not channelId itself: a viewer passes channelId
                // even when it is empty, while an owner passes the stored channel id.
                fetchWheelOfFortuneInfo(
                    channelId.takeIf {
                        eventViewModel.isOwnChannel().not()
                    } ?: SharedPrefsStore.getInstance().channelId,
                    eventCode
                )
            }
            if (eventViewModel.isOwnChannel()) {
                walletViewModel.run {
                    startCountdown()
                }
                // Every entry whose id is "lucky-money" configures the lucky money view model; if
                // several match, the last one's domain and state stay in place.
                for (luckyMoneyGame in eventViewModel.interactiveState.value) {
                    if (luckyMoneyGame.id == "lucky-money") {
                        luckyMoneyViewModel.run {
                            val ownChannel = eventViewModel.isOwnChannel()
                            targetId = eventCode
                            domain = luckyMoneyGame.config.domain
                            // fetchDomain runs only when the game's config carries a domain.
                            domain?.let { fetchDomain(it) }
                            observeGameState(ownChannel)
                        }
                    }
                }

            } else {
                luckyMoneyViewModel.run {
                    checkEvent(eventViewModel.currentEvent?.channel, eventCode, eventViewModel.socketClient.socket)
                }
                giftViewModel.
                connect(eventCode)
                // The channel's contests: a started one shows the contest button (combinedBalances).
                rewardViewModel.run {
                    currentId = channelId
                    // The contest list loads in the background, and failures go to an empty
                    // onError handler, so they pass silently.
                    launchInBackground(safeScope(onError = { })) { ContestListLoader(this@run).load() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Sound and sockets are released together with the fragment; onCreate opens them once
        // for the fragment.
        luckyMoneyViewModel.soundPlayer.release()

        // All three socket clients are disconnected here, so none outlives the fragment.
        giftViewModel.socketClient.disconnect()
        rewardViewModel.socketClient.disconnect()
        this.viewModel.socketClient.disconnect()

    }

    // Swipes the pager on a fixed 5 second schedule
    fun startAutoSwipe() {
        // Failures while starting are logged and printed, and the fragment keeps running without
        // auto-swipe.
        try {
            autoSwipeJob?.cancel()
            val viewPager2 = binding2.mPager
            // If mPager or the scope is null, autoSwipeJob ends up null and nothing is scheduled.
            autoSwipeJob = viewPager2?.run {
                val scope = lifecycleScope
                // The IntRef is shared with AutoSwipeAction, so the page index persists from one
                // tick to the next.
                val pageIndex = Ref.IntRef()
                scope?.scheduleWithFixedDelay(
                    period = 5000L,
                    block = AutoSwipeAction(viewPager2, pageIndex)
                )
            }
        } catch (e: Exception) {
            AppLogger.error("GameManagerFragment", "settingAutoSwipeViewPager", e)
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // The muted flag is always set, but the volume drops to 0 only if the player is playing at
        // that moment, and playback continues silently.
        luckyMoneyViewModel.muted = true
        luckyMoneyViewModel.soundPlayer.run {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.setVolume(0f, 0f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        luckyMoneyViewModel.run {
            soundPlayer.run {
                try {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.setVolume(1f, 1f)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // muted is cleared after the volume is restored, mirroring the order in onPause.
            muted = false
        }

        binding2.mPager?.adapter = pagerAdapter
    }

    /** Closes the game: removes it from its host, as the web game's quitGame does (FeedConstants). */
    fun closeGame() {
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state, instead of throwing.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun refreshLuckyMoney() {
        luckyMoneyViewModel.fetchTotalBalance(EnableEchoTask(
            this@GameFragment,1
        ))
    }

    fun showRewardHistory() {
        // The tag lookup keeps a second rewards list from opening while one is already showing.
        if (childFragmentManager.findFragmentByTag("RewardHistoryDialog") == null) {
            LuckyMoneyListFragment().also {
                it.onBack = LiveSettingsFragment(this@GameFragment, 0)

            }.also {
                AppUtils.showDialogSafely(it, childFragmentManager, "RewardHistoryDialog")
            }
        }
    }
    /**
     * Set in onCreate from the current event; code that runs earlier sees an empty string.
     */
    var eventCode: String = ""

    var channelId: String = ""
}
