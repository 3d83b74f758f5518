/*
 * Restarts its animator on each end while looping, unless a pending action is set, which runs once
 * instead and is then cleared.
 */
package com.ixrevan.sns.core.widget

import android.animation.Animator

internal class Listener(private val animator: Animator, private var isLooping: Boolean): Animator.AnimatorListener {

    private var doOnEnd: (() -> Unit)? = null

    init {
        animator.addListener(this)
    }

    fun setDoOnEnd(doOnEnd: () -> Unit) {
        this.doOnEnd = doOnEnd
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val doOnEnd = doOnEnd
        if (doOnEnd != null) {
            doOnEnd.invoke()
            this.doOnEnd = null
        } else if (isLooping) {
            animation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Detaching stops restarts, so a cancelled animator is not started again by this listener.
        isLooping = false
        animation.removeListener(this)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
