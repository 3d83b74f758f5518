/*
 * Dispatches GameFragment UI events by classId. Each branch casts the argument to the type it
 * expects, then acts on the fragment's view models, its child fragment manager or a launched
 * coroutine. Branches can chain: the balance dialog from id 1 gets a handler with id 3 as its
 * listener.
 */
package app.minigame2

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.membership.ResultHandler as TrackCallback
import app.base.BaseViewModel
import app.event.jobs.ErrorLogHandler
import app.feed.SwitchAction
import app.action.MiniGameFragment
import app.talralin.GiftDialogFragment
import app.talralin.GiftCountdownCoroutine
import app.talralin.GiftEndCoroutine
import app.talralin.GiftErrorHandler
import app.talralin.GiftRefreshCoroutine
import app.gift.ChannelGiftFragment
import app.gift.GiftToolbarAnimRunnable
import app.game.dialog.LiveRoomDialogFragment
import app.livestream.reward.createLuckyMoneyGame
import app.media.PendingResultHolder
import app.util.ClassTags
import app.wallet.WalletUtils
import wheel.CreateWheelFragment
import wheel.GameWheelOfFortuneResultFragment
import app.lifecycle.ViewModelUtils
import app.ui.binding.GiftHomeBinding
import com.drasavio.android.data.remote.body.CreateGameLuckyMoneyBody
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.model.TalraLinGiftListenerModel
import com.drasavio.android.game.model.TalraLinGiftSumChangeModel
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MiniGameBannerModel
import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The cast at the start of each branch throws when the argument has another type. Ids not listed
 * behave like 8.
 */
