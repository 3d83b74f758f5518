package utils

import androidx.fragment.app.Fragment

/** The dimension resource resId in whole pixels, for the fragment's screen. */
fun Fragment.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)
