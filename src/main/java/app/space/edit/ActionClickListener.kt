package app.space.edit

import android.view.View
import app.media.CropLaunchAction
import app.media.ShowPickerAction
import app.prefs.SharedPrefsStore
import app.ui.binding.ProfileEditBinding

class ActionClickListener(private val spaceFragment: SpaceEditFragment, private val binding: ProfileEditBinding, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind selects the action: 0 picks avatar media, 1 crops a cover, 2 and other values
        // submit, 3 saves the preview.
        when(kind){
            0-> spaceFragment.showDialog(
                ShowPickerAction(
                    SharedPrefsStore.isAvatarVideoEnabled(), spaceFragment, spaceFragment,
                    MediaResultHandler(spaceFragment, binding, 1)
                )
            )
            // Cover image is cropped to a 390 x 136 frame
            1-> spaceFragment.showDialog(
                CropLaunchAction(390, 136, spaceFragment, spaceFragment, MediaResultHandler(spaceFragment, binding, 0))
            )
            // Kind 2 submits with a ValueHandler of kind 2, which restores the saved images and
            // re-shows the action button.
            2-> spaceFragment.getSpaceViewModel().submitSpace(
                binding.handleField.text.toString(),
                binding.nameField.text.toString(),
                spaceFragment.getPreviewViewModel().currentText,
                spaceFragment.getPreviewViewModel().selectedItems.toList(),
                binding.toggleAutoAccept.binding.toggle.isChecked,
                SpaceEditCallback(spaceFragment, 2),
                ValueHandler(spaceFragment, binding, 2)
            )
            // Kind 3 saves channel fields instead of submitting the space.
            3-> savePreview()
            else-> spaceFragment.getSpaceViewModel().submitSpace(
                binding.handleField.text.toString(),
                binding.nameField.text.toString(),
                spaceFragment.getPreviewViewModel().currentText,
                spaceFragment.getPreviewViewModel().selectedItems.toList(),
                binding.toggleAutoAccept.binding.toggle.isChecked,
                SpaceEditCallback(spaceFragment, 1),
                BindingCallback(binding, 2)
            )
        }
    }

    private fun savePreview() {
        val spaceViewModel = spaceFragment.getSpaceViewModel()
        val title = binding.titlePicker.getTitle()
        val name = binding.nameField.text.toString()
        val description = binding.channelAboutField.text.toString()
        // When there is no current space state, the copy yields null and channelModelState is set
        // to null.
        spaceViewModel.channelModelState.value = spaceViewModel.getSpaceState().value?.copy(
            description = description,
            title = title,
            name = name,
        )
        // The loading dialog times out after 30000 ms, which is 30 seconds.
        spaceFragment.loadingDialog?.showLoadingDialogWithTimeout(30000L)
        spaceFragment.getSpaceViewModel().saveChannel(SpaceEditCallback(spaceFragment, 3))
    }
}
