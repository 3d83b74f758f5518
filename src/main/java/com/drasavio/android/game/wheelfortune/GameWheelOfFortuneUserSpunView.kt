package com.drasavio.android.game.wheelfortune

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Job
import databinding.ChannelItemLayoutBinding

class GameWheelOfFortuneUserSpunView(
        context: Context,
        attrs: AttributeSet?
) :
        ConstraintLayout(
                context,
                attrs
        ) {

    /**
     * Inflated straight into this layout, so the binding's views are children of this view.
     */
    val binding: ChannelItemLayoutBinding = ChannelItemLayoutBinding.inflate(LayoutInflater.from(context),
            this,
            true)

    var subscription: Job? = null

    override fun onDetachedFromWindow() {
        // Cancelled before detach so a running job stops updating views that are leaving the
        // window.
        subscription?.cancel(null)
        super.onDetachedFromWindow()
    }
}
