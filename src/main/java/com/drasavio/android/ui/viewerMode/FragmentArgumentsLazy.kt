/*
 * Returns the fragment's argument Bundle on each call, throwing IllegalStateException when no
 * arguments are set.
 */
package com.drasavio.android.ui.viewerMode

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsLazy(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
