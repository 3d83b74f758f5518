package app.privacy

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.channel2.SpaceEditViewModel
import app.media.PendingItems
import app.prefs.SharedPrefsStore
import app.ui.binding.AppBarImagesBinding
import com.drasavio.android.R

/**
 * Bottom-sheet style screen for choosing channel privacy; results go through
 * viewModel.setVisibility, whose saves report the chosen level to onOptionSelected
 * (VisibilityCallback).
 */
class PrivacySettingsFragment :
    BaseFragment2<AppBarImagesBinding, PublishViewModel>() {

    @JvmField var onOptionSelected: ((Any?) -> Any?)? = null

    private val sharedViewModel: SpaceEditViewModel by viewModels()

    override fun getLayoutId() = R.layout.dialog_fragment_privacy_safety

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: PublishViewModel by viewModels()

    override fun getScreenName(): String = PrivacySettingsFragment::class.java.simpleName

    override fun setupViews() {
        val privacy = SharedPrefsStore.getChannelInform2().privacy
        // Seed the privacy state from the stored channel info, falling back to "public".
        viewModel.launchInLifecycleScope(viewModel) {
            viewModel.visibilityState.emit(privacy ?: "public")
        }

        with(binding) {
            rootLayout.setOnClickListener {
                dismiss()
            }
            // Empty listeners consume taps on the header and body so they don't reach rootLayout,
            // whose click dismisses the screen.
            headerLayout.setOnClickListener {}
            bodyLayout.setOnClickListener {}
            appBar.btnLeft.setOnClickListener {
                dismiss()
            }
            titleText.setOnClickListener {
                // Tapping the title selects "protected" and the subtitle selects "public"; each save
                // reports its level to onOptionSelected and shows its error.
                viewModel.setVisibility("protected", VisibilityCallback(this@PrivacySettingsFragment, 1), ErrorMessageCallback(this@PrivacySettingsFragment, this, 1))
            }
            subtitleText.setOnClickListener {
                viewModel.setVisibility("public", VisibilityCallback(this@PrivacySettingsFragment, 0), ErrorMessageCallback(this@PrivacySettingsFragment, this, 0))
            }
        }
    }

    override fun onDestroy() {
        // Pushes messaging settings and empties the shared PendingItems list before the fragment
        // is torn down, so nothing pending outlives this screen.
        sharedViewModel.updateMessagingSettings()
        PendingItems.items.clear()
        super.onDestroy()
    }
}
