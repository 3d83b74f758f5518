/*
 * Coroutine body that shows or hides the welcome-gift banner in sideContainerFour based on an
 * emitted status. A null status hides the container. A non-null status leads to a check of the
 * channel view model's current notification state. The banner is shown only when that state
 * exists, is unclaimed and has no dispatched reward. Showing it means a looping Lottie animation
 * plays, a drag touch listener is attached, and a CaptchaFragment opens in the child fragment
 * manager. Any early exit leaves the container's visibility as it was.
 */
package app.feed7;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.android.model.WelcomeGiftMyStatusModel;

import login.CaptchaFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.helpers.AppUtils;

import app.ui.binding.VideoFeedBindingBase;

public final class WelcomeGiftBannerCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewerHomeFragment fragment;
    /**
     * The emitted value. invokeSuspend uses it only to choose between hiding the banner and
     * running the checks on the view model's state.
     */
    public Object status;

    public WelcomeGiftBannerCollector(ViewerHomeFragment viewerHomeFragment, Continuation completion) {
        super(2, completion);
        this.fragment = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object status, Continuation completion) {
        WelcomeGiftBannerCollector collector = new WelcomeGiftBannerCollector(fragment, completion);
        collector.status = status;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WelcomeGiftBannerCollector) create((WelcomeGiftMyStatusModel)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WelcomeGiftMyStatusModel welcomeGiftMyStatusModel = (WelcomeGiftMyStatusModel)status;
        final ViewerHomeFragment viewerHomeFragment = fragment;
        if (welcomeGiftMyStatusModel != null) {
            int i = ViewerHomeFragment.DEFAULT_POSITION;
            // The checks read the view model's current notification state, not the emitted status.
            // A null state exits without showing or hiding anything.
            WelcomeGiftMyStatusModel welcomeGiftMyStatusModel2 = (WelcomeGiftMyStatusModel) viewerHomeFragment.getChannelViewModel().getNotificationState().getValue();
            if (welcomeGiftMyStatusModel2 == null) {
                return Unit.INSTANCE;
            }
            // A null claimedAt, or one equal to 0, counts as unclaimed. Any other value, for
            // example 42, returns early.
            if (welcomeGiftMyStatusModel2.getClaimedAt() != null) {
                Long claimedAt = welcomeGiftMyStatusModel2.getClaimedAt();
                if (claimedAt == null || claimedAt.longValue() != 0) {
                    return Unit.INSTANCE;
                }
            }
            // Exits when toBooleanOrFalse reports the reward as dispatched.
            if (AppUtils.toBooleanOrFalse(welcomeGiftMyStatusModel2.getUserRewardDispatched())) {
                return Unit.INSTANCE;
            }
            final VideoFeedBindingBase homeFragmentBinding = (VideoFeedBindingBase) viewerHomeFragment.getBinding2();

            homeFragmentBinding.sideContainerFour.setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView = homeFragmentBinding.liveAnimation;
            lottieAnimationView.setAnimation("banner_wg.json");
            // The animation repeats 1000 times after its first play instead of looping without
            // end.
            lottieAnimationView.setRepeatCount(1000);
            lottieAnimationView.playAnimation();

            View findViewByPath = ((VideoFeedBindingBase) viewerHomeFragment.getBinding2()).sideContainerFour;
            if (findViewByPath != null) {
                // setOnTouchListener replaces any earlier listener. A repeat emission therefore
                // leaves one drag listener, not a stack of them.
                findViewByPath.setOnTouchListener(new DraggableTouchListener(viewerHomeFragment, 2));
            }
            // A new CaptchaFragment is shown on every emission that passes all the checks.
            new CaptchaFragment().show(viewerHomeFragment.getChildFragmentManager());
        } else {
            ((VideoFeedBindingBase) viewerHomeFragment.getBinding2()).sideContainerFour.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
