/*
 * Shows a full-screen, dialog-themed fragment whose icon, two texts and button label come from the
 * Bundle that newInstance builds. setupViews reads that Bundle back into the bound views. The
 * action button only invokes the onDismiss callback, so the caller must set it to react to the
 * click.
 */
package app.completedialog

import androidx.core.content.ContextCompat
import app.base.BaseFragment2
import app.ui.binding.ButtonCardBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompleteDialog :
    BaseFragment2<ButtonCardBinding2, CompleteDialogViewModel>() {
    // Called when user dismisses the dialog
    var onDismiss: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.layout_complete_dialog

    //Returns the ViewModel used by this fragment

    override fun getViewModel() = viewModel
    /**
     * Resolved lazily through Koin; the JvmName keeps this property's getter from clashing on the
     * JVM with the getViewModel() override above.
     */
    @get:JvmName("viewModelOf") val viewModel by viewModel<CompleteDialogViewModel>()

    // Executes logic once the layout has been inflated and bound

    override fun setupViews() {
        binding.actionButton.setOnClickListener {
            // If onDismiss was never set, the click does nothing.
            onDismiss?.invoke()
        }

        // The "title" value fills subtitleText and "des" fills titleText; a missing key leaves
        // that view's layout text unchanged.
        arguments?.getString("title")?.let {
            binding.subtitleText.text = it
        }

        arguments?.getString("des")?.let {
            binding.titleText.text = it
        }

        arguments?.getString("button")?.let {
            binding.actionButton.text = it
        }

        // The icon's drawable resource id; -1 (or no "icon") keeps the layout's own icon
        arguments?.getInt("icon", -1)?.let {
            if (it != -1)
            binding.icon.background = ContextCompat.getDrawable(requireContext(), it)
        }
    }

    /**
     * Same style that getStyleResId returns.
     */
    override fun getThemeOverride(): Int? = R.style.FullScreenDialogTheme

    fun getStyleResId(): Int = R.style.FullScreenDialogTheme

    override fun getDimAmount(): Float = 0.5f


    override fun getScreenName(): String {
        return "CompleteDialog"
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Stores each value under the key setupViews reads; pass -1 as iconResId to keep the
         * layout's icon.
         */
        fun newInstance(iconResId: Int, title: String, content: String, okText: String): CompleteDialog =
            CompleteDialog().apply {
                arguments = android.os.Bundle().apply {
                    putInt("icon", iconResId)
                    putString("title", title)
                    putString("des", content)
                    putString("button", okText)
                }
            }
    }
}
