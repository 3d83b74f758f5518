/*
 * Completion callback for NotificationTypeDialog: it unboxes the Boolean it gets, ignores the
 * value, and passes the text of one of six labels in SummaryHeaderBinding to showErrorAndDismiss.
 * The variant picks the label: 0 gives labelText1, 1 gives labelText6, 2 gives labelText5, 3 gives
 * labelText3, 4 gives labelText2, and any other gives labelText4.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.SummaryHeaderBinding;

public final class PasswordFieldCallback implements Function1<Object, Object> {

	public final NotificationTypeDialog dialog;
	public final SummaryHeaderBinding binding;
	public final int variant;

	public PasswordFieldCallback(NotificationTypeDialog dialogScanQrBinding, SummaryHeaderBinding appDialogPasswordBinding, int i) {
		this.variant = i;
		this.dialog = dialogScanQrBinding;
		this.binding = appDialogPasswordBinding;
	}

	public final Object invoke(Object object) {
		NotificationTypeDialog dialog = this.dialog;
		SummaryHeaderBinding appDialogPasswordBinding = this.binding;
		int i = this.variant;
		((Boolean) object).booleanValue();
		switch (i) {
			case 0: {
				// Label text is read when the callback runs, not when it is built, so later
				// changes to the label are picked up.
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText1.getText().toString());
				return Unit.INSTANCE;
			}
			case 1: {
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText6.getText().toString());
				return Unit.INSTANCE;
			}
			case 2: {
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText5.getText().toString());
				return Unit.INSTANCE;
			}
			case 3: {
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText3.getText().toString());
				return Unit.INSTANCE;
			}
			case 4: {
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText2.getText().toString());
				return Unit.INSTANCE;
			}
			default: {
				dialog.showErrorAndDismiss(appDialogPasswordBinding.labelText4.getText().toString());
				return Unit.INSTANCE;
			}
		}
	}
}
