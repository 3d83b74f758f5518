/*
 * Builds the filter sheet for the live settings. It caps the scroll height and attaches the
 * editor-action, apply and close listeners. It also adjusts the dialog window so the soft keyboard
 * does not cover the input. PermissionSettingFragment opens it as a child fragment under its class
 * name, and its view model is looked up from that parent's store.
 */
package app.event.editor

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.adapter.ImeInsetsListener
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.channel.ActionClickListener
import app.gift.DispatchingClickListener
import app.media.AppLogger
import app.publisher.search.EditorActionHandler
import app.ui.binding.FilterSheetBinding
import com.drasavio.android.R
import app.lifecycle.ViewModelUtils

class SettingLiveBottomSheetDialog : BaseBindingFragment<FilterSheetBinding, EventSettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.filter_sheet

    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun setupViews() {

        /** tagsLiveData **/
        ViewModelUtils.collectFlow(this, viewModel.tagsLiveData) { }

        // Limit scroll height, 300 px when there is no context
        val maxHeightPx = context?.resources
            ?.getDimensionPixelSize(R.dimen.sheet_max_height) ?: 300
        binding.scrollView.maxHeight = maxHeightPx

        binding.editText.setOnEditorActionListener(
            EditorActionHandler(2, binding, this)
        )

        binding.applyButton.setOnClickListener(
            DispatchingClickListener(
                20,
                binding,
                this
            )
        )

        binding.closeImage.setOnClickListener(
            ActionClickListener(
                this,
                25
            )
        )
    }

    override fun isFullScreen(): Boolean {
        // Landscape returns true; every other orientation returns false.
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            val window = dialog.window
            // From API 30, the keyboard insets are handled by a listener on the decor view, and
            // only in portrait. Older versions use the resize soft-input mode instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    window?.decorView?.apply {
                        setOnApplyWindowInsetsListener(ImeInsetsListener(this, 1))
                    }
                }
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        } catch (e: Exception) {
            // Any failure while setting up the window is logged and the dialog is still returned,
            // so creation goes on with the default keyboard handling.
            e.printStackTrace()
            AppLogger.error("SettingLiveBottomSheetDialog", "onCreateDialog", e)
        }
        return dialog
    }

    companion object {
        const val defaultValue = 0
    }
}
