package app.premium

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Argument keys of the premium screens: the premium dialog reads the space name and the success
 * flag that WalletUtils.newSpaceFragment puts in its bundle, and hands the button text to the
 * detail sheet under KEY_TEXT.
 */
const val KEY_SPACE_NAME = "KEY_SPACE_NAME"
const val KEY_PREMIUM_SHOW_SUCCESS = "KEY_PREMIUM_SHOW_SUCCESS"
const val KEY_TEXT = "KEY_TEXT"

/**
 * Sets the fragment's arguments from [pairs] and hands the fragment back, as the premium dialog does
 * when it opens its detail sheet.
 */
fun <T : Fragment> T.withArgs(vararg pairs: Pair<String, Any?>): T = apply { arguments = bundleOf(*pairs) }
