package app.ext

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastExt {
    /** Shows the message as a toast of the given length; nothing when the fragment is detached. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String?, duration: Int) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, duration).show()
    }
}
