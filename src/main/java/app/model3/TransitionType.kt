package app.model3

import com.drasavio.android.R

/**
 * How an activity comes in and goes out: enter holds the animations passed to
 * overridePendingTransition when it opens, exit those when it finishes. NONE keeps the system
 * default.
 */
enum class TransitionType(val enter: ScreenAnimation, val exit: ScreenAnimation) {
    NONE(ScreenAnimation(0, 0), ScreenAnimation(0, 0)),
    FADE(ScreenAnimation(R.anim.fade_in, 0), ScreenAnimation(0, R.anim.anim_fade_out)),
    SLIDE_LEFT(
        ScreenAnimation(R.anim.slide_in_right, R.anim.slide_out_left),
        ScreenAnimation(R.anim.slide_in_left, R.anim.slide_out_right)
    ),
    SLIDE_UP(ScreenAnimation(R.anim.slide_in_up, 0), ScreenAnimation(0, R.anim.slide_out_down)),
    SLIDE_UP_FAST(ScreenAnimation(R.anim.slide_in_up, 0), ScreenAnimation(0, R.anim.slide_out_down));

    /** The incoming and outgoing activity's animations, 0 meaning none. */
    class ScreenAnimation(val enterAnim: Int, val exitAnim: Int)
}
