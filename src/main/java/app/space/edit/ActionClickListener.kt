/*
 * Handles taps on the space edit screen, with the constructor's kind choosing one of five actions:
 * opening the avatar picker dialog, opening the cover picker dialog, submitting the form in one of
 * two ways, or saving a preview. Both submit branches read the same inputs: the URL and name
 * fields, the preview view model's current text and selected items, and the menu toggle. They
 * differ only in the dismiss and result callbacks they pass. Each callback gets the same fragment
 * and binding, so it can update this screen when it runs.
 */
package app.space.edit

import android.view.View
import app.media.CropLaunchAction
import app.media.ShowPickerAction
import app.prefs.SharedPrefsStore
import app.ui.binding.ProfileEditBinding

// DismissAction and FieldTextObserver are Java's raw Function0/Function1, so they are cast to the callbacks' types.
@Suppress("UNCHECKED_CAST")
class ActionClickListener(private val spaceFragment: SpaceEditFragment, private val binding: ProfileEditBinding, private val kind: Int) :
    View.OnClickListener {

    /**
     * The tapped view is ignored, and only kind decides the action.
     */
    override fun onClick(view: View?) {
        when(kind){
            // The saved avatar-video setting goes to the crop dialog, and the picked media is
            // routed to AvatarPickCallback kind 1, while the cover branch below uses kind 0, so
            // the callback's kind differs from this listener's kind.
            0-> spaceFragment.showDialog(
                CropLaunchAction(
                    SharedPrefsStore.isAvatarVideoEnabled(), spaceFragment, spaceFragment,
                    AvatarPickCallback(spaceFragment, binding, 1)
                )
            )
            // Cover image is cropped to a 390 x 136 frame
            1-> spaceFragment.showDialog(
                ShowPickerAction(390, 136, spaceFragment, spaceFragment, AvatarPickCallback(spaceFragment, binding, 0))
            )
            // toList copies the selected items, so changes to the preview list after this call
            // don't alter what was submitted. ValueHandler kind 2 receives the result.
            2-> spaceFragment.getSpaceViewModel().submitSpace(
                binding.urlEdit.text.toString(),
                binding.nameEdit.text.toString(),
                spaceFragment.getPreviewViewModel().currentText,
                spaceFragment.getPreviewViewModel().selectedItems.toList(),
                binding.menuView.binding.toggleSwitch.isChecked,
                DismissAction(spaceFragment, 2) as () -> Unit,
                ValueHandler(spaceFragment, binding, 2)
            )
            // Kind 3 saves the name and bio.
            3-> savePreview()
            else-> spaceFragment.getSpaceViewModel().submitSpace(
                binding.urlEdit.text.toString(),
                binding.nameEdit.text.toString(),
                spaceFragment.getPreviewViewModel().currentText,
                spaceFragment.getPreviewViewModel().selectedItems.toList(),
                binding.menuView.binding.toggleSwitch.isChecked,
                DismissAction(spaceFragment, 1) as () -> Unit,
                FieldTextObserver(binding, 2) as (String?) -> Unit
            )
        }
    }

    private fun savePreview() {
        val spaceViewModel = spaceFragment.getSpaceViewModel()
        val name = binding.nameEdit.text.toString()
        val description = binding.bioEdit.text.toString()
        // The edited name and bio are written as a copy of the current space state, and if that
        // state is null the safe call leaves channelModelState set to null.
        spaceViewModel.channelModelState.value = spaceViewModel.getSpaceState().value?.copy(
            description = description,
            name = name,
        )
        // The loading dialog is shown only when one exists, with a 30000 ms (30 s) timeout, before
        // saving starts.
        spaceFragment.loadingDialog?.showLoadingDialogWithTimeout(30000L)
        spaceFragment.getSpaceViewModel().saveChannel(DismissAction(spaceFragment, 3) as () -> Unit)
    }
}
