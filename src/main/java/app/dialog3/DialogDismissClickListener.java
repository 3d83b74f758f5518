/*
 * Click handler for ConfirmBottomDialog buttons: variant 0 runs the callback from getOnConfirm, if
 * one is set, and then dismisses. Any other variant only dismisses and calls no callback.
 * Dismissal uses dismissAllowingStateLoss, so it does not throw when the host's state has already
 * been saved.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
  // Selects which of the dialog's buttons this listener serves.
  public final int variant;
  public final ConfirmBottomDialog dialog;

  public DialogDismissClickListener(ConfirmBottomDialog dialog, int variant) {
    this.variant = variant;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        Function0<Unit> function0 = this.dialog.getOnConfirm();
        if (function0 != null) {
          function0.invoke();
          this.dialog.dismissAllowingStateLoss();
          return;
        }
        this.dialog.dismissAllowingStateLoss();
        return;
      default:
        this.dialog.dismissAllowingStateLoss();
        return;
    }
  }
}
