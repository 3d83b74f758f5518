/*
 * A dialog fragment that seeds RoomScreenViewModel's audio mode from its arguments. When the
 * container is tapped, it reports the current mode to onModeChanged and then calls onDismiss.
 */
package app.audio

import androidx.fragment.app.viewModels
import app.base.launchInLifecycleScope
import app.lifecycle.observe
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SwitchScreenBinding
import app.ui.helpers.orFalse

class AudioSettingsFragment : BaseBindingFragment<SwitchScreenBinding, RoomScreenViewModel>() {

    private val screenViewModel: RoomScreenViewModel by viewModels()

    override fun getViewModel(): RoomScreenViewModel = screenViewModel

    override fun getLayoutId(): Int = R.layout.switch_screen_dialog

    override fun dimAmount(): Float = 0f

    override fun initViews() {
        observe(screenViewModel.state) { _ ->
        }

        // With no arguments or no key, the mode falls back to false.
        val defaultMode = arguments?.getBoolean("KEY_AUDIO_MODE").orFalse()
        screenViewModel.launchInLifecycleScope {
            screenViewModel.setAudioMode(defaultMode)
        }

        // Both callbacks are optional and an unset one is skipped. The mode is reported before the
        // dismiss call.
        binding.containerLayout.setOnClickListener {
            onModeChanged?.invoke(screenViewModel.getAudioMode())
            onDismiss?.invoke()
        }
    }

    var onModeChanged: ((Boolean) -> Unit)? = null

    var onDismiss: (() -> Unit)? = null

    companion object {
        // read by SpaceEventHandler
        const val DEFAULT_MODE = 0
    }
}
