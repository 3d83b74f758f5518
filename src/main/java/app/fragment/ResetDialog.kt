package app.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The reset dialog that OptionsDialog opens in its child fragment manager. */
class ResetDialog : DialogFragment() {
    fun showDialog(fm: FragmentManager) = show(fm, "ResetDialog")
}
