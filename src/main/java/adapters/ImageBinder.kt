/*
 * Sixteen corner methods forward the same six arguments unchanged to
 * BindingAdapters.setCornerRadius, so they differ only in the name a binding calls. loadImage and
 * setImageUrl both go to BindingAdapters.loadImage, and setTextResource goes to
 * BindingAdapters.setTextResource. The object holds no state. @JvmStatic lets generated Java
 * binding code call each method as a plain static method. setTextColorRes is the only method with
 * its own logic, and setTextNumber reuses it.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The binding helpers that the bindings call under this name, the same as [BindingAdapters]:
 * rounded corners from a dimension (view, radius, top-left, top-right, bottom-left, bottom-right),
 * images loaded with Glide, and text colour and text from resources.
 */
object ImageBinder {
    /**
     * radius and the four corner values are passed on as given, nulls included;
     * BindingAdapters.setCornerRadius decides how a null, or a mix of radius and per-corner
     * values, is resolved.
     */
    @JvmStatic fun applyDimension(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyInsets(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyShape(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bind(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * This rounds corners exactly like the methods around it and loads no image; images go through
     * loadImage or setImageUrl.
     */
    @JvmStatic fun bindImage(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * Like every method from applyDimension to setTextDrawables, this only sets corner radii.
     */
    @JvmStatic fun setDivider(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setImage(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setPaddings(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setRoundedOutline(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setSpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setTextDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * model is typed Any?, so a binding can pass whatever BindingAdapters.loadImage accepts, null
     * included; the ImageView is the target.
     */
    @JvmStatic fun loadImage(view: ImageView, model: Any?) = BindingAdapters.loadImage(view, model)

    /**
     * This makes the same call as loadImage, for bindings that use this name.
     */
    @JvmStatic fun setImageUrl(view: ImageView, model: Any?) = BindingAdapters.loadImage(view, model)

    /**
     * resId stays nullable; what a null does is left to BindingAdapters.setTextResource.
     */
    @JvmStatic fun setTextResource(view: TextView, resId: Int?) = BindingAdapters.setTextResource(view, resId)

    /** Colours the text with a colour resource; 0 leaves the colour as it is. */
    @JvmStatic fun setTextColorRes(view: TextView, colorRes: Int) {
        // ContextCompat.getColor resolves the resource against the view's own context, so a themed
        // or night variant follows that context. Id 0 is skipped because it is never a valid
        // resource id and getColor would throw for it.
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /**
     * colorRes is a colour resource here, not a number to show; the call only delegates, so 0
     * again leaves the colour as it was.
     */
    @JvmStatic fun setTextNumber(view: TextView, colorRes: Int) = setTextColorRes(view, colorRes)
}
