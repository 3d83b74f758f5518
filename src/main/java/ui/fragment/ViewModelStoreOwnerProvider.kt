/*
 * Returns the view model owner for an index. Indexes 11, 12, 14, 16–20 and 25–28 give the host
 * activity. Every other index, including any outside 0–28, gives the fragment itself.
 */
package ui.fragment

import androidx.fragment.app.Fragment

// Supplies either the fragment itself or its host activity, depending on index.
class ViewModelStoreOwnerProvider(
    @JvmField val fragment: Fragment,
    @JvmField val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment
        5 -> fragment
        6 -> fragment
        7 -> fragment
        8 -> fragment
        9 -> fragment
        10 -> fragment
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity. These indexes are therefore only usable while the fragment is attached.
        11 -> fragment.requireActivity()
        12 -> fragment.requireActivity()
        13 -> fragment
        14 -> fragment.requireActivity()
        15 -> fragment
        16 -> fragment.requireActivity()
        17 -> fragment.requireActivity()
        18 -> fragment.requireActivity()
        19 -> fragment.requireActivity()
        20 -> fragment.requireActivity()
        21 -> fragment
        22 -> fragment
        23 -> fragment
        24 -> fragment
        25 -> fragment.requireActivity()
        26 -> fragment.requireActivity()
        27 -> fragment.requireActivity()
        28 -> fragment.requireActivity()
        else -> fragment
    }
}
