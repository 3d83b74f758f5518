package views

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

/** Shows [value] in the text view: a (text, argument) pair shows its text. */
fun TextView.showText(value: Any?) {
    text = if (value is Pair<*, *>) value.first?.toString() else value?.toString()
}

/** Slides the view down out of sight over 400 ms, then hides it. */
fun View.slideOut() {
    val animation = TranslateAnimation(0f, 0f, 0f, height.toFloat())
    animation.duration = 400L
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationRepeat(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }
    })
    startAnimation(animation)
}
