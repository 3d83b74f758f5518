/*
 * Builds a rounded outline for a view. When radius is set, all four corners are rounded. Otherwise
 * a single corner radius is chosen, and the rounded rectangle is pushed past one or two edges of
 * the view by that radius, so the unwanted rounded corners fall outside the view's bounds. The
 * side and corner flags are computed once in the constructor, and getOutline applies the first
 * case that matches.
 */
package app.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(
    private val radius: Float?,
    private val topLeftRadius: Float?,
    private val topRightRadius: Float?,
    private val bottomLeftRadius: Float?,
    private val bottomRightRadius: Float?
) : ViewOutlineProvider() {

    /**
     * A side counts as uniform only when both of its corner radii are set and equal. For example,
     * topLeft 8 with topRight null is not uniform.
     */
    private val hasUniformTop =
        topLeftRadius != null && topLeftRadius == topRightRadius

    private val hasUniformRight =
        topRightRadius != null && topRightRadius == bottomRightRadius

    private val hasUniformBottom =
        bottomLeftRadius != null && bottomLeftRadius == bottomRightRadius

    private val hasUniformLeft =
        topLeftRadius != null && topLeftRadius == bottomLeftRadius

    /**
     * These single-corner flags are the fallback when no side has two equal radii.
     */
    private val hasTopLeft = topLeftRadius != null
    private val hasTopRight = topRightRadius != null
    private val hasBottomRight = bottomRightRadius != null
    private val hasBottomLeft = bottomLeftRadius != null

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height

        // A non-null radius takes precedence, and any per-corner radii are ignored.
        if (radius != null) {
            outline.setRoundRect(0, 0, width, height, radius)
            return
        }

        // Only one radius is used: the first non-null one in the order top-left, top-right,
        // bottom-left, bottom-right. With top-left 8 and top-right 16, 8 is used and no side
        // counts as uniform. If all are null this gives 0f, no branch below matches, and the
        // outline is not set.
        val outlineRadius =
            topLeftRadius
                ?: topRightRadius
                ?: bottomLeftRadius
                ?: bottomRightRadius
                ?: 0f

        // The checks run in this order: top, bottom, left, right, then top-left, bottom-left,
        // top-right, bottom-right. The radius is truncated to whole pixels for the offsets, so 8.5
        // shifts the edge by 8.
        when {
            hasUniformTop -> {
                // For example, width 100, height 50 and radius 8 give a rect of (0,0,100,58), so
                // the bottom corners lie 8 px below the view and only the top corners appear
                // rounded.
                outline.setRoundRect(
                    0,
                    0,
                    width,
                    height + outlineRadius.toInt(),
                    outlineRadius
                )
            }

            // The rect starts above the view, so only the bottom corners appear rounded.
            hasUniformBottom -> {
                outline.setRoundRect(
                    0,
                    -outlineRadius.toInt(),
                    width,
                    height,
                    outlineRadius
                )
            }

            hasUniformLeft -> {
                outline.setRoundRect(
                    0,
                    0,
                    width + outlineRadius.toInt(),
                    height,
                    outlineRadius
                )
            }

            hasUniformRight -> {
                outline.setRoundRect(
                    -outlineRadius.toInt(),
                    0,
                    width,
                    height,
                    outlineRadius
                )
            }

            // The rect is extended to the right and downward, so three of its corners lie outside
            // the view and only the top-left corner stays rounded.
            hasTopLeft -> {
                outline.setRoundRect(
                    0,
                    0,
                    width + outlineRadius.toInt(),
                    height + outlineRadius.toInt(),
                    outlineRadius
                )
            }

            hasBottomLeft -> {
                outline.setRoundRect(
                    0,
                    -outlineRadius.toInt(),
                    width + outlineRadius.toInt(),
                    height,
                    outlineRadius
                )
            }

            hasTopRight -> {
                outline.setRoundRect(
                    -outlineRadius.toInt(),
                    0,
                    width,
                    height + outlineRadius.toInt(),
                    outlineRadius
                )
            }

            // The rect is shifted left and up, so only the bottom-right corner stays inside the
            // view.
            hasBottomRight -> {
                outline.setRoundRect(
                    -outlineRadius.toInt(),
                    -outlineRadius.toInt(),
                    width,
                    height,
                    outlineRadius
                )
            }
        }
    }
}
