package com.drasavio.android.utils

import android.view.Window
import android.widget.ImageView
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the drawable named [flag], a flag file name without its extension (for example "vn");
 * a null or unknown name clears the image.
 */
fun loadFlag(view: ImageView, flag: String?) {
    val id = if (flag.isNullOrEmpty()) 0 else view.resources.getIdentifier(flag.lowercase(), "drawable", view.context.packageName)
    view.setImageResource(id)
}

/** Rounds all four corners of the input box by [radius] pixels. */
fun TextInputLayout.setCornerRadius(radius: Float) = setBoxCornerRadii(radius, radius, radius, radius)

/** Runs [onChange] when the user taps the item's switch; setting its state in code does not run it. */
fun TeviItemMenuView.onToggle(onChange: () -> Unit) = binding.toggleSwitch.setOnClickListener { onChange() }

/** Shows [checked] on the item's switch. */
fun TeviItemMenuView.view(checked: Boolean) {
    binding.toggleSwitch.isChecked = checked
}

/** Colours the status bar and sets the decor view's system UI [flags] (the pre-API 30 way). */
@Suppress("DEPRECATION")
fun setStatusBar(window: Window, color: Int, flags: Int) {
    window.statusBarColor = color
    window.decorView.systemUiVisibility = flags
}