class MiniGameEventHandler(private val fragment: GameFragment, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        return when (classId) {
            0 -> {
                p0 as Boolean
                // When true, any running auto-swipe job is cancelled. When false, startAutoSwipe
                // is called.
                if (p0) {
                    fragment.autoSwipeJob?.cancel()
                } else {
                    fragment.startAutoSwipe()
                }
                Unit
            }

            1 -> {
                p0 as BalanceInfoModel
                val dialog = LiveRoomDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("balanceInfoModel", p0)
                dialog.arguments = bundle
                // This listener runs branch 3, so whatever it receives must be a
                // CreateGameLuckyMoneyBody.
                dialog.listener =
                    MiniGameEventHandler(fragment, 3)
                // showNow commits at once, so the dialog is attached before invoke returns.
                dialog.showNow(fragment.childFragmentManager, "c")
                Unit
            }

            2 -> {
                p0 as String
                // Only the exact string "call-gift" starts the countdown. Any other string is
                // ignored.
                if (p0 == "call-gift") {
                    fragment.walletViewModel.startCountdown()
                }
                Unit
            }

            3 -> {
                p0 as CreateGameLuckyMoneyBody
                val m_ = fragment.luckyMoneyViewModel
                // The incoming body is changed in place: its eventCode becomes the lucky-money
                // view model's channelId.
                p0.eventCode = m_.channelId
                // When gameDomain is null, nothing is launched and the body is dropped with no
                // feedback.
                m_.gameDomain?.let { gameDomain ->
                    m_.launchInBackground(
                        BaseViewModel.createViewModelScope(m_, false, null, ErrorLogHandler(15)),
                        null
                    ) { m_.createLuckyMoneyGame(gameDomain, p0) }
                }
                Unit
            }

            4 -> {
                p0 as MiniGameBannerModel
                // SDK banners open a third-party game dialog. All other banners are routed by
                // gameId below.
                if (p0.isGameSDK) {
                    try {
                        // A failure here is swallowed by the catch below, which prints the stack
                        // trace, and no dialog is shown.
                        val tracker = p0.banner?.webViewUrl?.let { Uri.parse(it).getQueryParameter("utm_campaign") }
                        // This is null when there is no event or channel, and it is passed on as
                        // null.
                        val eventCode = fragment.eventViewModel.event?.channel?.ownerId
                        val json = MoshiHelper.toJson<GameSDKModel>(null)
                        val game3rdDialog =
                            MiniGameFragment.newInstance(
                                json,
                                eventCode,
                                tracker,
                                SwitchAction(5)
                            )
                        game3rdDialog.showDialog(fragment.childFragmentManager)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // "wheel-of-fortune", "mini-game-turntable" and "TEVI_PREMIUM" are the same
                    // ids that GameEventHandler tests for in cases 5, 2 and 6.
                    when (p0.gameId) {
                        "BANNER_CAMPAIGN" -> {
                            ViewModelUtils.launch(fragment, ShowCampaignBannerLambda(p0, fragment, null))
                        }

                        "call-gift" -> {
                            ViewModelUtils.launch(fragment, ShowDialogLambda(fragment, null))
                        }

                        "TEVI_PREMIUM" -> {
                            WalletUtils.newSpaceFragment(
                                onDestroyCallback = { GiftCallAction(fragment, 2)() }
                            ).showDialog(fragment.childFragmentManager)
                        }

                        "wheel-of-fortune" -> {
                            // The wheel event is emitted only when the event is not live. While
                            // live, a tap on this banner does nothing.
                            if (!fragment.eventViewModel.isLive) {
                                fragment.eventViewModel
                                    .emitEvent(38, null)
                            }
                        }

                        "mini-game-turntable" -> {
                            ViewModelUtils.launch(fragment, ShowViewerLambda(fragment, null))
                        }

                        else -> {
                            // Any other gameId opens a generic fragment with the banner's
                            // webViewUrl, which can be null, its uiConfig and its gameId.
                            ViewModelUtils.launch(
                                fragment,
                                ShowFragmentLambda(
                                    fragment,
                                    p0.banner?.webViewUrl,
                                    p0.uiConfig,
                                    p0.gameId,
                                    null
                                )
                            )
                        }
                    }
                }
                Unit
            }

            5 -> {
                // The nullable cast accepts null. A null model or a null action then falls to the
                // else branch and may start the countdown.
                p0 as TalraLinGiftListenerModel?
                when (p0?.action) {
                    "sum_change" -> {
                        // Null data becomes an empty map, so the JSON is "{}". If parsing yields
                        // null, the whole update is skipped.
                        val json = JSONObject(p0!!.data ?: emptyMap<String, Any?>()).toString()
                        val sumChangeModel = MoshiHelper.toObject<TalraLinGiftSumChangeModel>(json)
                        if (sumChangeModel != null) {
                            val walletViewModel = fragment.walletViewModel
                            // update swaps the state atomically. A null giftInfo stays null, and
                            // otherwise only gameInfo.sum changes.
                            walletViewModel.giftInfoFlow.update { giftInfo ->
                                giftInfo?.let {
                                    it.copy(
                                        gameInfo = it.gameInfo?.copy(
                                            sum = sumChangeModel.sum
                                        )
                                    )
                                }
                            }
                            // The value is read after update, so the cache holds gameInfo with the
                            // new sum, or null if there was none.
                            PendingResultHolder.cache.put(
                                "KEY_SUM_GOAL_HOLDER",
                                walletViewModel.giftInfoFlow.value?.gameInfo
                            )
                            // The old job is cancelled before the new one starts, so only one
                            // countdown runs at a time. GameEventHandler(16) returns Unit for
                            // every input.
                            if (walletViewModel.isCountdownRunning) {
                                walletViewModel.countdownJob?.cancel()
                                walletViewModel.countdownJob = BaseViewModel.createViewModelScope(
                                    walletViewModel,
                                    false,
                                    GiftRefreshCoroutine(2, null),
                                    GameEventHandler(16)
                                ).launch(block = GiftCountdownCoroutine(walletViewModel, null))
                            }
                            // Example: sum 40 with no goal gives sum 40f and goal 100f. The goal
                            // is read from giftInfo, while the update above wrote to giftInfoFlow.
                            val sum = sumChangeModel.sum?.toFloat() ?: 0f
                            val goal = fragment.walletViewModel.giftInfo.value?.gameInfo?.goal?.toFloat() ?: 100f
                            // Without a current gift fragment there is no animation. post queues
                            // the runnable on the view's UI thread.
                            val giftFragment = ChannelGiftFragment.instance
                            if (giftFragment != null) {
                                // This cast throws if the gift fragment uses any other binding
                                // type.
                                val giftBinding = giftFragment.binding as GiftHomeBinding
                                giftBinding.root.post(GiftToolbarAnimRunnable(giftFragment, giftBinding, sum, goal))
                            }
                        }
                    }

                    "game_end" -> {
                        // When the game ends, the end coroutine starts, an open gift dialog is
                        // closed and then the host dialog is shown.
                        val walletViewModel = fragment.walletViewModel
                        BaseViewModel.createViewModelScope(
                            walletViewModel,
                            false,
                            null,
                            GiftErrorHandler(walletViewModel, 0)
                        ).launch(block = GiftEndCoroutine(walletViewModel, null))
                        (fragment.childFragmentManager.findFragmentByTag(
                            ClassTags.tagOf(GiftDialogFragment::class)
                        ) as? DialogFragment)?.dismissAllowingStateLoss()
                        // The host dialog is shown through a lifecycle-bound launch.
                        ViewModelUtils.launchInLifecycle(fragment) { showHostDialogSuspend(fragment) }
                    }

                    else -> {
                        // Any other action restarts the countdown, but only when the event is not
                        // live.
                        if (!fragment.eventViewModel.isLive) {
                            fragment.walletViewModel.startCountdown()
                        }
                    }
                }
                Unit
            }

            6 -> {
                p0 as String
                val eventViewModel = fragment.eventViewModel
                // Nothing is sent when the event or its code is null. The String p0 goes to the
                // room's chat as the spun option of a "/wheel_of_fortune" command.
                eventViewModel.event?.code?.let { code ->
                    com.bumptech.glide.LifecycleHelpers.sendMessage(
                        eventViewModel.socketClient,
                        code,
                        "/wheel_of_fortune",
                        0L,
                        Collections.singletonMap("spinned_option", p0),
                        null,
                        TrackCallback(29),
                        0
                    )
                }
                Unit
            }

            7 -> {
                p0 as Boolean
                // True opens the sheet that creates a wheel. False opens the wheel result sheet.
                if (p0) {
                    CreateWheelFragment().showSheet(fragment.childFragmentManager)
                } else {
                    GameWheelOfFortuneResultFragment().showSheet(fragment.childFragmentManager)
                }
                Unit
            }

            8 -> {
                p0 as String
                // Id 8 and every unlisted id do the same thing: they show the string as a toast.
                fragment.showToast(p0)
                Unit
            }

            else -> {
                p0 as String
                fragment.showToast(p0)
                Unit
            }
        }
    }
}
