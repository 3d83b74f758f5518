package app.ui.statusbar

import android.view.Window
import statusbar.StatusBarHelper

/** Dark status bar icons on a light background when [light] is true. */
fun Window.setLightStatusBar(light: Boolean) = StatusBarHelper.setLightStatusBar(this, light)
