/*
 * Coroutine block that, for each non-null lucky money game value it collects, loads a Lottie
 * banner animation from a JSON class-path resource into the fragment's lottieBanner view. Only the
 * value's presence is checked; its contents are never read. Lottie load failures go to the failure
 * listener and exceptions thrown here go to the catch block, and both are logged, so neither one
 * stops the collector.
 */
package game.confetti;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.android.game.confetti.GameConfettiFragment;
import com.drasavio.android.model.LuckyMoneyGameModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.media.AppLogger;
import app.minigame2.DataBindingFragment;
import kotlin.ResultKt;
import app.ui.binding.TabbedPagerBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LuckyMoneyBannerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final GameConfettiFragment fragment;

    public LuckyMoneyBannerCollector(GameConfettiFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object data, @NotNull Continuation completion) {
        LuckyMoneyBannerCollector collector = new LuckyMoneyBannerCollector(this.fragment, completion);
        // The emitted value is stored on the new instance so that invokeSuspend can read it.
        collector.data = data;
        return (Continuation) collector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        return ((LuckyMoneyBannerCollector) this.create((LuckyMoneyGameModel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);

        LuckyMoneyGameModel it = (LuckyMoneyGameModel) this.data;
        // A null emission skips the banner completely.
        if (it != null) {
            int defaultValue = GameConfettiFragment.DEFAULT_VALUE;
            DataBindingFragment fragment = this.fragment;
            try {
                // Tải animation banner Lucky Money từ tài nguyên đóng gói.
                LottieAnimationView view = ((TabbedPagerBinding3) fragment.getBinding()).lottieBanner;
                // When the binding has no lottieBanner view, nothing is loaded.
                if (view != null) {
                    // The listener is set before setAnimation, so a failure during that load
                    // reaches it.
                    view.setFailureListener(error -> AppLogger.error("GameConfettiFragment ----- " + error, new Object[0]));
                    // The same path serves as both the stream source and Lottie's cache key, so
                    // later loads can reuse the parsed animation.
                    view.setAnimation(getClass().getResourceAsStream("/resources/anim/luckymoney/game_confetti_lucky_money_banner.json"),
                            "/resources/anim/luckymoney/game_confetti_lucky_money_banner.json");
                }
            } catch (Exception e) {
                AppLogger.error("GameConfettiFragment ---lottieBannerLuckyMoney-- " + e, new Object[0]);
            }
        }

        return Unit.INSTANCE;
    }
}
