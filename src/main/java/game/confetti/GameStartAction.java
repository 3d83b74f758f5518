/*
 * Handles a socket game message that carries a question. It stores the question's round and works
 * out the golden hand price for that round from the view model's pending ghModel. While the view
 * model's loading state is true, it also publishes the question, starts two countdown coroutines,
 * logs a screen view to Firebase Analytics and emits a "participate" command over the socket.
 * ghModel is cleared after every question message. Any Exception in the body is logged and
 * swallowed, so the coroutine always completes with Unit.
 */
package game.confetti;

import kotlinx.coroutines.BuildersKt;
import analytics.AnswerResult;

import android.os.Bundle;


import app.channel4.ResponseJsonLambda;
import app.livestream.reward.GameMessageCallback;
import app.media.AppLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drasavio.socket.model.GameConfettiGhModel;
import com.drasavio.socket.model.GameConfettiQuestionModel;
import com.drasavio.socket.model.GameDataModel;
import com.drasavio.socket.model.GameEmitModel;
import com.drasavio.socket.model.SocketGameMessageModel;

import kotlin.coroutines.Continuation;


import device.DeviceInfo;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import client.SocketClient;

import client.BaseSocketClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GameStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketGameMessageModel $model;
    public final GameConfettiViewModel this$0;

    public GameStartAction(SocketGameMessageModel socketGameMessageModel, GameConfettiViewModel gameConfettiViewModel, Continuation continuation) {
        super(2, continuation);
        this.$model = socketGameMessageModel;
        this.this$0 = gameConfettiViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GameStartAction(this.$model, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GameStartAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GameConfettiViewModel gameConfettiViewModel = this.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            MutableStateFlow currentRoundState = gameConfettiViewModel.getCurrentRoundState();
            // Throws if this coroutine is no longer active; the outer catch then logs the exception
            // and nothing is updated.
            kotlinx.coroutines.JobKt.ensureActive(getContext());
            GameConfettiQuestionModel questionGameConfetti = this.$model.question();
            // A message without a question leaves every view model field untouched.
            if (questionGameConfetti != null) {
                // The round is written before the golden hand check, which reads it back from this
                // same state flow.
                currentRoundState.setValue(Integer.valueOf(questionGameConfetti.getCurrentRound()));
                GameConfettiGhModel ghModel = gameConfettiViewModel.getGhModel();
                if (ghModel != null) {
                    // The golden hand price only applies to the round it was bought for.
                    Integer roundId = ghModel.getRoundId();
                    int currentRound = ((Number) currentRoundState.getValue()).intValue();
                    String id;
                    Long price;
                    // Example: ghModel with roundId 3 in round 3 gives a price model with
                    // ghModel's id and price, where a null id becomes "" and a null price becomes
                    // 0. A roundId of 2, or a null roundId, sets the price to null. When ghModel
                    // itself is null, the earlier priceGoldHand is kept.
                    gameConfettiViewModel.setPriceGoldHand(roundId == null || roundId.intValue() != currentRound ? null
                            : new GameConfettiPriceGoldHandModel((id = ghModel.getId()) == null ? "" : id,
                            (price = ghModel.getPrice()) != null ? price.longValue() : 0L));
                }
                // Cleared whether or not the round matched, so one golden hand offer is applied to
                // at most one question message.
                gameConfettiViewModel.setGhModel(null);
                // When loading is false, only the round and price are updated: the question is not
                // published and nothing is emitted.
                if (((Boolean) gameConfettiViewModel.isLoadingState().getValue()).booleanValue()) {
                    GameConfettiPriceGoldHandModel priceGoldHand = gameConfettiViewModel.getPriceGoldHand();
                    if (priceGoldHand != null) {
                        questionGameConfetti.setPriceGoldenHandItem(priceGoldHand.getPrize());
                        questionGameConfetti.setGhId(gameConfettiViewModel.getPriceGoldHand().getId());
                    } else {
                        // Without a price for this round, the question carries -1 as its golden
                        // hand price and "" as its id.
                        questionGameConfetti.setPriceGoldenHandItem(-1L);
                        questionGameConfetti.setGhId("");
                    }
                    // The question is published and START_GAME is tracked before either countdown
                    // is launched.
                    gameConfettiViewModel.getQuestionState().setValue(questionGameConfetti);
                    gameConfettiViewModel.trackEvent(AnswerResult.START_GAME);
                    long endTimeSecond = questionGameConfetti.getEndTimeSecond();
                    CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(gameConfettiViewModel);
                    kotlinx.coroutines.Job ioScope = gameConfettiViewModel.getGameJob();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // Both countdowns get the question's end time and are launched in
                    // viewModelScope, with a context built by DeviceInfo.combineContext from the
                    // game job and the main dispatcher. This coroutine does not wait for them.
                    BuildersKt.launch(viewModelScope, DeviceInfo.combineContext(ioScope, mainDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new RunCountdown(endTimeSecond, gameConfettiViewModel, null));
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gameConfettiViewModel), DeviceInfo.combineContext(ioScope, mainDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaCountdown(endTimeSecond, gameConfettiViewModel, null));
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("screen_class", "GameConfettiFragment");
                        bundle.putString("screen_name", "STT Game - In Game - Play");
                        // The inner catch logs analytics or messaging failures, so they never skip
                        // the participate emit that follows.
                        try {
                            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                            analytics.logEvent("screen_view", bundle);
                            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                            firebaseMessaging.setDeliveryMetricsExportToBigQuery(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.error("AnalyticsHelper trackingScreenViewWithData " + e, new Object[0]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BaseSocketClient socketManager = gameConfettiViewModel.getPrefs();
                    // The participate payload carries the game id, an empty string, 0 and the
                    // question's current round.
                    GameDataModel gameDataModel = new GameDataModel(gameConfettiViewModel.getGameId(), "", 0, questionGameConfetti.getCurrentRound());
                    ResponseJsonLambda responseCallback = new ResponseJsonLambda(27);
                    SocketClient client = socketManager.client;
                    // With no socket client, the participate command is silently not sent.
                    if (client != null) {
                        client.emit("game_message", gameDataModel.getGameId(),
                                new GameEmitModel("cmd", "participate", gameDataModel).toJson(), new GameMessageCallback(6, responseCallback));
                    }
                }
            }
        } catch (Exception exception) {
            // Changes made before the failing step stay in place; for example, the round state set
            // earlier remains set.
            AppLogger.error("GameConfettiVM -----" + exception, new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
