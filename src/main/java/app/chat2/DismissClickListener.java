/*
 * Closes the chat sheet dialog on click, with kind choosing between the two DialogFragment dismiss
 * calls.
 */
package app.chat2;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatSheetDialog sheet;

    public DismissClickListener(ChatSheetDialog chatSheetDialog, int kind) {
        this.kind = kind;
        this.sheet = chatSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatSheetDialog chatSheetDialog = this.sheet;
        switch (kind) {
            // dismissAllowingStateLoss does not throw if the host's state was already saved. The
            // plain dismiss in the other case can raise IllegalStateException at that point.
            case 0:
                int dismissMode = ChatSheetDialog.DEFAULT_MODE;
                chatSheetDialog.dismissAllowingStateLoss();
                return;
            default:
                int closeMode = ChatSheetDialog.DEFAULT_MODE;
                chatSheetDialog.dismiss();
                return;
        }
    }
}
