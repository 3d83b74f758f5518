package app.fragment

import androidx.fragment.app.DialogFragment

/** The options dialog; FragmentClickListener closes it (action 0) or opens a ResetDialog inside it. */
class OptionsDialog : DialogFragment()
