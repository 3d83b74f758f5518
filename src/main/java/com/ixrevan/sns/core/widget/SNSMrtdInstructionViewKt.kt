/*
 * Builds the `Animator` objects for the instruction view, as extensions on `Config` so they read
 * its views and parent size. Move-in animators slide the phone, together with the NFC icon, or the
 * document from its current translation toward a point near the parent's center. They scale the
 * 1500 ms duration by the share of the way left. Move-out animators go from that point back to
 * zero translation. Icon animators fade alpha over 300 ms, and the fade-in variants swap the
 * drawable and step state as the fade starts. `cancelRecursively` stops an animator and every
 * nested child.
 */
@file:JvmName("SNSMrtdInstructionViewKt")

package com.ixrevan.sns.core.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import kotlin.math.sqrt

// Translation that centers the phone in the parent, shifted by a fraction of the phone size.
private fun Config.phoneTargetX(offsetPercent: Float): Float {
    // Example: `parentWidth` 1000, phone width 200 and `phone.left` 100 give (1000-200)/2 - 100 =
    // 300. With `offsetPercent` 0.1 the result is 300 + 20 = 320.
    val center = (parentWidth - phone.width) / 2f - phone.left.toFloat()
    return center + phone.width * offsetPercent
}

private fun Config.phoneTargetY(offsetPercent: Float): Float {
    // Same computation on the vertical axis, using `top` and `height` against `parentHeight`.
    val center = (parentHeight - phone.height) / 2f - phone.top.toFloat()
    return center + phone.height * offsetPercent
}

// Translation that centers the document in the parent, shifted by a fraction of the document size.
private fun Config.documentTargetX(offsetPercent: Float): Float {
    // Same centering as the phone helpers, applied to the document view.
    val center = (parentWidth - document.width) / 2f - document.left.toFloat()
    return center + document.width * offsetPercent
}

private fun Config.documentTargetY(offsetPercent: Float): Float {
    val center = (parentHeight - document.height) / 2f - document.top.toFloat()
    return center + document.height * offsetPercent
}

/**
 * The icon gets the same target translation as the phone, so both end at the same offset. Starting
 * from the current translations means a view already part-way there travels only the rest.
 */
internal fun Config.phoneMoveIn(offsetXPercent: Float, offsetYPercent: Float): Animator {
    val tx = phoneTargetX(offsetXPercent)
    val ty = phoneTargetY(offsetYPercent)
    val startX = phone.translationX
    val startY = phone.translationY
    // Example: target (60, 80) and start (30, 40) give a factor of 1 - 50/100 = 0.5, so the
    // duration is 750 ms. From zero translation the full 1500 ms is used.
    val duration = (1500L * getDurationFactor(tx, ty, startX, startY)).toLong()
    return AnimatorSet().apply {
        // The set waits 400 ms, then runs all four child animators together.
        startDelay = 400
        playTogether(
            ObjectAnimator.ofFloat(phone, "translationX", startX, tx),
            ObjectAnimator.ofFloat(phone, "translationY", startY, ty),
            ObjectAnimator.ofFloat(
                icon,
                "translationX",
                icon.translationX,
                tx
            ),
            ObjectAnimator.ofFloat(
                icon,
                "translationY",
                icon.translationY,
                ty
            )
        )
        this@apply.duration = duration
    }
}

/**
 * Starts from the computed target, not the current translation, so the phone and icon jump to that
 * point and then slide back to their laid-out positions over a fixed 1500 ms.
 */
internal fun Config.phoneMoveOut(offsetXPercent: Float, offsetYPercent: Float): Animator {
    val tx = phoneTargetX(offsetXPercent)
    val ty = phoneTargetY(offsetYPercent)
    return AnimatorSet().apply {
        startDelay = 400
        duration = 1500
        playTogether(
            ObjectAnimator.ofFloat(phone, "translationX", tx, 0f),
            ObjectAnimator.ofFloat(phone, "translationY", ty, 0f),
            ObjectAnimator.ofFloat(icon, "translationX", tx, 0f),
            ObjectAnimator.ofFloat(icon, "translationY", ty, 0f)
        )
    }
}

/**
 * Same path and duration scaling as `phoneMoveIn`, for the document alone. The icon is not moved.
 */
internal fun Config.documentMoveIn(offsetXPercent: Float, offsetYPercent: Float): Animator {
    val tx = documentTargetX(offsetXPercent)
    val ty = documentTargetY(offsetYPercent)
    val startX = document.translationX
    val startY = document.translationY
    val duration = (1500L * getDurationFactor(tx, ty, startX, startY)).toLong()
    return AnimatorSet().apply {
        startDelay = 400
        playTogether(
            ObjectAnimator.ofFloat(document, "translationX", startX, tx),
            ObjectAnimator.ofFloat(document, "translationY", startY, ty)
        )
        this@apply.duration = duration
    }
}

/**
 * Like `phoneMoveOut`: the document jumps to the target point, then returns to zero translation
 * over 1500 ms after the 400 ms delay.
 */
internal fun Config.documentMoveOut(offsetXPercent: Float, offsetYPercent: Float): Animator {
    val tx = documentTargetX(offsetXPercent)
    val ty = documentTargetY(offsetYPercent)
    return AnimatorSet().apply {
        startDelay = 400
        duration = 1500
        playTogether(
            ObjectAnimator.ofFloat(document, "translationX", tx, 0f),
            ObjectAnimator.ofFloat(document, "translationY", ty, 0f)
        )
    }
}

internal fun Config.iconFadeOut(): Animator {
    return ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f)
        .apply { duration = 300 }
}

private fun Config.iconFadeIn(): Animator {
    return ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f)
        .apply { duration = 300 }
}

internal fun Config.iconBlink(): Animator {
    return AnimatorSet().apply {
        // Fades out, then back in, taking 600 ms in total.
        playSequentially(iconFadeOut(), iconFadeIn())
    }
}

internal fun Config.iconDefaultAndFadeIn(): Animator {
    // The drawable and step state are swapped in `onAnimationStart`, so the change happens as the
    // icon begins fading in from alpha 0.
    return iconFadeIn().apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                icon.setImageDrawable(iconDrawable)
                icon.setSnsStepState(SNSStepState.INIT)
            }
        })
    }
}

internal fun Config.iconProgressAndFadeIn(): Animator {
    // Uses the plain NFC drawable with the `PROCESSING` step state.
    return iconFadeIn().apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                icon.setImageDrawable(iconDrawable)
                icon.setSnsStepState(SNSStepState.PROCESSING)
            }
        })
    }
}

internal fun Config.iconSuccessAndFadeIn(): Animator {
    // Shows the success drawable but keeps the `PROCESSING` step state, like the progress variant.
    return iconFadeIn().apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                icon.setImageDrawable(iconSuccessDrawable)
                icon.setSnsStepState(SNSStepState.PROCESSING)
            }
        })
    }
}

// Share of the distance to the target that is still left, used to scale the duration.
private fun getDurationFactor(dx: Float, dy: Float, sx: Float, sy: Float): Float {
    // `md` is the length of the target translation vector. When it is zero the factor is 0, which
    // gives a move-in duration of 0 and avoids dividing by zero.
    val md = sqrt(dx * dx + dy * dy)
    return if (md > 0f) {
        1.0f - sqrt(sx * sx + sy * sy) / md
    } else {
        0f
    }
}

internal fun Animator.cancelRecursively() {
    // Cancels this animator, then descends into the children of any `AnimatorSet`, so nested sets
    // are cancelled at every depth.
    cancel()
    (this as? AnimatorSet)?.childAnimations?.forEach { it.cancelRecursively() }
}
