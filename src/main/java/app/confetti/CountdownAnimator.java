/*
 * Counts down 3.2 seconds with a one-second tick, showing 2 and then 1 in the question text view,
 * each with a scale-up animation, and hides that view when the timer finishes.
 */
package app.confetti;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.ScaleAnimation;

import app.ui.binding.GameConfettiBinding3;

public final class CountdownAnimator extends CountDownTimer {
    public final GameConfettiBinding3 binding;

    public CountdownAnimator(GameConfettiBinding3 binding) {
        super(3200L, 1000L);
        this.binding = binding;
    }

    @Override
    public final void onFinish() {
        this.binding.getQuestionTextView().setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long milliseconds) {
        // Integer division rounds down: about 3200 ms left gives 3 and about 200 ms gives 0, and
        // both are skipped, so only 2 and 1 are shown.
        int count = (int) (milliseconds / 1000);
        if (count != 0 && count != 3) {
            GameConfettiBinding3 binding = this.binding;
            binding.getQuestionTextView().setText(String.valueOf(count));
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, 1, 0.5f, 1, 0.5f);
            // 0x17c is 380 ms, well inside the one-second tick, so each animation ends before the
            // next number appears.
            animation.setDuration(0x17cL);
            binding.getQuestionTextView().startAnimation(animation);
        }
    }
}
