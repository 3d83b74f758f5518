package app.audio

import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.IconBinding

class MultiGuestSettingFragment : BaseBindingFragment<IconBinding, PlainDialogBase>() {
    /**
     * Full-screen settings panel that only shows a static background image.
     */
    override val layoutId: Int = R.layout.fragment_live_setting_multiguest
    override fun isLandscape(): Boolean = false
    /**
     * Zero dim keeps the room behind fully visible.
     */
    override fun getDimAmount(): Float = 0.0f
    private val model: PlainDialogBase by viewModel()
    override fun getModel(): PlainDialogBase = model

    override fun setupViews() {
        // The image comes from a bundled asset path, not a network URL.
        binding.iconView?.loadImage(assetImage("/Android/Assets/bg_live_setting_multiguest.png"))
    }
}
