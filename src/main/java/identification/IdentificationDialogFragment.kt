/*
 * Shows the identification screen. The header has the provider name set in a custom font and
 * color, and a selectable agreement control decides whether the action button is enabled. The
 * button starts the level-two token request in the fragment's lifecycle scope. The view model is
 * created lazily from the activity-based owner and returned through getViewModel.
 */
package identification

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment2
import app.channel2.ViewModelFactory
import app.liveprice.ViewModelStoreProvider
import app.ui.binding.ProfileHeaderBinding5
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch

class IdentificationDialogFragment : BaseFragment2<ProfileHeaderBinding5, IdentificationViewModel>() {

    override fun getLayoutId() = R.layout.fragment_identification

    override fun getViewModel() = viewModel
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the overridden
     * getViewModel().
     */
    @get:JvmName("viewModelOf") val viewModel: IdentificationViewModel by run {
        // Owner whose ViewModelStore holds the shared view model
        val ownerProducer = { requireActivity() }
        createViewModelLazy(
            IdentificationViewModel::class,
            ViewModelStoreProvider(ownerProducer, 29),
            factoryProducer = { ViewModelFactory(17, this, ownerProducer)() as ViewModelProvider.Factory }
        )
    }

    override val screenTag: String = "IdentificationDialogFragment"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun setupViews() {

        val context = requireContext()

        binding.apply {

            // Toolbar back button
            appBar.btnLeft.setOnClickListener {
                activity?.onBackPressed()
            }

            // Enable submit button based on checkbox
            val agree = avatar.isSelected
            // This sets only the initial state; the container click below toggles the selection
            // and keeps the button in step with it.
            actionButton.isEnabled = agree

            actionButton.setOnClickListener {
                // Launched in lifecycleScope, so the request is cancelled when the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    LevelTwoLoader(this@IdentificationDialogFragment).load()
                }
            }

            val typeface: Typeface? =
                ResourcesCompat.getFont(context, 2131296257)

            val colorTitle =
                ContextCompat.getColor(context, R.color.baseColorDark)

            val sumsub = "Sumsub"

            val titleText =
                getString(
                    R.string.com_msg_identification_header,
                    sumsub
                )

            val styled = SpannableString(titleText)
            // The formatted header must contain the name, since indexOf returns -1 otherwise and
            // setSpan rejects a negative start.
            val start = titleText.indexOf(sumsub)

            // Both spans cover the same range, so only the name gets the font and the color, not
            // the rest of the header.
            styled.setSpan(
                TeviTypefaceSpan(typeface),
                start,
                start + sumsub.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            styled.setSpan(
                ForegroundColorSpan(colorTitle),
                start,
                start + sumsub.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            nameText.setText(styled)

            container.setOnClickListener {
                avatar.isSelected = !avatar.isSelected
                actionButton.isEnabled = avatar.isSelected
            }

            card.setOnClickListener {
                // Tapping the card leaves the screen by popping the parent fragment manager's back
                // stack.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
