/*
 * Shows a dialog with a title, a description, an optional icon and two buttons, all set from the
 * argument Bundle that newInstance builds. onViewCreated reads each argument key and writes it
 * into views reached through private aliases of the generated binding, so the same keys must be
 * present before the dialog is shown. Each button gets a DialogButtonClickListener that holds this
 * fragment and an integer code: 0x0 for secondaryButton and 0x1 for primaryButton. The binding is
 * bound again from the root view on every access, so it works only while the view exists.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.AvatarButtonsBinding
import com.drasavio.android.R
import androidx.databinding.DataBindingUtil

class InfoDialogFragment : DialogFragment(
    R.layout.app_dialog_info
) {
    companion object {
        const val DEFAULT_VALUE: Int = 0x0

        // Puts the texts, icon and button labels under the argument keys that onViewCreated reads.
        fun newInstance(title: String?, des: String?, icon: Int?, positive: String?, negative: String?) =
            InfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("des", des)
                    icon?.let { putInt("icon", it) }
                    putString("positive", positive)
                    putString("negative", negative)
                }
            }
    }
    /**
     * DataBindingUtil.bind runs on every access, and requireView throws before the view has been
     * created or after it is destroyed.
     */
    private val binding: AvatarButtonsBinding get() = DataBindingUtil.bind(requireView())!!

    @JvmField var onPositiveClick: (() -> Unit)? = null
    @JvmField var onNegativeClick: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TrendingDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.app_dialog_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("title")
        // The title argument goes into subtitleText and des goes into titleText, and a missing
        // value sets empty text.
        binding.subtitleText.text = title ?: ""

        val des = arguments?.getString("des")
        binding.titleText.text = des ?: ""

        // Bundle.getInt returns 0 for an absent key, so icon is null when there are no arguments
        // or no icon key.
        val icon = arguments?.takeIf { it.containsKey("icon") }?.getInt("icon")
        // The icon view is hidden entirely when no icon key was passed.
        binding.avatarImage.visibility = if (icon == null) View.GONE else View.VISIBLE

        if (icon != null) {
            // A failure while setting the image is only printed, and the view stays visible.
            try {
                binding.avatarImage.setImageResource(icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.secondaryButton.setOnClickListener(
            DialogButtonClickListener(this, 0x0)
        )

        // The negative label goes on primaryButton and the positive label on secondaryButton, and
        // a null label keeps the layout's own text.
        val negative = arguments?.getString("negative")
        if (negative != null) {
            binding.primaryButton.text = negative
        }

        val positive = arguments?.getString("positive")
        if (positive != null) {
            binding.secondaryButton.text = positive
        }

        binding.primaryButton.setOnClickListener(
            DialogButtonClickListener(this, 0x1)
        )
    }
}

// The layout's views under the names this dialog uses.
private val AvatarButtonsBinding.primaryButton get() = view1
private val AvatarButtonsBinding.secondaryButton get() = view2
private val AvatarButtonsBinding.avatarImage get() = view3
private val AvatarButtonsBinding.titleText get() = view4
private val AvatarButtonsBinding.subtitleText get() = view5
