/*
 * Routes one callback value to the game view model, with the branch fixed by kind: 0 sets the
 * loading flag, 1 and 2 handle HTTP purchase errors, 3 dispatches socket game messages, and any
 * other kind applies a config response. Both error branches map known error codes to screen events
 * before launching an IO job. Socket messages are matched to AnswerEventType by command name, and
 * most types launch a handler in the lifecycle scope. The loading flag set by kind 0 is what lets
 * commands other than "question" through in kind 3.
 */
package game.confetti

import com.drasavio.android.model.BuyItemErrorModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.GameConfettiConfigModel
import com.drasavio.socket.model.GameConfettiUserRankingModel
import com.drasavio.socket.model.SocketGameMessageModel
import com.drasavio.socket.model.SocketResponseModel
import app.media.AppLogger
import analytics.AnswerResult
import retrofit2.HttpException
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The type of value depends on kind, so a value of the wrong type fails its cast in invoke.
 */
class GameConfettiSocketHandler(
    private val kind: Int,
    private val viewModel: GameConfettiViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.isLoadingState.value = true
            1 -> {
                // The cast throws for a value that is not a Throwable, and errors other than
                // HttpException do nothing here.
                val error = value as Throwable
                if (error is HttpException) {
                    // A missing or unparseable error body gives a null model, so no screen event
                    // is sent but the error handler still runs with null.
                    val parsed = MoshiHelper.toObject(error.response()?.errorBody()?.string(), BuyItemErrorModel::class.java)
                    val code = parsed?.code

                    // Codes outside these three send no screen event and only reach the
                    // message display.
                    when (code) {
                        "EC0001" -> {
                            // State is reloaded before the screen gets event 2.
                            viewModel.loadGameState()
                            viewModel.onRoundChanged(2)
                        }
                        "EC0002" -> viewModel.onRoundChanged(5)
                        "EC0003" -> viewModel.onRoundChanged(5)
                    }

                    // BuyItemErrorHandler runs on the IO dispatcher after any screen event above,
                    // with the parsed model, which may be null.
                    BaseViewModel.launchOnIoDispatcher(viewModel) { BuyItemErrorHandler(parsed, viewModel)() }
                }
            }
            // The code-to-event mapping is the same as in kind 1, but the IO job only emits the
            // message, and every error, HTTP or not, is logged below.
            2 -> {
                val error = value as Throwable
                if (error is HttpException) {
                    val parsed = MoshiHelper.toObject(error.response()?.errorBody()?.string(), BuyItemErrorModel::class.java)
                    val code = parsed?.code

                    when (code) {
                        "EC0001" -> {
                            viewModel.loadGameState()
                            viewModel.onRoundChanged(2)
                        }
                        "EC0002" -> viewModel.onRoundChanged(5)
                        "EC0003" -> viewModel.onRoundChanged(5)
                    }

                    BaseViewModel.launchOnIoDispatcher(viewModel) { showBuyErrorMessage(parsed, viewModel) }
                }

                AppLogger.error("GameConfettiVM ---$error")
            }
            3 -> {
                val event = value as SocketGameMessageModel
                // While isLoadingState is false, only the "question" command passes and everything
                // else is dropped.
                if (event.message.cmd == "question" || viewModel.isLoadingState.value as Boolean) {
                    // Names must match cmd exactly, case included; a command with no match gives
                    // null and falls to else with no action.
                    when (AnswerEventType.values().find { it.name == event.message.cmd }) {
                        // GameStartAction is itself the coroutine block, given the message and a
                        // null completion.
                        AnswerEventType.START_GAME -> viewModel.launchInLifecycleScope(viewModel, GameStartAction(event, viewModel, null) as suspend CoroutineScope.() -> Unit)
                        AnswerEventType.GAME_CONFIG -> {
                            // A tracking failure is only printed, so the state reload and
                            // countdown below still run.
                            try {
                                EventSignalHandler.trackingScreenViewWithData("GameConfettiFragment", "STT Game - Start")
                            } catch (simpleLocalEx: java.lang.Exception) {
                                simpleLocalEx.printStackTrace()
                            }

                            // State is reloaded and the countdown result tracked before screen
                            // event 3, and then the round timer reset runs in its own coroutine.
                            viewModel.loadGameState()
                            viewModel.trackEvent(AnswerResult.COUNT_DOWN_TIME)
                            viewModel.onRoundChanged(3)
                            viewModel.launchInLifecycleScope(viewModel) { RoundTimerReset(viewModel)() }
                        }
                        AnswerEventType.USER_TIMEOUT -> viewModel.launchInLifecycleScope(viewModel, AnswerTimeoutEmitter(event, viewModel))
                        AnswerEventType.USER_ANSWER -> viewModel.launchInLifecycleScope(viewModel) { UserRankingUpdate(event, viewModel)() }
                        AnswerEventType.REWARD_DISPLAY -> {
                            try {
                                viewModel.launchInLifecycleScope(viewModel) { RewardDisplayUpdate(event, viewModel)() }
                            } catch (simpleLocalEx: java.lang.Exception) {
                                AppLogger.error("GameConfettiVM ---$simpleLocalEx")
                            }
                        }
                        AnswerEventType.USER_LIFE -> viewModel.launchInLifecycleScope(viewModel) { UserLifeUpdate(event, viewModel)() }
                        AnswerEventType.RIGHT_CHOOICE -> viewModel.launchInLifecycleScope(viewModel) { AnswerRightHandler(event, viewModel)() }
                        AnswerEventType.WRONG_CHOOICE -> viewModel.launchInLifecycleScope(viewModel) { AnswerWrongHandler(event, viewModel)() }
                        AnswerEventType.CHECK_ANSWER_FROM_USER -> viewModel.launchInLifecycleScope(viewModel, AnswerCheckAction(event, null) as suspend CoroutineScope.() -> Unit)
                        AnswerEventType.LIFE_PURCHASED -> viewModel.launchInLifecycleScope(viewModel, LifePackageLoader(event, viewModel, null) as suspend CoroutineScope.() -> Unit)
                        // A message without a leaderboard payload launches nothing.
                        AnswerEventType.LEADER_BOARD -> event.leaderboard()?.let { viewModel.launchInLifecycleScope(viewModel) { LeaderboardUpdate(viewModel, it)() } }
                        AnswerEventType.CORRECT_ANSWER -> {
                            // priceGoldHand is cleared at once, before the launched handler runs.
                            viewModel.priceGoldHand = null
                            viewModel.launchInLifecycleScope(viewModel) { CorrectAnswerHandler(event, viewModel)() }
                        }
                        AnswerEventType.END_GAME -> {
                            try {
                                EventSignalHandler.trackingScreenViewWithData("GameConfettiFragment", "STT Game - Ended")
                            } catch (simpleLocalEx: java.lang.Exception) {
                                simpleLocalEx.printStackTrace()
                            }

                            // A missing end-game payload returns from invoke, skipping the
                            // submitting flag, sound and screen event 4.
                            val endEvent = event.endGame() ?: return
                            viewModel.submitting.value = true
                            // The win or lose result depends on rankingState at the moment
                            // END_GAME arrives.
                            viewModel.trackEvent(if (viewModel.rankingState.value.isInTop()) AnswerResult.END_GAME_WIN else AnswerResult.END_GAME_LOSE)
                            viewModel.launchInLifecycleScope(viewModel) { TotalPlayerUpdate(viewModel, endEvent)() }
                            viewModel.onRoundChanged(4)
                        }
                        // GAME_CONFIG1 is accepted but does nothing, the same as an unmatched
                        // command.
                        AnswerEventType.GAME_CONFIG1 -> {}
                        AnswerEventType.GH_CLICK -> {
                            try {
                                // If ghItem() throws, the error is printed and the earlier ghModel
                                // stays.
                                viewModel.ghModel = event.ghItem()
                            } catch (simpleLocalEx: java.lang.Exception) {
                                simpleLocalEx.printStackTrace()
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 3 lands here; the value must be a SocketResponseModel,
                // and its data may be null.
                val response = value as SocketResponseModel<*>
                // canJoinState is set to true for any response, even one without config data.
                viewModel.canJoinState.value = true
                // lastAnswer takes the config language, and it is null when data is null.
                viewModel.lastAnswer = (response.data as GameConfettiConfigModel?)?.language
                // Only the exact code "en" picks defaultStyle; any other language or missing data
                // picks alternateStyle.
                viewModel.gameStatusState.value = (if ((response.data as GameConfettiConfigModel?)?.language == "en") LabelResourceSet.defaultStyle else LabelResourceSet.alternateStyle)

                (response.data as GameConfettiConfigModel?)?.let {
                    viewModel.currentRoundState.value = it.currentRound
                    viewModel.configState.value = it
                    // Submitting is true only for the exact state "ended", and any other state
                    // clears it.
                    viewModel.submitting.value = it.state == "ended"
                    // A null reward string is stored as an empty string.
                    viewModel.timeState.value = it.getRewardString() ?: ""

                    // joinGame is called only for a player, and only after every config state
                    // above is set.
                    if (it.isPlayer) {
                        viewModel.joinGame()
                    }
                }
            }
        }
    }
}
