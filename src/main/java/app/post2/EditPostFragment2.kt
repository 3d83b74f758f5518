/*
 * Shows the post settings menu as an edge-to-edge dialog screen backed by the activity-scoped
 * CreatePostViewModel. On each resume it makes the status bar transparent with light styling and
 * lightens the navigation bar. Row taps go through the switch row listeners. The switch writes the
 * NSFW flag straight into the view model. The bottom button applies the settings, and the app bar
 * action only closes the dialog.
 */
package app.post2

import android.os.Build
import android.view.View.OnClickListener
import androidx.fragment.app.activityViewModels
import app.base.dialog.BaseBindingFragment
import app.device.setNavigationBarLight
import app.dialogs2.ScreenCallback
import app.ui.binding.SettingsMenuBinding
import app.ui.helpers.AppUtils
import app.ui.statusbar.setLightStatusBar
import com.drasavio.android.R
import com.drasavio.android.utils.setStatusBar

class EditPostFragment2 : BaseBindingFragment<SettingsMenuBinding, CreatePostViewModel>() {
    override fun getLayoutId(): Int = R.layout.settings_menu_dialog

    override val isEdgeToEdge: Boolean = true

    private val screenCallback = ScreenCallback(8)

    override fun getViewModel(): CreatePostViewModel {
        // activityViewModels hands back the activity's instance, so the fragment edits the same
        // state as the post creation screen.
        val viewModel by activityViewModels<CreatePostViewModel>()
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // A null window, such as when no dialog window is found, skips all bar styling.
        AppUtils.getDialogWindow(this@EditPostFragment2)?.let { window ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android R the shared setStatusBar helper does the work; a colour of 0 is
                // fully transparent.
                setStatusBar(window, CONST_ZERO, CONST_ZERO)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.statusBarColor = CONST_ZERO
                window.setLightStatusBar(true)
            }
            // Runs on every API level, unlike the two status bar branches.
            window.setNavigationBarLight(isLight = true)
        }
    }
    override fun setupListeners() {
        binding.appBar.setOnRightClick(OnClickListener {
            dismiss()
        })
        // This button saves through applySettings but does not dismiss the dialog itself.
        binding.cancelButton.setOnClickListener(OnClickListener { getViewModel().applySettings() })

        // Each row gets its own listener over the same binding, told apart only by the indexes 0,
        // 1 and 2.
        binding.firstMenuItem.setOnClickListener(SwitchRowClickListener(binding,0))
        binding.secondMenuItem.setOnClickListener(SwitchRowClickListener(binding,1))
        binding.toggleRow.setOnClickListener(SwitchRowClickListener(binding,2))

        // The switch is the layout's markedNsfwDraft (SettingsScreenBindingImpl binds it from isMarkedNsfw).
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked -> getViewModel().isMarkedNsfw = isChecked }

    }

    companion object {
        const val CONST_ZERO = 0
    }

}
