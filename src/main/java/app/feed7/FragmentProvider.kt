package app.feed7

import androidx.fragment.app.Fragment

/** Supplies the host activity, the fragment itself or its arguments, depending on [index]. */
internal class FragmentProvider(private val fragment: Fragment, private val index: Int) : () -> Any? {
    /**
     * Indices 2, 3, 11 to 15, 26 and 27 get the fragment itself.
     */
    override fun invoke(): Any? = when (index) {
        2, 3, 11, 12, 13, 14, 15, 26, 27 -> fragment
        // Index 8 throws when the fragment has no arguments; other indices need an attached
        // activity.
        8 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment.requireActivity()
    }
}
