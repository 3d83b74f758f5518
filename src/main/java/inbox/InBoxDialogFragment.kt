/*
 * Shows a single inbox invitation. setupViews binds the InBoxModel given to the constructor, shows
 * its creation time as a date and a clock time, and builds a title and subtitle in which the
 * stored user name and the space name are highlighted by highlightText. The bottom action area is
 * hidden when hideActions is true. The header, primary and secondary buttons all just dismiss the
 * fragment.
 */
package inbox

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.BaseViewModel
import com.drasavio.android.R
import com.drasavio.android.model.InBoxModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.ui.binding.InBoxBaseBinding
import app.prefs.SharedPrefsStore
import datetime.DateFormatter

class InBoxDialogFragment(
    private val hideActions: Boolean = false,
    val inBoxModel: InBoxModel? = null
) :
    BaseFragment2<InBoxBaseBinding, InboxViewModelHolder>() {

    override fun getScreenName(): String = javaClass.simpleName

    @get:JvmName("viewModelOf") private val viewModel: InboxViewModelHolder by viewModels()

    override fun getLayoutId() = R.layout.fragment_mcn_invitaion_inbox
    override fun getViewModel(): InboxViewModelHolder = viewModel

    override fun setupViews() {
        val binding = binding as InBoxBaseBinding

        binding.inBoxModel = inBoxModel

        binding.bottomLayout.isVisible = hideActions == false
        
        // Setup header
        binding.appBar.btnLeft.setOnClickListener { dismiss() }
        
        // Setup date and time
        binding.noteText.text = DateFormatter.formatTime(inBoxModel?.createdAt?:0, "MMM dd, yyyy")
        // A missing model or createdAt is formatted as 0 for both the date and the time.
        binding.timeText.text = DateFormatter.formatTime(inBoxModel?.createdAt?:0, "HH:mm")
        
        val spaceName = inBoxModel?.content?.payload?.mcnName?:""

        val userName = SharedPrefsStore.getPrefs().getString("KEY_USER_NAME","")!!
        // Setup title with highlighted user name
        val titleText = getString(R.string.inbox_invite_from, userName)
        binding.titleText.text = highlightText(titleText, userName)
        
        // Setup subtitle with highlighted space name
        val subtitleText = getString(R.string.inbox_invited_to_space, spaceName)
        binding.subtitleText.text = highlightText(subtitleText, spaceName)

        // Setup buttons
        binding.primaryButton.setOnClickListener {
            dismiss()
        }
        
        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    fun highlightText(fullText: String, highlightPart: String): SpannableString {
        // Only the first occurrence is highlighted. For example, "Invite from Ann" with part "Ann"
        // gives start 12 and a span from 12 to 15.
        val start = fullText.indexOf(highlightPart, 0)
        val spannableString = SpannableString(fullText)
        val yellowColor: Int = ContextCompat.getColor(requireContext(), R.color.rose_brown)
        val colorSpan = ForegroundColorSpan(yellowColor)
        val poppinsTypefaceSpan =
            TeviTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.poppins_bold))
        // Both spans cover the same range and are exclusive at each end, so text inserted at
        // either edge takes neither the colour nor the bold font.
        spannableString.setSpan(colorSpan, start, start + highlightPart.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            poppinsTypefaceSpan,
            start,
            start + highlightPart.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
