/*
 * Shows one fixed background image for the multi-guest live setting screen, loaded from bundled
 * assets, with a Koin-provided view model.
 */
package app.audio

import app.base.PlainDialogBase
import app.callbacks.loadImage
import app.base.dialog.BaseBindingFragment
import app.ui.binding.IconBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiGuestSettingFragment : BaseBindingFragment<IconBinding, PlainDialogBase>() {
    override fun getLayoutId(): Int = R.layout.fragment_live_setting_multiguest
    fun isLandscape(): Boolean = false
    override fun dimAmount(): Float = 0.0f
    private val model: PlainDialogBase by viewModel()
    override fun getViewModel(): PlainDialogBase = model

    override fun setupViews() {
        binding.iconView?.loadImage(assetImage("/Android/Assets/bg_live_setting_multiguest.png"))
    }
}

// A bundled asset as a URI the image loader reads from the app's assets folder.
private fun assetImage(path: String): String = "file:///android_asset/" + path.substringAfterLast('/')
