/*
 * A lazy value provider that, based on an integer type, returns the fragment itself, its arguments
 * Bundle, or its host activity.
 */
package app.account.tfa

import androidx.fragment.app.Fragment

class FragmentArgumentProvider(private val fragment: Fragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            7, 10, 11, 12, 14, 15, 16, 23, 24 -> fragment
            // Types 0 and 4 need the fragment to have arguments, and fail with
            // IllegalStateException when none are set.
            0, 4 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            else -> fragment.requireActivity()
        }
    }
}
