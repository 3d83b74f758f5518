/*
 * Fills a three-field form (title, url, description) and, in edit mode, pre-fills it from the
 * passed panel. The primary button reads the fields when clicked and starts a coroutine in the
 * shared view model's scope. It calls uploadChannelImageJob for an edit or AvatarUploadJob for a
 * new panel, and passes each a refresh callback and a kind-0 DismissLambda. The secondary button
 * closes the sheet with DismissLambda kind 1.
 */
package app.adapters

import androidx.lifecycle.viewModelScope
import app.base.dialog.BaseBindingFragment
import app.channel2.AvatarUploadJob
import app.channel2.SpaceEditViewModel
import app.channel2.uploadChannelImageJob
import app.ui.binding.EditFormBinding5
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.CreateChannelPanelBody
import com.drasavio.android.model.ChannelPanelModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sheet that adds an about panel to the own channel, or edits one (KEY_IS_EDIT with the panel in
 * KEY_DATA); built by AppUtils.newChannelPanelFragment and shown in the settings tab's child
 * manager, whose channel view model it shares. A saved panel reloads the channel.
 */
class ChannelPanelAddDialog : BaseBindingFragment<EditFormBinding5, SpaceEditViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The owner is the parent fragment, so this sheet and its parent get the same view model
     * instance; requireParentFragment throws if the sheet is not a child fragment.
     */
    private val spaceViewModel: SpaceEditViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.dialog_my_channel_panel_setting

    override fun getViewModel(): SpaceEditViewModel = spaceViewModel

    override fun initViews() {
        val isEdit = arguments?.getBoolean("KEY_IS_EDIT") ?: false
        @Suppress("DEPRECATION")
        val data = arguments?.getParcelable<ChannelPanelModel>("KEY_DATA")
        // Edit mode needs both the flag and the panel; a flag without a panel leaves the form
        // empty, and the same test below then creates a new panel instead.
        if (isEdit && data != null) {
            binding.firstInput.setText(data.title)
            binding.secondInput.setText(data.url)
            binding.thirdInput.setText(data.description)
        }
        binding.secondaryButton.setOnClickListener { DismissLambda(this, 1).invoke() }
        binding.primaryButton.setOnClickListener {
            // Fields whose text is null become empty strings, so the bodies never get null values.
            val title = binding.firstInput.text?.toString().orEmpty()
            val url = binding.secondInput.text?.toString().orEmpty()
            val description = binding.thirdInput.text?.toString().orEmpty()
            val onSaved: (Any?) -> Unit = { spaceViewModel.refreshSpaceState() }
            // Because the coroutine runs in the view model's scope, dismissing the sheet does not
            // cancel the save.
            spaceViewModel.viewModelScope.launch {
                if (isEdit && data != null) {
                    // The edit keeps the panel's existing image and sends the id, using an empty
                    // string when the id is null.
                    uploadChannelImageJob(
                        null,
                        spaceViewModel,
                        CreateChannelPanelBody(title, data.image, url, description),
                        data.id.orEmpty(),
                        onSaved,
                        DismissLambda(this@ChannelPanelAddDialog, 0)
                    )
                } else {
                    AvatarUploadJob(title, url, description, null, spaceViewModel, onSaved) {
                        DismissLambda(this@ChannelPanelAddDialog, 0).invoke()
                    }.run()
                }
            }
        }
    }
}
