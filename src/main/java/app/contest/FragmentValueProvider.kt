/*
 * Returns a value from a fragment when invoked, with requestCode choosing the fragment's
 * arguments, its host activity or the fragment itself. Nothing is read at construction, so the
 * fragment only has to be ready when invoke runs.
 */
package app.contest

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentValueProvider(
    val inputFragment: Fragment,
    val requestCode: Int
) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any {
        // Codes 1 to 5, 7 and 23 to 25 give the activity, and 0 gives the arguments. Every other
        // code, unknown ones included, gives the fragment.
        return when (requestCode) {
            0 -> {
                inputFragment.arguments
                    ?: throw IllegalStateException("Fragment $inputFragment has null arguments")
            }

            // requireActivity throws IllegalStateException when the fragment is not attached.
            1 -> inputFragment.requireActivity()
            2 -> inputFragment.requireActivity()
            3 -> inputFragment.requireActivity()
            4 -> inputFragment.requireActivity()
            5 -> inputFragment.requireActivity()

            6 -> inputFragment
            7 -> inputFragment.requireActivity()
            8 -> inputFragment
            9 -> inputFragment
            10 -> inputFragment
            11 -> inputFragment
            12 -> inputFragment
            13 -> inputFragment
            14 -> inputFragment
            15 -> inputFragment
            16 -> inputFragment
            17 -> inputFragment
            18 -> inputFragment
            19 -> inputFragment
            20 -> inputFragment
            21 -> inputFragment

            22 -> inputFragment
            23 -> inputFragment.requireActivity()
            24 -> inputFragment.requireActivity()
            25 -> inputFragment.requireActivity()
            26 -> inputFragment
            27 -> inputFragment
            28 -> inputFragment
            else -> inputFragment
        }
    }
}
