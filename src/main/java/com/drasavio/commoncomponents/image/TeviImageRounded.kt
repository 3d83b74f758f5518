/*
 * Image view whose fill comes from the theme's background colour attribute and whose four corners
 * share one radius. The radius comes from a styled attribute, with a dimension resource as the
 * fallback, and setCorner can replace it later.
 */
package com.drasavio.commoncomponents.image

import app.outline.AvatarViewStyleable
import viewutils.resolveThemeAttr
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.commoncomponents.R

class TeviImageRounded(context: Context, attrs: AttributeSet) : ShapeableImageView(context, attrs) {

    /**
     * Fallback radius in pixels for init, overwritten by setCorner.
     */
    private var cornerRadius = resources.getDimension(R.dimen.dp20)

    init {
        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.ROUNDED, -1, -1).apply {
            try {
                // The resolved attribute's data is used directly as a colour int.
                val bg = resolveThemeAttr(R.attr.backgroundColor, this@TeviImageRounded).data
                setBackgroundColor(bg)

                val corner = getDimension(0, cornerRadius)
                // toBuilder copies the current shape model, so only the corner sizes change and
                // other shape settings are kept.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
                    setAllCornerSizes(corner)
                }.build()

            } finally {
                recycle()
            }
        }
    }

    fun setCorner(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        // Rebuilds the model the same way as init, so the new radius applies to all four corners
        // at once.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(cornerRadius).build()
    }
}
