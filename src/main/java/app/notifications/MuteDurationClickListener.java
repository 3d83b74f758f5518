/*
 * Click handler for NotificationTypeDialog: each variant calls the view model's startTimer with a
 * fixed duration and a PasswordFieldCallback whose variant picks the label text shown afterwards.
 * The pairings are not in order: variant 0 pairs 300000 with callback 2 (labelText5), variant 2
 * pairs 3600000 with callback 4 (labelText2), and the default pairs 28800000 with callback 1
 * (labelText6).
 */
package app.notifications;

import android.view.View;

import app.ui.binding.SummaryHeaderBinding;

public final class MuteDurationClickListener implements View.OnClickListener {

	public final NotificationTypeDialog dialog;
	public final SummaryHeaderBinding binding;
	public final int variant;

	public MuteDurationClickListener(NotificationTypeDialog dialogScanQrBinding, SummaryHeaderBinding appDialogPasswordBinding, int i) {
		this.variant = i;
		this.dialog = dialogScanQrBinding;
		this.binding = appDialogPasswordBinding;
	}

	public final void onClick(View view) {
		NotificationTypeDialog dialog = this.dialog;
		SummaryHeaderBinding appDialogPasswordBinding = this.binding;
		switch (this.variant) {
			case 0: {
				dialog.getViewModel().startTimer(300000L, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 2));
				return;
			}
			case 1: {
				// 900000 is three times 300000, 3600000 is four times 900000, and each later
				// duration doubles; the int literals widen to long.
				dialog.getViewModel().startTimer(900000, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 0));
				return;
			}
			case 2: {
				dialog.getViewModel().startTimer(3600000, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 4));
				return;
			}
			case 3: {
				dialog.getViewModel().startTimer(7200000, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 3));
				return;
			}
			case 4: {
				dialog.getViewModel().startTimer(14400000, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 5));
				return;
			}
			default: {
				dialog.getViewModel().startTimer(28800000, new PasswordFieldCallback(dialog, appDialogPasswordBinding, 1));
				return;
			}
		}
	}
}
