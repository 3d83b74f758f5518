package br

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/** The toolbar's left (back) icon runs onBack. */
fun TeviToolbarBack.setupBackNavigation(onBack: () -> Unit) {
    imgIconLeft.setOnClickListener { onBack() }
}

/** The toolbar's left (back) icon runs onBack. */
fun TeviToolbarBack.setOnBackClick(onBack: () -> Unit) = setupBackNavigation(onBack)

/** The toolbar's left (back) icon runs onBack. */
fun TeviToolbarBack.setOnNavigationClick(onBack: () -> Unit) = setupBackNavigation(onBack)
