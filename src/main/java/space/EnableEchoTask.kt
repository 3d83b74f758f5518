package space

import androidx.fragment.app.activityViewModels
import app.base.BaseDialogFragment
import app.channel2.SpaceEditViewModel
import app.ui.binding.PhotoTileBinding
import com.drasavio.android.R

/**
 * The dialog shown once every get-started step of the channel is done: its button and its close
 * image both report the onboarding closed to the channel screen's [SpaceEditViewModel], shared
 * through the activity, and close the dialog.
 */
class EnableEchoTask : BaseDialogFragment<PhotoTileBinding, SpaceEditViewModel>() {

    @JvmField val viewModel: Lazy<SpaceEditViewModel> = activityViewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_let_started_success

    override fun getViewModel(): SpaceEditViewModel = viewModel.value

    override fun initViews() {
        binding.actionButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.avatarImage.setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
        const val requestCode = 0
    }
}
