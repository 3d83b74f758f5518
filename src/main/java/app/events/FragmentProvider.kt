/*
 * Supplies an object chosen by the index fixed at construction: the fragment itself, its host
 * activity, or its arguments bundle. The lookup happens only when invoke() is called, so
 * requireActivity() and the arguments check run at that moment and not at construction.
 */
package app.events

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
                // Indices 0, 2, 17 and 19 and any index outside 0–28 return the fragment; every
                // other index from 1 to 28 except 3 returns the activity and throws if none is
                // attached.
                0 -> fragment
                1 -> fragment.requireActivity()
                2 -> fragment
                // Throws IllegalStateException instead of returning null when the fragment has no
                // arguments.
                3 -> fragment.getArguments() ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
                4 -> fragment.requireActivity()
                5 -> fragment.requireActivity()
                6 -> fragment.requireActivity()
                7 -> fragment.requireActivity()
                8 -> fragment.requireActivity()
                9 -> fragment.requireActivity()
                10 -> fragment.requireActivity()
                11 -> fragment.requireActivity()
                12 -> fragment.requireActivity()
                13 -> fragment.requireActivity()
                14 -> fragment.requireActivity()
                15 -> fragment.requireActivity()
                16 -> fragment.requireActivity()
                17 -> fragment
                18 -> fragment.requireActivity()
                19 -> fragment
                20 -> fragment.requireActivity()
                21 -> fragment.requireActivity()
                22 -> fragment.requireActivity()
                23 -> fragment.requireActivity()
                24 -> fragment.requireActivity()
                25 -> fragment.requireActivity()
                26 -> fragment.requireActivity()
                27 -> fragment.requireActivity()
                28 -> fragment.requireActivity()
                else -> fragment
        }
    }
}
