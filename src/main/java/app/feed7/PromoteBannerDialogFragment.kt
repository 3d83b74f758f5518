/*
 * Shows a centered campaign popup driven by popupCampaign in the ViewerMainViewModel owned by the
 * grandparent fragment. initViews wires two click listeners, then collects that flow while
 * started. Each non-null campaign fills the text, badge, price and button views and may start a
 * once-per-second countdown on the view scope. onDestroyView stops the countdown, clears
 * popupCampaign and reports a "DISMISS" pair for the last campaign id seen.
 */
package app.feed7

import android.view.Gravity
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseDialogFragment
import com.drasavio.android.R
import app.ui.binding.ActionSheetBinding2
import app.extensions.collectWhenStarted
import app.ext.viewScopeOrNull
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsStore
import resources.ResourceUtils
import app.home.fragment.ViewerMainViewModel
import app.callbacks.ViewHelpers
import com.drasavio.android.model.CampaignPromoteModel

class PromoteBannerDialogFragment :
    BaseDialogFragment<ActionSheetBinding2, ViewerMainViewModel>() {

    override fun getDialogTag() = "PromoteBannerDialogFragment"
    override fun getLayoutId() = R.layout.fragment_sale_emoji
    override fun getGravity() = Gravity.CENTER
    /**
     * Empty means no campaign has been received, and onDestroyView then skips the dismiss report.
     */
    var currentId: String? = ""

    /**
     * Scoping to the grandparent shares one view model instance with it; requireParentFragment
     * throws if the dialog is not nested two levels deep.
     */
    private val mainViewModel: ViewerMainViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    override fun getViewModel(): ViewerMainViewModel
        = mainViewModel

    private var countdownJob: Job? = null

    override fun initViews() {
        // Index 0 is passed for the cover image and 1 for the primary button.
        binding.coverImage.setOnClickListener(PromoteLinkClickListener(this, 0))
        binding.primaryButton.setOnClickListener(PromoteLinkClickListener(this, 1))
        collectWhenStarted(mainViewModel.popupCampaign, Lifecycle.State.STARTED) { data ->
            if (data == null) return@collectWhenStarted
            data as CampaignPromoteModel
            currentId = data.id ?: ""
            if (data.countdownEnabled != null && data.countdownEnabled == true) {
                val startTime = data.startTime
                val endTime = data.endTime
                // Each new campaign stops the previous countdown before a new one may start.
                countdownJob?.cancel()
                if (startTime != null && endTime != null) {
                    binding.titleText.visibility = View.VISIBLE
                    // If no view scope is available, no countdown is launched and titleText keeps
                    // only its visibility.
                    countdownJob = viewScopeOrNull()?.launch {
                        var currentTimeMillis = System.currentTimeMillis()
                        // The remaining time is computed before the loop and after each delay; for
                        // example, 3 725 000 ms formats as "01:02:05".
                        var timeInMobsilDifference = endTime - currentTimeMillis
                        while (isActive && timeInMobsilDifference > 0L) {
                            ensureActive()
                            binding.titleText.visibility = View.VISIBLE
                            val countdown = try {
                                val dateFormat = SimpleDateFormat("HH:mm:ss", SharedPrefsStore.instance.getLocale())
                                // The remaining time is a duration, so no zone offset may be added
                                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                dateFormat.format(timeInMobsilDifference)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "--:--"
                            }
                            val bull = if (data.bottomHelper != null && data.bottomHelper.isNotEmpty()) " " else ""
                            val contentHtml = ResourceUtils.concatParts(data.bottomHelper, bull, "<font color='#000000'><b>", countdown, "</b></font>")
                            binding.titleText.text = HtmlCompat.fromHtml(contentHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            delay(1000L)
                            currentTimeMillis = System.currentTimeMillis()
                            timeInMobsilDifference = endTime - currentTimeMillis
                        }
                        // The loop ended because time ran out, so the countdown gives way to the
                        // helper text alone.
                        if (timeInMobsilDifference <= 0L) {
                            binding.titleText.text = data.bottomHelper ?: ""
                            binding.titleText.visibility = if (data.bottomHelper != null && data.bottomHelper.isNotEmpty()) View.VISIBLE else View.GONE
                            countdownJob?.cancel()
                        }
                    }
                } else {
                    // With countdown enabled but no times, any non-null helper, even an empty one,
                    // keeps the view visible.
                    binding.titleText.visibility = if (data.bottomHelper != null) View.VISIBLE else View.GONE
                    if (binding.titleText.visibility == View.VISIBLE) {
                        binding.titleText.text = data.bottomHelper
                    }
                }
            } else {
                binding.titleText.text = data.bottomHelper
                binding.titleText.visibility = if (data.bottomHelper != null && data.bottomHelper.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // An empty string is passed when there is no background URL.
            ViewHelpers.loadImage(binding.avatarImage, data.popupBackgroundUrl ?: "")
            binding.subtitleText.text = data.description
            // Every optional field below is hidden when null or empty.
            binding.subtitleText.visibility = if (data.description != null && data.description.isNotEmpty()) View.VISIBLE else View.GONE
            binding.footerText.text = data.title
            binding.footerText.visibility = if (data.title != null && data.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.secondaryButton.text = data.tag
            binding.secondaryButton.visibility = if (data.tag != null && data.tag.isNotEmpty()) View.VISIBLE else View.GONE
            binding.badgeText.text = data.highlightValue
            binding.badgeText.visibility = if (data.highlightValue != null && data.highlightValue.isNotEmpty()) View.VISIBLE else View.GONE
            binding.priceText.text = data.subHighlight
            binding.priceText.visibility = if (data.subHighlight != null && data.subHighlight.isNotEmpty()) View.VISIBLE else View.GONE
            binding.primaryButton.text = data.ctaText
            binding.primaryButton.visibility = if (data.ctaText != null && data.ctaText.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.cancel()
        // Clearing the value prevents the same campaign from being shown again by the next
        // collector.
        mainViewModel.popupCampaign.value = null
        // The dismiss pair is sent only when a campaign id was actually received.
        if (currentId != null && currentId!!.isNotEmpty()) {
            mainViewModel.submitPair(currentId!!, "DISMISS")
        }
    }

    companion object {
        const val INIT_MARKER = 0 // read by app/feed7/PromoteLinkClickListener.java
    }
}
