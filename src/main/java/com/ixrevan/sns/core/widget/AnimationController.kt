/*
 * Animates the phone, document and icon views through three states, using animators obtained from
 * calls on Config. setAnimationState builds an AnimatorSet for the requested state and passes it
 * to startNewAnimationAtTheEnd. That method either starts the set at once or defers it until the
 * animator watched by currentLoopingListener ends. The three current fields are replaced together
 * only when a new animation actually starts, and cancel clears all of them.
 */
package com.ixrevan.sns.core.widget

import android.animation.Animator
import android.animation.AnimatorSet

import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.State
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.State.INITIAL
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.State.PROGRESS
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.State.SUCCESS
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.Type.Card
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView.Type.Other

internal class AnimationController(
    private val config: Config,
) {

    /**
     * Changes only when the new animator starts, so while a change is deferred this still holds
     * the previous state.
     */
    private var currentState: State? = null
    private var currentAnimator: Animator? = null
    /**
     * Its animator's end gates the next state change; null lets the next state start at once.
     */
    private var currentLoopingListener: Listener? = null

    fun cancel() {
        currentState = null
        currentAnimator?.cancelRecursively()
        currentAnimator = null
        currentLoopingListener = null
    }

    fun setAnimationState(newState: State) {
        // A deferred state is not yet current, so asking for it again re-queues it rather than
        // returning here.
        if (currentState == newState)
            return

        when (newState) {
            INITIAL -> {
                val newAnimator = AnimatorSet().apply {
                    playTogether(getPhoneMoveIn(), getDocumentMoveIn())
                }

                // Non-looping and attached only to the move-in, so a later state waits for phone
                // and document to arrive, not for the whole cycle.
                val newLoopingListener = Listener(newAnimator, isLooping = false)

                val newAnimatorReversed = AnimatorSet().apply {
                    playTogether(getPhoneMoveOut(), getDocumentMoveOut())
                }

                // While a looping animation is running, play the move out/in loop together with the icon fade-in.
                val newAnimatorLooping: AnimatorSet =
                    if (currentLoopingListener != null) {
                        val moveOutAndIn = AnimatorSet().apply {
                            playSequentially(newAnimatorReversed, newAnimator)
                        }
                        // The Listener init attaches it to moveOutAndIn, so this discarded
                        // instance still restarts the out-and-in move each time it ends.
                        Listener(moveOutAndIn, isLooping = true)
                        AnimatorSet().apply {
                            playTogether(config.iconDefaultAndFadeIn(), moveOutAndIn)
                        }
                    } else {
                        // With nothing looping before, the sequence is move in, then move out,
                        // repeated by the attached looping listener.
                        AnimatorSet().apply {
                            playSequentially(newAnimator, newAnimatorReversed)
                        }.also { Listener(it, isLooping = true) }
                    }

                startNewAnimationAtTheEnd(newState, newAnimatorLooping, newLoopingListener)
            }
            PROGRESS -> {
                val newAnimator = AnimatorSet().apply {
                    playTogether(
                        getPhoneMoveIn().apply {
                            // Example: a 400 ms move-in becomes 200 ms with no delay.
                            startDelay = 0L
                            duration /= 2
                        },
                        getDocumentMoveIn().apply {
                            startDelay = 0L
                            duration /= 2
                        },
                    )
                }

                val iconFadeOut = config.iconFadeOut()
                val iconProgressAndFadeIn = config.iconProgressAndFadeIn()
                val iconBlink = config.iconBlink()
                // Only the blink repeats; the move-in, fade-out and progress fade-in play once
                // before it.
                val newLoopingListener = Listener(iconBlink, isLooping = true)

                val newAnimationLooping = AnimatorSet().apply {
                    playSequentially(newAnimator, iconFadeOut, iconProgressAndFadeIn, iconBlink)
                }

                // Does not wait for the current loop; the running animator is cancelled when the
                // new one starts.
                startNewAnimationImmediately(newState, newAnimationLooping, newLoopingListener)
            }
            SUCCESS -> {
                // Waits for the watched animator to end, then plays the success icon once; no
                // listener is stored, so any later state starts at once.
                startNewAnimationAtTheEnd(newState, config.iconSuccessAndFadeIn(), newLoopingListener = null)
            }
        }
    }

    /**
     * setDoOnEnd overwrites an earlier pending action, so only the latest requested state runs
     * when the watched animator ends.
     */
    private fun startNewAnimationAtTheEnd(
        newState: State,
        newAnimator: Animator,
        newLoopingListener: Listener?,
    ) {
        // cancel() stops the old animator and clears all fields before the new ones are stored and
        // started.
        val startNewState = {
            cancel()
            currentState = newState
            currentAnimator = newAnimator
            currentLoopingListener = newLoopingListener
            newAnimator.start()
        }

        // Wait for the current looping animation to end before starting the new one.
        currentLoopingListener?.setDoOnEnd(startNewState) ?: startNewState()
    }

    private fun startNewAnimationImmediately(
        newState: State,
        newAnimator: Animator,
        newLoopingListener: Listener,
    ) {
        // Clearing the listener makes startNewAnimationAtTheEnd take its immediate branch.
        currentLoopingListener = null
        startNewAnimationAtTheEnd(newState, newAnimator, newLoopingListener)
    }

    /**
     * In these four helpers Card and Other pass different second values, and the first is always
     * 0f.
     */
    private fun getPhoneMoveIn(): Animator = when (config.type) {
        Card -> config.phoneMoveIn(0f, 0.2f)
        Other -> config.phoneMoveIn(0f, 0.42f)
    }

    private fun getPhoneMoveOut(): Animator = when (config.type) {
        Card -> {
            config.phoneMoveOut(0f, 0.2f)
        }
        Other -> {
            config.phoneMoveOut(0f, 0.42f)
        }
    }

    private fun getDocumentMoveIn(): Animator = when (config.type) {
        Card -> config.documentMoveIn(0f, -0.1f)
        Other -> config.documentMoveIn(0f, 0f)
    }

    private fun getDocumentMoveOut(): Animator = when (config.type) {
        Card -> config.documentMoveOut(0f, -0.1f)
        Other -> config.documentMoveOut(0f, 0f)
    }
}
