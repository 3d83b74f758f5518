package sharegroup

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.billing.api.TeviApiService
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.FollowersBody
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Opened by a "/f/<code>" share link: a shared list of spaces to follow. The list is read from
 * the short code in KEY_SHORT_CODE; the confirm button follows all of them at once. An empty or
 * unreadable list closes the dialog.
 */
class ShareGroupAddFollowDialogFragment : DialogFragment() {

    private val api: TeviApiService by inject()
    private var spaceIds: List<String> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.following)
            .setPositiveButton(R.string.ok) { _, _ -> followAll() }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = spaceIds.isNotEmpty() }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = arguments?.getString("KEY_SHORT_CODE").orEmpty()
        lifecycleScope.launch {
            val ids = try {
                api.getFollowingListByCode(code).body()?.data?.spaceIds.orEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            if (ids.isEmpty()) {
                dismissAllowingStateLoss()
                return@launch
            }
            spaceIds = ids
            (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
        }
    }

    private fun followAll() {
        val ids = spaceIds
        // The request outlives the dialog, which closes as soon as the button is pressed
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            val ok = try {
                api.followAllChannels(FollowersBody(ids)).isSuccessful
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!ok) Toast.makeText(activity, "Could not follow the spaces", Toast.LENGTH_SHORT).show()
        }
    }

    /** Any dialog already shown under this tag is closed first, so only this one is left. */
    fun showSafely(fragmentManager: FragmentManager, tag: String) {
        (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        if (!fragmentManager.isStateSaved) show(fragmentManager, tag)
    }
}
