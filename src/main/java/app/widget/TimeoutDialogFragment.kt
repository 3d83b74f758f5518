package app.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.drasavio.android.R

/**
 * The loading dialog of the screens. At most one stands in a fragment manager, under [TAG]. With
 * KEY_TIMEOUT (milliseconds) in its arguments it dismisses itself once that time has passed.
 */
class TimeoutDialogFragment : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_loading, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onStart() {
        super.onStart()
        val timeout = arguments?.getLong("KEY_TIMEOUT") ?: 0L
        if (timeout > 0L) {
            handler.removeCallbacks(dismissRunnable)
            handler.postDelayed(dismissRunnable, timeout)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }

    /** Shows this dialog unless one is already shown in [manager]. */
    fun showFragmentIfHidden(manager: FragmentManager) {
        if (manager.findFragmentByTag(TAG) == null && !manager.isStateSaved) {
            show(manager, TAG)
        }
    }

    /** Takes away the dialog shown in [manager], if any; the screens call it to hide their loading dialog. */
    fun showFragment(manager: FragmentManager) {
        // A dialog whose show is still pending is found too; the fragment manager runs its transactions on the main
        // thread only, and a hide from a background collector goes on as before
        if (Looper.myLooper() == Looper.getMainLooper()) manager.executePendingTransactions()
        (manager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "TimeoutDialogFragment"
    }
}
