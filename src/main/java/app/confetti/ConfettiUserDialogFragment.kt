/*
 * Shows the game logo with the user's stored name and avatar, using the game view model of the
 * parent fragment. Cancelling the dialog, tapping the avatar and tapping the main button all run
 * onDismissCallback.
 */
package app.confetti

import androidx.fragment.app.viewModels
import com.drasavio.android.R
import app.ui.binding.ScreenBaseBinding
import game.confetti.GameConfettiViewModel
import app.prefs.SharedPrefsStore
import adapters.BindingAdapters

class ConfettiUserDialogFragment : BaseBindingDialog<ScreenBaseBinding, GameConfettiViewModel>() {

    /**
     * Does nothing by default, so a caller must assign it before the views are set up to react to
     * closing.
     */
    var onDismissCallback: () -> Unit = {

    }

    override val viewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val layoutId: Int
        get() = R.layout.module_rank_fragment

    override fun setupViews() {
        binding.apply {
            BindingAdapters.loadImage(this.bannerImage, viewModel.configState.value.logo)
            dialog?.setOnCancelListener { onDismissCallback.invoke() }
            avatarImage.setOnClickListener {
                onDismissCallback.invoke()
            }
            mainButton.setOnClickListener {
                // Disabled first, so repeated taps cannot run the callback more than once.
                mainButton.isEnabled = false
                onDismissCallback.invoke()
            }
            actionButton.text = SharedPrefsStore.get<String>("KEY_USER_NAME") as String
            BindingAdapters.loadAvatar(this.thumbnailImage, SharedPrefsStore.get<String>("KEY_USER_AVATAR"))
        }
    }

    companion object {
        // read by ModuleInitializer
        const val DEFAULT_VALUE = 0
    }
}
