package views

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/** Runs [action] when the toolbar's back icon is tapped. */
fun TeviToolbarBack.setOnBackClick(action: Runnable) {
    imgIconLeft.setOnClickListener { action.run() }
}
