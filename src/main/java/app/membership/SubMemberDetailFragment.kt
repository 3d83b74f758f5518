/*
 * Dialog that shows the member selected in the parent fragment's SubscriptionViewModel. initViews
 * wires the close button and, while the view is started, collects three things: the loading state,
 * the selected member and that member's package benefits. Each non-null member calls bindSubject,
 * which builds a styled end-date line, shows the content layout and routes the second button to
 * onRetry. The benefits feed a PrefsAdapter on listView.
 */
package app.membership

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.drasavio.android.R
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.base.dialog.BaseBindingFragment
import app.ui.binding.DetailPageBinding
import app.lifecycle.collectWithLifecycle
import app.callbacks.ViewHelpers.setSpanSubstring
import info.PrefsAdapter
import app.prefs.SharedPrefsStore
import app.ui.helpers.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.map

class SubMemberDetailFragment : BaseBindingFragment<DetailPageBinding, SubscriptionViewModel>() {
    companion object {
        const val sharedValue = 0
    }

    // The list that opens this sheet (SubMemberListFragment, on its child manager) holds the selected member.
    private val mViewModel: SubscriptionViewModel by viewModels({ requireParentFragment() })

    /**
     * Called by the second button once bindSubject has run. The default does nothing, so the
     * opener must assign it before the dialog is shown.
     */
    var onRetry: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_member_detail
    }

    override fun getViewModel(): SubscriptionViewModel {
        return mViewModel
    }

    /**
     * The visibility changes and the click listener come after the try block, so the content still
     * appears when building the text fails and only a toast reports the failure.
     */
    fun bindSubject(content: SubMemberNewModel) {
        val binding = binding
        try {
            val action = getString(R.string.view_terms_of_service)
            val textView = binding.textFive
            // A missing endDate falls back to the current time, so the line then shows today's
            // date.
            val endDate = content.endDate ?: Date().time
            val locale = SharedPrefsStore.instance.locale
            val formattedDate = run {
                try {
                    // Formats epoch millis as abbreviated month, day and year, in the stored
                    // locale and the device time zone.
                    SimpleDateFormat(
                        "MMM d, yyyy",
                        locale
                    ).also { it.timeZone = TimeZone.getDefault() }.format(endDate)
                } catch (e : Exception){
                    // A formatting failure yields a placeholder instead of aborting the whole text
                    // line.
                    e.printStackTrace()
                    "--:--"
                }
            }
            val endDateText = getString(R.string.sub_end_date_with_placeholder, formattedDate)

            val span = TeviTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.font_medium))
            setSpanSubstring(
                textView,
                endDateText,
                action,
                span,
                R.color.theme_light_green
            )

        } catch (e: Exception) {
            showToast("Error Hyperlink", 0)
        }
        binding.textTwo.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.secondButton.setOnClickListener { onRetry.invoke() }
    }

    override fun initViews() {
        val binding = binding
        // dismissAllowingStateLoss also works after the state has been saved, where a plain
        // dismiss would throw.
        binding.appBar.btnLeft.setOnClickListener { dismissAllowingStateLoss() }
        binding.textThree.setOnClickListener {
        }
        binding.textSix.setOnClickListener {
        }
        binding.imageTwo.setOnClickListener {
        }

        // INVISIBLE rather than GONE keeps the loader's layout space when it is hidden.
        collectWithLifecycle(getViewModel().loading, Lifecycle.State.STARTED) {
            binding.playerLoader.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        // Null selections are ignored, so the last bound member stays on screen.
        collectWithLifecycle(getViewModel().selectedMember, Lifecycle.State.STARTED) {
            it?.let {
                bindSubject(it)
            }
        }

        // Filled with the selected member's package benefits while the view is started.
        val prefsAdapter = PrefsAdapter(2)
        binding.listView.adapter = prefsAdapter
        // A null member or package maps to an empty list, which clears the benefits shown.
        collectWithLifecycle(getViewModel().selectedMember.map { it?.packageSub?.benefits.orEmpty() }, Lifecycle.State.STARTED) {
            prefsAdapter.submitList(it)
        }
    }
}
