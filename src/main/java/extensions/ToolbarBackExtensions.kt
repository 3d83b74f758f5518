package extensions

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/** Runs [onBack] when the toolbar's back icon is tapped. */
fun TeviToolbarBack.setupOnBackPressListener(onBack: () -> Unit) {
    imgIconLeft.setOnClickListener { onBack() }
}
