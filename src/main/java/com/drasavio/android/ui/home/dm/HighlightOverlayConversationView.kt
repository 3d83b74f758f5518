package com.drasavio.android.ui.home.dm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A view that shows a semi-transparent overlay with a transparent "hole"
 * that matches exactly the position/size of the selected message view.
 */
class HighlightOverlayConversationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * The rect that describes where the highlight (transparent area) is shown.
     * If null, nothing is drawn.
     */
    private var highlightRect: RectF? = null

    /**
     * Paint used to draw the overlay.
     * Use a color with some alpha for the semi-transparent background.
     */
    private val overlayPaint = Paint().apply {
        // Black with ~40% opacity:
        color = 0xFF000000.toInt()
        // Alpha is set after color because assigning color also replaces alpha; 100/255 is about
        // 39% opacity.
        alpha = 100
        style = Paint.Style.FILL
    }

    /**
     * Places the transparent hole over the given view and shows the overlay.
     */
    fun highlightView(view: View) {
        val overlayLoc = IntArray(2)
        view.getLocationOnScreen(overlayLoc)

        val myLoc = IntArray(2)
        this.getLocationOnScreen(myLoc)
        // Both locations are screen coordinates, so subtracting this view's own gives the hole in
        // local coordinates; it stays stale if the target moves until this is called again.
        val left = overlayLoc[0] - myLoc[0]
        val top = overlayLoc[1] - myLoc[1]
        val right = left + view.width
        val bottom = top + view.height

        highlightRect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

        // Ensure overlay is visible
        this.visibility = VISIBLE
        // Needed because changing highlightRect alone does not trigger onDraw when the view is
        // already visible.
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only draw the overlay if a highlightRect is set
        val rect = highlightRect ?: return

        // Create a path for the entire overlay
        val path = Path()

        // 1) Add a rect covering the entire view
        path.addRect(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            Path.Direction.CW
        )

        // 2) Add the highlited rect in the opposite direction,
        //    thus subtracting it from the overlay path
        path.addRoundRect(rect, 0f, 0f, Path.Direction.CCW)


        // 3) Use EVEN_ODD fill type to create the "hole"
        path.fillType = Path.FillType.EVEN_ODD

        // Finally, draw the path onto the canvas with overlayPaint
        canvas.drawPath(path, overlayPaint)
    }
}
