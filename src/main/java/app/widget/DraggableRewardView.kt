package app.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.action.TouchHandler
import app.prefs.SharedPrefsStore

/**
 * The lucky-wheel reward button that BaseActivity lays over its content: it shows the stored reward
 * (KEY_LUCKY_WHEEL_REWARD_USDT), is dragged and tapped through TouchHandler kind 3, snaps to the
 * nearest side and keeps its place for the next screen.
 */
class DraggableRewardView(context: Context) : AppCompatTextView(context) {

    var onClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    // Where the current touch started (raw screen coordinates) and where the view was then.
    var startX = 0f
    var startY = 0f
    var lastX = 0f
    var lastY = 0f

    init {
        gravity = Gravity.CENTER
        setPadding(24, 16, 24, 16)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28))
        updateRewardText()
        setOnTouchListener(TouchHandler(this, 3))
    }

    fun updateRewardText() {
        text = SharedPrefsStore.getValue("KEY_LUCKY_WHEEL_REWARD_USDT", "")
    }

    /** Called once the first layout has given the view and its parent a size. */
    fun onPostLayoutReady() {
        restorePosition()
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(200).start()
    }

    fun savePosition(v: View, x: Float) {
        savedX = x
        savedY = v.y
    }

    fun restorePosition() {
        val parent = parent as? View ?: return
        if (savedX < 0f) {
            savedX = (parent.width - width).toFloat()
            savedY = parent.height * 2f / 3
        }
        x = savedX.coerceIn(0f, maxOf(0f, (parent.width - width).toFloat()))
        y = savedY.coerceIn(0f, maxOf(0f, (parent.height - height).toFloat()))
    }

    fun snapToEdge() {
        val parent = parent as? View ?: return
        val edge = if (x + width / 2f < parent.width / 2f) 0f else (parent.width - width).toFloat()
        x = edge
        savePosition(this, edge)
    }

    companion object {
        // Shared by every activity's overlay, so the button stays where the user left it.
        private var savedX = -1f
        private var savedY = 0f
    }
}
