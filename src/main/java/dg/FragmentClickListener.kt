package dg

import android.view.View
import com.drasavio.android.R
import androidx.fragment.app.Fragment
import app.billing.task.MethodPickerDialog
import com.drasavio.android.ui.account.deleteaccount.DeleteAccountReasonFragment

/** The click listeners of the older account screens, one kind each (the kind their screen passes). */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The reason screen's next step: the passcode check, whose result the screen listens for.
            2 -> (fragment as DeleteAccountReasonFragment).handleRelativeNavigation(R.id.navigation_tfa, false)
            // The wallet's "add new method" (6) and the methods list's add button (8): the payout method
            // picker, with none chosen yet.
            6, 8 -> with(fragment as Fragment) {
                if (childFragmentManager.findFragmentByTag("W") == null) MethodPickerDialog("").show(childFragmentManager, "W")
            }
            // The empty bookmarks list's back-to-home button (3) and the payout request result's
            // close button (9): one step back.
            3, 9 -> (fragment as app.base.BaseFragment<*, *>).navigateBack()
            // The edit-profile screen's change-avatar button: the image chooser, which the photo picker
            // serves without any permission, so it goes straight to the granted step.
            14 -> (fragment as jj.ImagePickerDelegate<*>).onPermissionGranted(1)
        }
    }
}
