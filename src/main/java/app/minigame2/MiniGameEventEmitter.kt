/*
 * Routes flow values to the game fragment, and the constructor's type decides how each value is
 * read. Type 1 reads an interactive game model, type 0 reads a feature-permission toggle, and any
 * other number reads a mini-game result. The class is both a FlowCollector and a suspend function
 * whose invoke forwards to emit, so it can be handed to collect or used where a suspend lambda is
 * expected. Work that must suspend is started with ViewModelUtils.launch on the fragment. Sheets,
 * dialogs and child fragments are shown directly on the fragment's managers.
 */
package app.minigame2

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.image.ImageSource
import app.util.ClassTags
import app.contest.ContestFragment
import app.lifecycle.ViewModelUtils
import app.minigame.GameTurntableDialog
import app.model.PrizeOutcome
import app.voting.VotingSheetFragment
import com.drasavio.android.R
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.PermissionToggleModel
import com.drasavio.socket.model.MiniGameBannerDataModel
import com.drasavio.socket.model.MiniGameBannerModel
import com.drasavio.socket.model.MiniGameResultModel
import kotlinx.coroutines.flow.FlowCollector

class MiniGameEventEmitter(private val type: Int, private val fragment: GameFragment): FlowCollector<Any?>, suspend (Any?) -> Unit {
    /**
     * Takes the same two arguments in the opposite order.
     */
    constructor(fragment: GameFragment, type: Int) : this(type, fragment)

    override suspend fun invoke(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (type) {
            1 -> {
                // A null value or one of another type throws here.
                val model = value as InteractiveGameModel
                // For mini-game-2, the turntable id opens the sub-dialog. Any other id sends its
                // game id, or an empty string when that is absent, to sendResult.
                if (model.subType == "mini-game-2") {
                    if (model.id == "mini-game-turntable") {
                        ViewModelUtils.launch(fragment, ShowSubDialog(fragment, null))
                    } else fragment.viewModel.sendResult(model.gameId.orEmpty())
                } else if (model.subType == "mini-game-3") ViewModelUtils.launch(fragment, ShowFragmentLambda(fragment, model.url, model.uiConfig, model.gameId.orEmpty(), null))
                else if (model.id == "wheel-of-fortune") ViewModelUtils.launch(fragment, TalraLinSubmitter(fragment, null))
                else if (model.id == "call-gift") ViewModelUtils.launch(fragment) { TalraLinGiftOpener(fragment).open() }
                // This when runs after the branches above and apart from them, so ids such as
                // voting are handled whatever their subtype.
                when (model.id) {
                    "voting" -> VotingSheetFragment().apply {
                        arguments = bundleOf("KEY_EVENT_CODE" to fragment.eventCode)
                    }.showSheet(fragment.parentFragmentManager)
                    "contest" -> ContestFragment().showSheet(fragment.parentFragmentManager)
                    "lucky-money" -> when {
                        // A warning toast is shown while a reward is held but its dialog is not
                        // showing. In every other case lucky money is refreshed.
                        fragment.luckyMoneyViewModel.reward.value != null && !fragment.luckyMoneyViewModel.showDialog.value -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.warn_wait_lucky_money), Toast.LENGTH_SHORT).show()
                        else -> fragment.refreshLuckyMoney()
                    }
                }
            }
            // A null toggle model does nothing. Each special feature is matched first on its meta
            // subtype, then on its slug.
            0 -> (value as PermissionToggleModel?)?.let { model ->
                model.specialFeatures?.forEach { item ->
                    val meta = item.meta
                    if (meta?.subType == "mini-game-3") {
                        if (item.featureSlug == "confetti-aod") {
                            // Only a forced open attaches the always-on web fragment, after the
                            // session host, if any, is told it is ready.
                            if (meta.forceOpen == true) {
                                fragment.sessionHost?.onReady()
                                fragment.binding.run {
                                    fragment.childFragmentManager.commit {
                                        setReorderingAllowed(true)
                                        add(R.id.always_on_container, GameWebFragment().apply {
                                            // The web fragment receives the feature URL and the
                                            // fragment's channel id under the always-on keys.
                                            arguments = bundleOf("KEY_URL_ALWAYS_ON" to item.miniGameUrl, "KEY_CHANNEL_ID_ALWAYS_ON" to fragment.channelId)
                                        }, ClassTags.tagOf(GameWebFragment::class))
                                    }
                                }
                            }
                        } else {
                            if (meta.forceOpen == true) {
                                // For xgame a banner goes into the shared list before the game is
                                // launched. Any other forced game is only launched.
                                if (meta.gameId == "xgame") {
                                    val viewModel = fragment.viewModel
                                    val uiConfig = meta.uiConfig
                                    val miniGameUrl = item.miniGameUrl
                                    val banners = viewModel.banners
                                    // Adds the xgame banner only once
                                    if (banners.none { it.gameId == "xgame" }) {
                                        // The banner carries the feature URL next to its image,
                                        // together with the meta's uiConfig, and the list is
                                        // republished as a copy.
                                        banners.add(MiniGameBannerModel(gameId = "xgame", banner = MiniGameBannerDataModel(ImageSource.fromPath("/Images/InteractiveCenter/Xgame/xgame_banner.png"), miniGameUrl), uiConfig = uiConfig))
                                        viewModel.mutableResults.value = banners.toList()
                                    }
                                }
                                ViewModelUtils.launch(fragment, ShowFragmentLambda(fragment, item.miniGameUrl, meta.uiConfig, meta.gameId, null))
                            }
                        }
                    } else {
                        // lode maps to the LODE outcome and lode-2n-phil maps to BINGO.
                        when (item.featureSlug) {
                            "contest" -> fragment.rewardViewModel
                            "lode" -> fragment.interactiveViewModel.setGameType(PrizeOutcome.LODE)
                            "lode-2n-phil" -> fragment.interactiveViewModel.setGameType(PrizeOutcome.BINGO)
                        }
                    }
                }
                model.commonFeatures?.forEach { item ->
                    when (item.slug) {
                        "live-idol", "live-multi-guest" -> { }
                    }
                }
            }
            else -> (value as MiniGameResultModel?)?.takeIf { it.data?.gameId == "mini-game-turntable" }?.let { model ->
                if (!fragment.eventViewModel.isIdol) {
                    // Turntable results open the viewer dialog only for viewers who are not idols,
                    // and only when the action is new or a result is present. The tag lookup keeps
                    // a second dialog from being stacked on one already in the child manager.
                    if (model.data?.action == "new" || model.data?.result.orEmpty().isNotEmpty()) {
                        if (fragment.childFragmentManager.findFragmentByTag(ClassTags.tagOf(GameTurntableDialog::class)) == null) {
                            GameTurntableDialog().apply {
                                arguments = bundleOf("KEY_VIEWER_START" to true)
                            }.showDialog(fragment.childFragmentManager)
                        }
                    }
                }
            } ?: (value as MiniGameResultModel?)?.let { model ->
                GameDialogFragment().apply {
                    // Reached for results whose game id is not mini-game-turntable. For turntable
                    // results the let yields Unit rather than null, so the elvis is skipped. A
                    // missing width or height becomes 0f, and a missing animation URL becomes an
                    // empty string.
                    arguments = bundleOf("KEY_ANIM_URL" to model.data?.animationUrl.orEmpty(), "KEY_AUDIO_URL" to model.data?.sounds?.audioUrl(), "KEY_WIDTH" to (model.data?.width ?: 0f), "KEY_HEIGHT" to (model.data?.height ?: 0f))
                }.showDialog(fragment.childFragmentManager)
            }
        }
    }
}
