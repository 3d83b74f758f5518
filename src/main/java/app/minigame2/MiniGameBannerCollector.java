/*
 * Collects each mini-game banner result and starts a ShowFragmentLambda on the fragment with the
 * values taken from that result. For each emission, invoke creates a copy that holds the result in
 * value. invokeSuspend then reads the web view URL, the UI config and the game id, each through
 * null-checked steps, passes them to ViewModelUtils.launch and returns without waiting.
 */
package app.minigame2;

import com.drasavio.socket.model.MiniGameBannerDataModel;
import com.drasavio.socket.model.MiniGameBannerModel;
import com.drasavio.socket.model.MiniGameBannerResultModel;
import com.drasavio.socket.model.UIConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;
public final class MiniGameBannerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The current result. Null is allowed and yields a null URL, a null config and an empty game
     * id.
     */
    public Object value;
    public final GameFragment fragment;

    public MiniGameBannerCollector(GameFragment gameFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameFragment;
    }

    /**
     * Builds the template instance with no continuation. The per-emission copies come from create.
     */
    public MiniGameBannerCollector(GameFragment gameFragment) {
        this(gameFragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MiniGameBannerCollector miniGameBannerCollector = new MiniGameBannerCollector(this.fragment, continuation);
        miniGameBannerCollector.value = value;
        return miniGameBannerCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MiniGameBannerCollector) create((MiniGameBannerResultModel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MiniGameBannerResultModel miniGameBannerResultModel = (MiniGameBannerResultModel) this.value;
        UIConfigModel uiConfig = null;
        MiniGameBannerModel data;
        MiniGameBannerDataModel banner;
        String webViewUrl;
        // The URL needs a result, its data and a banner. Example: data without a banner gives a
        // null URL, while uiConfig and gameId can still be read from that data.
        if (miniGameBannerResultModel != null && (data = miniGameBannerResultModel.getData()) != null && (banner = data.getBanner()) != null) {
            webViewUrl = banner.getWebViewUrl();
        } else {
            webViewUrl = null;
        }
        if (miniGameBannerResultModel != null) {
            MiniGameBannerModel bannerData = miniGameBannerResultModel.getData();
            if (bannerData != null) {
                uiConfig = bannerData.getUiConfig();
            }
        }
        MiniGameBannerModel gameData;
        String gameId;
        // Only the game id gets a default. An empty string replaces any missing step, while the
        // URL and uiConfig stay null.
        if (miniGameBannerResultModel == null || (gameData = miniGameBannerResultModel.getData()) == null || (gameId = gameData.getGameId()) == null) {
            gameId = "";
        }
        int defaultMode = GameFragment.DEFAULT_MODE;
        GameFragment gameFragment = this.fragment;
        // ShowFragmentLambda runs as its own coroutine, so this collector finishes before the
        // banner is shown.
        ViewModelUtils.launch(gameFragment, new ShowFragmentLambda(gameFragment, webViewUrl, uiConfig, gameId, null));
        return Unit.INSTANCE;
    }
}
