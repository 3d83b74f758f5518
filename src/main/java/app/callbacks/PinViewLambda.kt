package app.callbacks

import android.os.Bundle
import android.view.View
import app.ui.binding.PinEntryBindingBase
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyPasscodeFragment
import com.drasavio.commoncomponents.pinview.PinView

/**
 * The outcome of a passcode typed on the verify screen. Kind 2 ([first] the screen's binding,
 * [second] its PinView): the passcode was refused, so the title shows and the pin is marked. Kind 3
 * ([first] the screen, [second] the passcode): it was accepted, and the passcode goes on to the
 * menu as the screen's confirm button sends it.
 */
class PinViewLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val binding = first as PinEntryBindingBase
                binding.titleText.visibility = View.VISIBLE
                (second as PinView).isActivated = true
            }
            else -> {
                val fragment = first as TFAVerifyPasscodeFragment
                AppUtils.keyboardHide(fragment)
                fragment.navController?.navigate(R.id.action_main_menu, Bundle().apply { putString("passcode", second?.toString()) })
            }
        }
    }
}
