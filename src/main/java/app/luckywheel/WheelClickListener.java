/*
 * Handles clicks on the lucky wheel result screen, with four behaviours chosen by action. Actions
 * 0 and 1 both reset the Rive wheel: 0 also hides the result overlay, and 1 also posts a delayed
 * task. Action 2 releases the sound and stops the celebration, then closes the fragment. Any other
 * value plays an animation on the content layout and hands off to LuckyWheelActionFunction with
 * action 0.
 */
package app.luckywheel;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.callbacks.AnimationCompletionListener;
import app.rive.runtime.kotlin.ChangedInput;
import app.rive.runtime.kotlin.RiveAnimationView;
import app.tasks.TaskDispatcher;
import app.ui.binding.HomeScreenBinding3;

public final class WheelClickListener implements View.OnClickListener {
    public final int action;
    public final BalanceFragment fragment;
    public final HomeScreenBinding3 binding;

    public WheelClickListener(BalanceFragment balanceFragment, HomeScreenBinding3 homeScreenBinding3, int i) {
        this.action = i;
        this.fragment = balanceFragment;
        this.binding = homeScreenBinding3;
    }

    /**
     * Sets the same fields as the other constructor, with the binding and fragment arguments in
     * the other order.
     */
    public WheelClickListener(HomeScreenBinding3 homeScreenBinding3, BalanceFragment balanceFragment, int i) {
        this.action = i;
        this.binding = homeScreenBinding3;
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment fragment = this.fragment;
        HomeScreenBinding3 binding = this.binding;
        switch (this.action) {
            case 0: {
                binding.resultOverlay.setVisibility(View.GONE);
                // Put the wheel back to its idle state.
                RiveAnimationView riveView = ((HomeScreenBinding3) fragment.getBinding()).riveView;
                // The Rive view comes from the fragment's binding and may be null, in which case
                // that step is skipped.
                if (riveView != null) {
                    riveView.setNumberState("state_machine", "gift_item", 10.0F);
                }
                RiveAnimationView riveView2 = ((HomeScreenBinding3) fragment.getBinding()).riveView;
                // Both inputs go in one setMultipleStates call: spin_input false and reset true.
                if (riveView2 != null) {
                    riveView2.setMultipleStates(new ChangedInput("state_machine", "spin_input", Boolean.FALSE, null),
                            new ChangedInput("state_machine", "reset", Boolean.TRUE, null));
                }
                break;
            }
            case 1: {
                RiveAnimationView riveView = ((HomeScreenBinding3) fragment.getBinding()).riveView;
                if (riveView != null) {
                    riveView.setNumberState("state_machine", "gift_item", 10.0F);
                }
                RiveAnimationView riveView2 = ((HomeScreenBinding3) fragment.getBinding()).riveView;
                if (riveView2 != null) {
                    riveView2.setMultipleStates(new ChangedInput("state_machine", "spin_input", Boolean.FALSE, null),
                            new ChangedInput("state_machine", "reset", Boolean.TRUE, null));
                }
                // TaskDispatcher runs on the main thread 200 ms after the reset inputs are set,
                // not at once, and receives the same binding.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(binding, 26), 200L);
                break;
            }
            case 2:
                // A failure while releasing the player or stopping the celebration is only
                // printed, so the dismissal below still happens.
                try {
                    MediaPlayer mediaPlayer = fragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    binding.celebrationView.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                fragment.dismissAllowingStateLoss();
                break;
            default: {
                View contentLayout = binding.contentLayout;
                LuckyWheelActionFunction wheelAction = new LuckyWheelActionFunction(fragment, 0);
                Animation animation = AnimationUtils.loadAnimation(contentLayout.getContext(), 2130772049);
                // The listener is attached before startAnimation, so its callbacks are in place
                // from the first frame.
                animation.setAnimationListener(new AnimationCompletionListener(contentLayout, wheelAction, 0));
                contentLayout.startAnimation(animation);
                break;
            }
        }
    }
}
