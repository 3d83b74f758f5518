package app.ui.adapters

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

/**
 * The project's binding adapters that the bindings of this package call: rounded corners from a
 * dimension (see [app.binding.BindingAdapters.setCornerRadius]), images from a URL, switches,
 * checked and visible states, and dimension lookups.
 */
object BindingAdapters {
    @JvmStatic fun setSpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindImage(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic @JvmOverloads
    fun bindBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float? = null) =
        app.binding.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindChecked(view: CompoundButton, checked: Boolean?) = app.binding.BindingAdapters.bindChecked(view, checked)

    @JvmStatic fun bindListener(view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) =
        app.binding.BindingAdapters.bindListener(view, listener)

    /** Marks the view checked: a switch or check box is checked, any other view is selected. */
    @JvmStatic fun setChecked(view: View, checked: Boolean) {
        if (view is CompoundButton) view.isChecked = checked else view.isSelected = checked
    }

    @JvmStatic fun getDimensionPx(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic fun loadImage(view: ImageView, url: String?) = app.binding.BindingAdapters.loadImage(view, url)

    @JvmStatic fun loadThumbnail(view: ImageView, url: String?) = app.binding.BindingAdapters.loadImage(view, url)

    @JvmStatic fun setImageUrl(view: ImageView, url: String?) = app.binding.BindingAdapters.loadImage(view, url)

    @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
