package ue

import android.view.Window
import com.drasavio.android.utils.setStatusBar

/** The status bar's colour and system UI flags, on the window (the app's setStatusBar). */
fun Window.changeStatusBarColor(color: Int, flags: Int) = setStatusBar(this, color, flags)
