/*
 * Finishes a gift-opening sequence when the first Lottie animation ends. It hides that animation,
 * flips a result card into view with a scale-and-turn animation, starts a second Lottie asset and
 * fills in the reward text. Kind 0 serves the welcome gift on a CaptchaFragment with a
 * PaymentStatusBinding, as started by WelcomeGiftAnimationCoroutine; any other kind serves the
 * daily gift on a CampaignFragment with a LottieCardBinding. Because binding, fragment and model
 * are stored untyped and cast per kind, the caller must pass types that match the kind. Of the
 * listener callbacks, only onAnimationEnd does any work.
 */
package login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.android.model.DailyGiftOpenModel;
import com.drasavio.android.model.WelcomeGiftOpenModel;

import app.actions.MainViewModel;
import app.actions.RefreshCoroutine;
import app.base.BaseFragment2;
import app.base.BaseViewModel;
import app.campaign2.CampaignFragment;
import app.prefs.SharedPrefsStore;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.PaymentStatusBinding;
import app.ui.helpers.AppUtils;

public final class GiftOpenAnimationListener implements Animator.AnimatorListener {
    // 0: welcome gift, otherwise daily gift
    public final int kind;
    /**
     * Binding that owns the finished animation view; only that view is hidden through it, and
     * everything else is read from the fragment's own binding.
     */
    public final ViewDataBinding binding;
    public final BaseFragment2 fragment;
    /**
     * WelcomeGiftOpenModel for kind 0, DailyGiftOpenModel otherwise; it may be null.
     */
    public final Object model;

