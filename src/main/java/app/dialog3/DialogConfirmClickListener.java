/*
 * Click handler for MessageBottomDialog buttons: variant 0 runs the dialog's onPositiveClick
 * callback, and any other variant runs onNegativeClick. Either way the dialog is then dismissed
 * with dismissAllowingStateLoss. A null callback is skipped, so the click still closes the dialog.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {
  // Selects which of the dialog's buttons this listener serves.
  public final int variant;
  public final MessageBottomDialog dialog;

  public DialogConfirmClickListener(MessageBottomDialog messageBottomDialog, int variant) {
    this.variant = variant;
    this.dialog = messageBottomDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        MessageBottomDialog messageBottomDialog = this.dialog;
        Function0<Unit> function0 = messageBottomDialog.onPositiveClick;
        if (function0 != null) {
          function0.invoke();
          messageBottomDialog.dismissAllowingStateLoss();
          return;
        }
        // With no positive callback set, the button only closes the dialog.
        messageBottomDialog.dismissAllowingStateLoss();
        return;
      default:
        MessageBottomDialog messageBottomDialog2 = this.dialog;
        Function0<Unit> function02 = messageBottomDialog2.onNegativeClick;
        if (function02 != null) {
          function02.invoke();
        }
        messageBottomDialog2.dismissAllowingStateLoss();
        return;
    }
  }
}
