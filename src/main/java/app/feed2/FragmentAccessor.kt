/*
 * Wraps a fragment and an index into a no-argument function that returns an object chosen by the
 * index. That object is the fragment itself, its hosting activity, or its default view-model
 * creation extras. MyChannelFragment passes instances as owner producers when building its
 * view-model delegates.
 */
package app.feed2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentAccessor(
    val fragment: Fragment,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Branches that call requireActivity throw IllegalStateException if the fragment is not
     * attached when invoked. Index 13 returns the creation extras. Any index outside 0–28 falls to
     * else and returns the fragment; for example, 29 yields the fragment itself.
     */
    override fun invoke(): Any? {
        val fragment = fragment
        return when (index) {
            0 -> fragment.requireActivity()
            1 -> fragment.requireActivity()
            2 -> fragment
            3 -> fragment.requireActivity()
            4 -> fragment.requireActivity()
            5 -> fragment
            6 -> fragment.requireActivity()
            7 -> fragment
            8 -> fragment
            9 -> fragment.requireActivity()
            10 -> fragment.requireActivity()
            11 -> fragment
            12 -> fragment
            13 -> fragment.defaultViewModelCreationExtras
            14 -> fragment.requireActivity()
            15 -> fragment.requireActivity()
            16 -> fragment.requireActivity()
            17 -> fragment.requireActivity()
            18 -> fragment.requireActivity()
            19 -> fragment.requireActivity()
            20 -> fragment
            21 -> fragment
            22 -> fragment
            23 -> fragment
            24 -> fragment.requireActivity()
            25 -> fragment
            26 -> fragment
            27 -> fragment.requireActivity()
            28 -> fragment.requireActivity()
            else -> fragment
        }
    }

}
