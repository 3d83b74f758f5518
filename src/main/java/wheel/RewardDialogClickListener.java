/*
 * Click listener for the wheel result fragment, chosen by action number. 0 dismisses it. 1
 * launches the list dialog and then dismisses. Any other value launches a coroutine that opens the
 * create dialog and does the dismissing itself.
 */
package wheel;

import android.view.View;
import app.lifecycle.ViewModelUtils;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GameWheelOfFortuneResultFragment dialog;
	public RewardDialogClickListener(GameWheelOfFortuneResultFragment channelFragment3, int n) {
		super();
		this.action = n;
		this.dialog = channelFragment3;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				this.dialog.dismissAllowingStateLoss();
				break;
			case 1:
				ViewModelUtils.launch(dialog, new ShowDialogCoroutine(dialog, null));
				this.dialog.dismissAllowingStateLoss();
				break;
			default:
				ViewModelUtils.launch(dialog, new ShowDialogAndDismissCoroutine(dialog, null));
				break;
		}
	}
}
