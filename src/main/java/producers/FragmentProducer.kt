package producers

import androidx.fragment.app.Fragment

/**
 * Supplies what the login screen's lazies read, by index: 18 the fragment's arguments (for the
 * navigation args), 19 and 20 the host activity (the sign-in and main view models the activity
 * shares with the sign-in steps), any other index the fragment itself.
 */
class FragmentProducer(private val fragment: Fragment, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        18 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        19, 20 -> fragment.requireActivity()
        else -> fragment
    }
}
