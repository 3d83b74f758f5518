package app.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

object FragmentExtensions {
    /**
     * Shows the message as a toast. Java callers pass the length and a mask whose bit 1 marks the
     * length as left at its default (short); the third argument is not read.
     */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?, length: Int, unused: Int, mask: Int) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, if ((mask and 2) != 0) Toast.LENGTH_SHORT else length).show()
    }
}
