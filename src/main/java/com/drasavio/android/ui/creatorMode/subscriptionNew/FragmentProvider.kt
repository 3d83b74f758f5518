/*
 * Returns the fragment it wraps every time, for APIs that take a lazy owner.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
