package utils

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/** The back action of the screens' toolbars. */
object ToolbarUtils {
    /** The toolbar's left (back) icon runs action. */
    fun setBackAction(toolbar: TeviToolbarBack, action: () -> Unit) {
        toolbar.imgIconLeft.setOnClickListener { action() }
    }
}
