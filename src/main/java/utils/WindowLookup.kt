package utils

import android.view.Window
import androidx.fragment.app.Fragment

/** The window of the activity this fragment is in; null while it is in none. */
fun Fragment.findWindow(): Window? = activity?.window
