/*
 * Returns the fragment's activity per call; requireActivity throws IllegalStateException if the
 * fragment is unattached.
 */
package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityLazyO(private val fragment: Fragment) : Function0<FragmentActivity> {

    public override fun invoke(): FragmentActivity = fragment.requireActivity()
}
