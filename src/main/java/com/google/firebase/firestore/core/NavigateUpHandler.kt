package com.google.firebase.firestore.core

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The app's toolbar back-click handlers, merged into one; [kind] picks the screen. 24 (devices) and
 * 27 (preferences) leave the settings screen for the one before it.
 */
class NavigateUpHandler(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as Fragment).findNavController().navigateUp()
        }
    }
}
