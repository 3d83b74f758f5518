/*
 * Returns the same fragment it was built with every time it is invoked.
 */
package com.drasavio.android.ui.account.mybookmark

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
