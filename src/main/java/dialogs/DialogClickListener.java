/*
 * Click listener for a dialog, with one instance per button; the kind number given at construction
 * picks its action, and the dialog and kind stay fixed once built.
 */
package dialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogOwner $dialog;
    public final int $kind;

    public DialogClickListener(DialogOwner dialogOwner, int i) {
        this.$kind = i;
        this.$dialog = dialogOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 closes the dialog; every other kind runs onDismissCallback, and does nothing if it is
        // null.
        switch (this.$kind) {
            case 0:
                this.$dialog.dismissAllowingStateLoss();
                return;
            default:
                {
                    // The callback is read at click time rather than at construction, so a
                    // callback set or cleared later is still honoured.
                    Function0 function = this.$dialog.onDismissCallback;
                    if (function != null) {
                        function.invoke();
                    }
                    return;
                }
        }
    }
}
