/*
 * Shows the live setting screen's monetization block only when the current space charges for paid
 * interactions. On data ready, it looks up the space from the stored id and hides the block for a
 * zero or missing cost. Otherwise it fills the block with a bolded cost sentence, a header with
 * one clickable substring and four bullet points. Clicking that substring feeds request 4 back
 * into onNavigationResult, which opens LiveSettingFragment in the child manager.
 */
package app.event.editor

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.BaseViewModel
import app.callbacks.setBoldSubstring
import app.callbacks.setClickableSubstring
import app.prefs.SharedPrefsStore
import app.ui.binding.CommonSettingsBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.lifecycle.ViewModelUtils
import app.remote.calls.getSpace

class StreamLatencyFragment : BaseFragment<CommonSettingsBinding, EventSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_live_setting

    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun onDataReady() {
        binding.apply {
            // Launched in the view lifecycle scope, so the request and the view updates are
            // cancelled along with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                val spaceId = SharedPrefsStore.spaceId
                val space: SpaceModel? = if (spaceId.length > 0) {
                    // firstOrNull takes the first emitted space and stops collecting. A flow that
                    // completes without emitting gives null, and so a cost of 0.
                    viewModel.api.getSpace(spaceId).firstOrNull()
                } else {
                    null
                }
                val total = space?.paidInteractionCost ?: 0L
                if (total == 0L) {
                    actionBar.root.visibility = View.GONE
                } else {
                    actionBar.root.visibility = View.VISIBLE
                    // Title with clickable substring
                    val highlightedText =
                        context?.getString(R.string.text_template_1, total.toString()) ?: ""
                    // With a cost of 120, the template receives "120" and the result is placed
                    // inside the info sentence. setBoldSubstring then bolds that same piece within
                    // it.
                    val text =
                        context?.getString(R.string.monetize_info_text, highlightedText) ?: ""
                    actionBar.footerText.setBoldSubstring(text, highlightedText)

                    val fullText = context?.getString(R.string.monetize_header) ?: ""
                    val partClickable = context?.getString(R.string.text_more) ?: ""
                    val colorRes = R.color.color_accent_blue
                    actionBar.titleText.setClickableSubstring(
                        text = fullText,
                        substring = partClickable,
                        color = colorRes,
                        bold = false
                    ) {
                        onNavigationResult(4, null)
                    }

                    // Use string resources
                    actionBar.subtitleText.text = "• ${getString(R.string.monetize_point_1)}"
                    actionBar.labelText.text = "• ${getString(R.string.monetize_point_2)}"
                    actionBar.valueText.text = "• ${getString(R.string.monetize_point_3)}"

                    // The interval is turned from seconds into minutes before it goes into the
                    // fourth point; for example, 300 seconds become 5.
                    actionBar.captionText.text = "• ${
                        getString(
                            R.string.monetize_point_4,
                            (ViewModelUtils.getIntervalSeconds() / 60).toString()
                        )
                    }"
                }
            }
        }
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            4 -> {
                // The tag check keeps a second LiveSettingFragment from being added while one is
                // present. LiveSettingFragment removes itself from this same child manager when
                // closed.
                if (childFragmentManager.findFragmentByTag("SettingStreamLatencyBottomSheetDialog") == null) {
                    AppUtils.addFragment(
                        LiveSettingFragment(),
                        childFragmentManager,
                        "SettingStreamLatencyBottomSheetDialog"
                    )
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
