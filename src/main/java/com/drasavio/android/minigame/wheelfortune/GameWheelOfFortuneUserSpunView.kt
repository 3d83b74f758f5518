/*
 * A ConstraintLayout that inflates its binding into itself when constructed, and on detach from a
 * window calls h(null) on the held lifecycleOwner before the normal detach handling.
 */
package com.drasavio.android.minigame.wheelfortune

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.z1_2
import databinding.GameMiniWheelOfFortuneUserSpunViewBinding

class GameWheelOfFortuneUserSpunView(
        context: Context,
        attrs: AttributeSet?
) :ConstraintLayout(context, attrs) {
        var lifecycleOwner: z1_2? = null
        /**
         * Inflated with attach-to-root true, so the binding's views become children of this view.
         */
        val binding: GameMiniWheelOfFortuneUserSpunViewBinding =
                GameMiniWheelOfFortuneUserSpunViewBinding.inflate(LayoutInflater.from(context), this, true)

        override fun onDetachedFromWindow() {
                lifecycleOwner?.h(null)
                super.onDetachedFromWindow()
        }
}
