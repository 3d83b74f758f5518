/*
 * Shows a label whose text gets a clickable, font-styled substring built from two string
 * resources, plus a button that finishes the host activity; its view model comes from viewModels()
 * and is handed to the base class through getViewModel().
 */
package login

import app.base.BaseFragment2
import app.base.PlainDialogBase
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.callbacks.setClickableSubstring
import app.ui.binding.ButtonTextBinding7
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

class TextLinkFragment : BaseFragment2<ButtonTextBinding7, PlainDialogBase>() {
    override fun getScreenName(): String = TextLinkFragment::class.java.simpleName
    override fun getViewModel() = viewModel
    /**
     * JvmName stops this property's getter from clashing on the JVM with the getViewModel()
     * override above.
     */
    @get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_text_link

    override fun setupViews() {
        val agree = getString(R.string.tr_dang_ky_dong_y)
        val term = getString(R.string.term)
        val color = TeviTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.link_font))

        // label is nullable, so text and click setup are skipped when that view is absent.
        binding.label?.let { textView ->
            textView.setClickableSubstring(agree, term, R.color.textCollectionPrimary, false, color) {}
        }

        binding.label?.setOnClickListener {}

        binding.button.setOnClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