    public GiftOpenAnimationListener(ViewDataBinding viewDataBinding, BaseFragment2 baseFragment2, Object obj, int i) {
        this.kind = i;
        this.binding = viewDataBinding;
        this.fragment = baseFragment2;
        this.model = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                PaymentStatusBinding paymentStatusBinding = (PaymentStatusBinding) this.binding;
                paymentStatusBinding.successAnimation.setVisibility(View.GONE);
                CaptchaFragment captchaFragment = (CaptchaFragment) this.fragment;
                PaymentStatusBinding paymentStatusBinding2 = (PaymentStatusBinding) captchaFragment.getBinding();
                WelcomeGiftOpenModel welcomeGiftOpenModel = (WelcomeGiftOpenModel) this.model;
                // String.valueOf turns a missing model or amount into the text "null" instead of
                // throwing.
                String valueOf = String.valueOf(welcomeGiftOpenModel != null ? welcomeGiftOpenModel.getRewardAmount() : null);
                paymentStatusBinding2.titleText.setText(valueOf);
                View secondContainer = paymentStatusBinding2.secondContainer;
                // The card is made visible before its scale and rotation are preset.
                if (secondContainer.getVisibility() != View.VISIBLE) {
                    secondContainer.setVisibility(View.VISIBLE);
                }
                // The card starts at 8% of its size and turned a full 360 degrees, the same values
                // the animators begin from, so the first frame matches the preset state.
                secondContainer.setScaleX(0.08f);
                secondContainer.setScaleY(0.08f);
                secondContainer.setRotationY(360.0f);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(secondContainer, View.SCALE_X, new float[]{0.08f, 1.0f});
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(secondContainer, View.SCALE_Y, new float[]{0.08f, 1.0f});
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(secondContainer, View.ROTATION_Y, new float[]{360.0f, 0.0f});
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playTogether(new Animator[]{ofFloat, ofFloat2, ofFloat3});
                // The three animators run together for 616 ms; the overshoot interpolator with
                // tension 1.0 lets the scale pass 1.0 slightly before settling, while the turn
                // runs from 360 back to 0 degrees.
                animatorSet3.setInterpolator(new OvershootInterpolator(1.0f));
                animatorSet3.setDuration(616);
                animatorSet3.start();
                LottieAnimationView lottieAnimationView = paymentStatusBinding2.errorAnimation;
                lottieAnimationView.setVisibility(View.VISIBLE);
                // The errorAnimation view is reused here to play the reward asset; after it
                // starts, the first container and message are hidden and fourthIcon is shown.
                lottieAnimationView.setAnimation("bg_wg_toa_mo_qua.json");
                lottieAnimationView.playAnimation();
                paymentStatusBinding2.firstContainer.setVisibility(View.GONE);
                paymentStatusBinding2.messageText.setVisibility(View.GONE);
                paymentStatusBinding2.fourthIcon.setVisibility(View.VISIBLE);
                MainViewModel mainViewModel = captchaFragment.getMainViewModel();
                // The opening flag is cleared before the refresh is launched, so the refresh runs
                // with the gift no longer marked as opening.
                mainViewModel.isGiftOpening = false;
                BaseViewModel.launchInLifecycleScope(mainViewModel, mainViewModel, new RefreshCoroutine(mainViewModel, null));
                return;
            default:
                LottieCardBinding lottieCardBinding = (LottieCardBinding) this.binding;
                // Same reveal as the welcome path, applied to containerThird, with a different
                // asset played in lottieThird.
                lottieCardBinding.lottieFirst.setVisibility(View.GONE);
                CampaignFragment campaignFragment = (CampaignFragment) this.fragment;
                LottieCardBinding lottieCardBinding2 = (LottieCardBinding) campaignFragment.getBinding();
                View containerThird = lottieCardBinding2.containerThird;
                if (containerThird.getVisibility() != View.VISIBLE) {
                    containerThird.setVisibility(View.VISIBLE);
                }
                containerThird.setScaleX(0.08f);
                containerThird.setScaleY(0.08f);
                containerThird.setRotationY(360.0f);
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(containerThird, View.SCALE_X, new float[]{0.08f, 1.0f});
                ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(containerThird, View.SCALE_Y, new float[]{0.08f, 1.0f});
                ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(containerThird, View.ROTATION_Y, new float[]{360.0f, 0.0f});
                AnimatorSet animatorSet4 = new AnimatorSet();
                animatorSet4.playTogether(new Animator[]{ofFloat4, ofFloat5, ofFloat6});
                animatorSet4.setInterpolator(new OvershootInterpolator(1.0f));
                animatorSet4.setDuration(616);
                animatorSet4.start();
                LottieAnimationView lottieAnimationView2 = lottieCardBinding2.lottieThird;
                lottieAnimationView2.setVisibility(View.VISIBLE);
                lottieAnimationView2.setAnimation("ket_qua_2.json");
                lottieAnimationView2.playAnimation();
                DailyGiftOpenModel dailyGiftOpenModel = (DailyGiftOpenModel) this.model;
                String rewardAmount = dailyGiftOpenModel != null ? dailyGiftOpenModel.getRewardAmount() : null;
                // The rate is held as text and multiplied with the reward amount below.
                String str = campaignFragment.getViewModel().exchangeRateToken.getValue();
                TextView titleFirst = lottieCardBinding2.titleFirst;
                // The converted amount is used only when the reward amount and the rate are both
                // non-empty. For example, rate "2.5" and amount "4" give 10.0, which is rounded to
                // two decimals, formatted and prefixed with the stored currency symbol.
                if (rewardAmount != null && rewardAmount.length() > 0 && str.length() > 0) {
                    try {
                        String formattedAmount = AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * Double.parseDouble(rewardAmount)));
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(SharedPrefsStore.getCurrencySymbol());
                        sb2.append(formattedAmount);
                        titleFirst.setText(sb2.toString());
                    } catch (Exception e) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(dailyGiftOpenModel != null ? dailyGiftOpenModel.getRewardCurrency() : null);
                        sb3.append(dailyGiftOpenModel != null ? dailyGiftOpenModel.getRewardAmount() : null);
                        titleFirst.setText(sb3.toString());
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(dailyGiftOpenModel != null ? dailyGiftOpenModel.getRewardCurrency() : null);
                    sb.append(dailyGiftOpenModel != null ? dailyGiftOpenModel.getRewardAmount() : null);
                    titleFirst.setText(sb.toString());
                }
                if (dailyGiftOpenModel != null) {
                    Integer spinsRemaining = dailyGiftOpenModel.getSpinsRemaining();
                    // When the model reports zero spins left, the third title gets a fixed string
                    // resource and containerSecond is swapped for containerFirst. A null count or
                    // any other number leaves both containers as they are.
                    if (spinsRemaining != null && spinsRemaining.intValue() == 0) {
                        String string = campaignFragment.getString(2132018074);
                        lottieCardBinding2.titleThird.setText(string);
                        lottieCardBinding2.containerSecond.setVisibility(View.GONE);
                        lottieCardBinding2.containerFirst.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
        }
    }

    private final void onAnimationBegin(Animator animator) {
    }

    private final void onAnimationDone(Animator animator) {
    }

    private final void onAnimationHold(Animator animator) {
    }

    private final void onAnimationSettle(Animator animator) {
    }

    private final void onAnimationSkip(Animator animator) {
    }

    private final void onAnimationTick(Animator animator) {
    }
}
