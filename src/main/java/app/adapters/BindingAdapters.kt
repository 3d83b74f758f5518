package app.adapters

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

/**
 * The binding adapters under the names that the bindings importing this package call; each passes
 * on to the project's adapter of the same job in [app.binding.BindingAdapters].
 */
object BindingAdapters {
    @JvmStatic fun setMargins(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.applySpacing(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.applySpacing(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyDimension(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        app.binding.BindingAdapters.applySpacing(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun loadImage(view: ImageView, url: String?) = app.binding.BindingAdapters.loadImage(view, url)

    @JvmStatic fun setVisible(view: View, visible: Boolean?) = app.binding.BindingAdapters.setVisible(view, visible)

    @JvmStatic fun setChecked(view: CompoundButton, checked: Boolean?) = app.binding.BindingAdapters.bindChecked(view, checked)

    @JvmStatic fun setSwitchCallback(view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) =
        app.binding.BindingAdapters.bindListener(view, listener)
}
