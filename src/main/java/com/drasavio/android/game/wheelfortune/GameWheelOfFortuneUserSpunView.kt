/*
 * A constraint layout that inflates its own layout into itself and holds an optional coroutine
 * Job. The job is cancelled when the view is detached, so whoever launches work for this view must
 * store it in subscription.
 */
package com.drasavio.android.game.wheelfortune

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Job
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChannelItemBinding7
import com.drasavio.android.R

class GameWheelOfFortuneUserSpunView(
        context: Context,
        attrs: AttributeSet?
) :
        ConstraintLayout(
                context,
                attrs
        ) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child during construction.
     */
    val binding: ChannelItemBinding7 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_mini_wheel_of_fortune_user_spun_view,
            this,
            true)

    var subscription: Job? = null

    override fun onDetachedFromWindow() {
        // A null subscription means there is nothing to cancel.
        subscription?.cancel(null)
        super.onDetachedFromWindow()
    }
}
