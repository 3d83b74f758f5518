/*
 * Routes clicks on the take-photo screen to one of three actions picked by mode: 0 navigates up, 1
 * asks the photo launcher for the camera permission, and any other value starts an
 * upload-and-submit job on the view model. The job runs UploadAndSubmit in a scope from
 * BaseViewModel.createViewModelScope. It is handed an IdentificationPhotoFragmentFunction in mode
 * 2, which chooses the next screen when called.
 */
package identification;

import android.Manifest;
import android.view.View;

import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;

import app.adapters.DetailLambda;
import app.base.BaseViewModel;

public final
class IdentificationPhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final IdentificationInformTakePhotoFragment fragment;

    public IdentificationPhotoClickListener(IdentificationInformTakePhotoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IdentificationInformTakePhotoFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.navigateUp();
                break;
            }

            case 1: {
                fragment.getPhotoLauncher().launch(Manifest.permission.CAMERA, null);
                break;
            }

            default: {
                IdentificationViewModel viewModel = fragment.getViewModel();
                IdentificationPhotoFragmentFunction onDone = new IdentificationPhotoFragmentFunction(fragment, 2);
                viewModel.getClass();
                // The lambda ignores its scope argument and passes only the continuation to
                // UploadAndSubmit.run, so the job's work is done there and not in this listener.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new DetailLambda(19), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new UploadAndSubmit(viewModel, onDone).run((kotlin.coroutines.Continuation) continuation), 3);
            }
        }
    }
}
