package app.binding.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The project's binding adapters that the bindings of this package call: rounded corners from a
 * dimension (see [app.binding.BindingAdapters.setCornerRadius]), images from a URL, text from a
 * string resource, activation and visibility.
 */
object BindingAdapters {
    @JvmStatic fun applyStyle(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindRoundedBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun loadImage(view: ImageView, url: String?) = app.binding.BindingAdapters.loadImage(view, url)

    /** Sets the text from a string resource; a null or 0 id leaves the text as it is. */
    @JvmStatic fun bindTextRes(view: TextView, resId: Int?) {
        if (resId != null && resId != 0) view.setText(resId)
    }

    @JvmStatic fun bindActivated(view: View, activated: Boolean?) {
        view.isActivated = activated == true
    }

    @JvmStatic fun bindVisibleOrGone(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic fun bindVisibleOrInvisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }
}
