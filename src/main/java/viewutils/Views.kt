package viewutils

import android.view.View

/** Visibility helpers for Java-style callers. */
object Views {
    /** Shown when [shown], else gone. */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) = view.setVisible(shown)
}
