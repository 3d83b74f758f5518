/*
 * Click handler for the EnableEchoTask dialog. Whatever type it was built with, a click tells the
 * dialog's SpaceEditViewModel that onboarding has closed and then dismisses the dialog.
 */
package space;

import android.view.View;

import app.channel2.SpaceEditViewModel;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final EnableEchoTask dialog;

    public ButtonClickListener(EnableEchoTask enableEchoTask, int type) {
        this.type = type;
        this.dialog = enableEchoTask;
    }

    @Override
    public final void onClick(View view) {
        EnableEchoTask enableEchoTask = this.dialog;
        switch (this.type) {
            case 0:
                {
                    int requestCode = EnableEchoTask.requestCode;
                    ((SpaceEditViewModel) enableEchoTask.viewModel.getValue()).onBoardingClosed();
                    // dismissAllowingStateLoss does not throw if the fragment's state is already
                    // saved, at the cost that the dismissal may be lost when state is restored.
                    enableEchoTask.dismissAllowingStateLoss();
                    return;
                }
            default:
                {
                    int requestCode = EnableEchoTask.requestCode;
                    ((SpaceEditViewModel) enableEchoTask.viewModel.getValue()).onBoardingClosed();
                    enableEchoTask.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
