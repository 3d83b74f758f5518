/*
 * Builds a lucky-wheel view by inflating a fixed layout into itself and keeping references to its
 * pie, pointer and container views. Its setters only store a rotation listener, a target listener
 * and a text colour for wheel items in fields.
 */
package com.drasavio.commoncomponents.luckywheel

import app.luckywheel.WheelItem
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import androidx.core.content.ContextCompat

class WheelLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val items: ArrayList<WheelItem> = ArrayList()
    val highlights: ArrayList<WheelItem> = ArrayList()

    var rotationListener: OnRotationListener? = null
    private var wheelListener: OnLuckyWheelReachTheTarget? = null

    /**
     * This defaults to the white colour resource until setWheelItemTextColor replaces it.
     */
    private var wheelItemTextColor: Int = ContextCompat.getColor(context, R.color.white)

    val pieView: PieView
    val pointerView: View
    val container: ConstraintLayout

    init {
        // Inflation must come before the lookups below, and the layout must contain these ids,
        // because assigning a missing view to these non-null properties throws.
        inflate(context, R.layout.wheel_layout_constraint, this)
        pieView = findViewById(R.id.pie_view)
        pointerView = findViewById(R.id.pointer)
        container = findViewById(R.id.container)
    }

    fun setOnRotationListener(onRotationListener: OnRotationListener?) {
        rotationListener = onRotationListener
    }

    fun setWheelItemTextColor(textColor: Int) {
        wheelItemTextColor = textColor
    }

    fun setWheelListener(onLuckyWheelReachTheTarget: OnLuckyWheelReachTheTarget?) {
        wheelListener = onLuckyWheelReachTheTarget
    }

}
