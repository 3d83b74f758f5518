/*
 * Click listener for the wheel rules dialog's buttons, whose behaviour is chosen by the action
 * number given at construction. Action 0 launches the view model's spin in the background, and
 * spin errors go to a toast coroutine that feeds a callback. Any other value only dismisses the
 * dialog.
 */
package wheel;

import android.view.View;
import app.base.BaseViewModel;
import app.eventlist.MultiActionCallback;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final GameWheelOfFortuneRulesDialog dialog;
	public DialogButtonClickListener(GameWheelOfFortuneRulesDialog gameWheelOfFortuneRulesDialog, int n) {
		super();
		this.action = n;
		this.dialog = gameWheelOfFortuneRulesDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				GameWheelOfFortuneRulesDialog dialog = this.dialog;
				GameWheelOfFortuneViewModel gameWheelOfFortuneViewModel = ((GameWheelOfFortuneViewModel) dialog.viewModel.getValue());
				ViewActionRunnable actionRunnable = new ViewActionRunnable(dialog, 0);
				MultiActionCallback runnableCallback = new MultiActionCallback(dialog, 4);
				// The kind-0 ViewActionRunnable is handed to the spin coroutine. When run, it
				// calls onDismiss, cleans up and then dismisses this dialog.
				BaseViewModel.launchInBackground(gameWheelOfFortuneViewModel,
						BaseViewModel.createViewModelScope(gameWheelOfFortuneViewModel, false, new ErrorToastCoroutine(runnableCallback, null), null, 47), null, new SpinWheelCoroutine(gameWheelOfFortuneViewModel, actionRunnable, runnableCallback, null), 3);
				return;
			}
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
	}
}
