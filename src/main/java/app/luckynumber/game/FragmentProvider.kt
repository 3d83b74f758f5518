/*
 * Supplies, as a no-argument function, whichever object a numeric code picks: the fragment's
 * activity, the fragment itself, or its arguments bundle. The code is fixed at construction, but
 * the object is only looked up when invoke runs. Both lucky number fragments build one with code 0
 * or 1, and both of those codes resolve to the activity.
 */
package app.luckynumber.game

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment, private val paramCount: Int) : () -> Any {
    override fun invoke(): Any {
        // Codes 8, 9, 13, 15, 16, 22, 28 and any unlisted code give the fragment, code 14 its
        // arguments, and the rest give requireActivity, which throws when the fragment is not
        // attached.
        return when (paramCount) {
            0 -> fragment.requireActivity()
            1 -> fragment.requireActivity()
            2 -> fragment.requireActivity()
            3 -> fragment.requireActivity()
            4 -> fragment.requireActivity()
            5 -> fragment.requireActivity()
            6 -> fragment.requireActivity()
            7 -> fragment.requireActivity()
            8 -> fragment
            9 -> fragment
            10 -> fragment.requireActivity()
            11 -> fragment.requireActivity()
            12 -> fragment.requireActivity()
            13 -> fragment
            14 -> {
                val f = fragment
                // Code 14 throws instead of returning null when no arguments were set.
                f.arguments ?: throw IllegalStateException("Fragment $f has null arguments")
            }
            15 -> fragment
            16 -> fragment
            17 -> fragment.requireActivity()
            18 -> fragment.requireActivity()
            19 -> fragment.requireActivity()
            20 -> fragment.requireActivity()
            21 -> fragment.requireActivity()
            22 -> fragment
            23 -> fragment.requireActivity()
            24 -> fragment.requireActivity()
            25 -> fragment.requireActivity()
            26 -> fragment.requireActivity()
            27 -> fragment.requireActivity()
            28 -> fragment
            else -> fragment
        }
    }
}
