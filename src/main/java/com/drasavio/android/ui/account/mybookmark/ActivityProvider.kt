/*
 * Returns the fragment's host activity whenever it is invoked; requireActivity throws if the
 * fragment is detached.
 */
package com.drasavio.android.ui.account.mybookmark

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
