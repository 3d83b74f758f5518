/*
 * Routes clicks on an ActionFragment sheet by mode. Mode 0 passes a DispatchingLambda in mode 0 to
 * the view model's updateState. Any other value dismisses the sheet.
 */
package identification;

import android.view.View;

public final
class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionFragment sheet;

    public SheetClickListener(ActionFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        ActionFragment sheet = this.sheet;
        switch (mode) {
            case 0: {
                int requestCode = ActionFragment.requestCode;
                ((IdentificationViewModel) sheet.viewModel.getValue()).updateState(new DispatchingLambda(sheet, 0));
                break;
            }

            default: {
                int requestCode = ActionFragment.requestCode;
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved, which plain dismiss would do.
                sheet.dismissAllowingStateLoss();
            }
        }
    }
}
