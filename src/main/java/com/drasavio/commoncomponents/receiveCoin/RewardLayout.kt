package com.drasavio.commoncomponents.receiveCoin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drasavio.commoncomponents.R
import gift.GiftAdapter
import gift.GiftModel

/**
 * Shows incoming gifts in a few stacked rows, bound and animated by its GiftAdapter. A gift that the
 * adapter finds the same as a showing one counts that row up; others take a free row, or wait in
 * order until a row frees. A row leaves with the adapter's out-animation once SHOW_MILLIS pass
 * without a new batch.
 */
class RewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The row item's state, kept in its tag. */
    class Cell(val model: GiftModel, var shownAt: Long) {
        var leaving = false
    }

    private var giftAdapter: GiftAdapter? = null
    private val waiting = ArrayDeque<GiftModel>()
    private val handler = Handler(Looper.getMainLooper())
    private val expiryCheck = Runnable { checkExpired() }

    init {
        orientation = VERTICAL
        repeat(MAX_ROWS) { addView(FrameLayout(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    }

    fun setGiftAdapter(adapter: GiftAdapter) {
        giftAdapter = adapter
    }

    fun addGift(model: GiftModel) {
        val adapter = giftAdapter ?: return
        for (i in 0 until childCount) {
            val item = (getChildAt(i) as FrameLayout).getChildAt(0) ?: continue
            val cell = item.tag as Cell
            if (!cell.leaving && adapter.isSameGift(cell.model, model)) {
                cell.model.serialSize = model.serialSize
                adapter.animateCount(item, cell.model)
                cell.shownAt = System.currentTimeMillis()
                return
            }
        }
        val row = (0 until childCount).map { getChildAt(it) as FrameLayout }.firstOrNull { it.childCount == 0 }
        if (row == null) {
            waiting.addLast(model)
            return
        }
        val shown = adapter.copyModel(model) ?: model
        val item = LayoutInflater.from(context).inflate(R.layout.reward_gift_item, row, false)
        item.tag = Cell(shown, System.currentTimeMillis())
        adapter.bindView(item, shown)
        row.addView(item)
        adapter.animateIn(item)
        handler.removeCallbacks(expiryCheck)
        handler.postDelayed(expiryCheck, CHECK_MILLIS)
    }

    private fun checkExpired() {
        val adapter = giftAdapter ?: return
        var showing = false
        for (i in 0 until childCount) {
            val row = getChildAt(i) as FrameLayout
            val item = row.getChildAt(0) ?: continue
            showing = true
            val cell = item.tag as Cell
            if (cell.leaving || System.currentTimeMillis() - cell.shownAt < SHOW_MILLIS) continue
            cell.leaving = true
            val out = adapter.playGiftAnimation(cell.model)
            out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    handler.post { removeItem(row, item) }
                }
            })
            item.startAnimation(out)
        }
        if (showing) handler.postDelayed(expiryCheck, CHECK_MILLIS)
    }

    private fun removeItem(row: FrameLayout, item: View) {
        row.removeView(item)
        waiting.removeFirstOrNull()?.let { addGift(it) }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(expiryCheck)
        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_ROWS = 2
        const val SHOW_MILLIS = 3000L
        const val CHECK_MILLIS = 500L

        /** Hands a gift that waited for the layout to it. */
        @JvmStatic
        fun deliverReward(host: RewardLayout, reward: GiftModel) = host.addGift(reward)

        /** The activity the layout shows in, or null once it has none. */
        @JvmStatic
        fun getHostActivity(layout: RewardLayout): Activity? {
            var context: Context? = layout.context
            while (context is ContextWrapper) {
                if (context is Activity) return if (context.isFinishing) null else context
                context = context.baseContext
            }
            return null
        }
    }
}
