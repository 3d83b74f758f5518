/*
 * Shows the welcome layout as a dialog with the transparent theme, and the dialog dismisses itself
 * when its action button is tapped.
 */
package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.ui.binding.ButtonBaseBinding

class InfoFragment : DialogFragment(R.layout.welcome_fragment) {
    /**
     * Re-binds on every access through requireView, so this is usable only while the view exists.
     */
    private val binding: ButtonBaseBinding get() = DataBindingUtil.bind(requireView())!!

    override fun getTheme() = R.style.AppTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout by hand, and because this override replaces the default one, the
        // layout id given to the constructor is not used.
        return inflater.inflate(R.layout.welcome_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
