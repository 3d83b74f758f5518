/*
 * Click listener shared by a pinned message dialog's buttons, with kind selecting the action.
 * Kinds 0, 1 and 3 run the close, mute and unmute callbacks, kind 2 only dismisses, and any other
 * kind runs onPinnedClick. Every kind then dismisses with dismissAllowingStateLoss.
 */
package app.live.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogCloseClick implements View.OnClickListener {
    public final int kind;
    public final PinnedMessageDialog owner;

    public DialogCloseClick(PinnedMessageDialog pinnedMessageDialog, int kind) {
        this.kind = kind;
        this.owner = pinnedMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        PinnedMessageDialog pinnedMessageDialog = this.owner;
        switch (this.kind) {
            case 0:
                Function0 function0 = pinnedMessageDialog.getOnCloseClick();
                // Callbacks are optional and skipped when null; each runs before the dismissal is
                // requested.
                if (function0 != null) {
                    function0.invoke();
                }
                pinnedMessageDialog.dismissAllowingStateLoss();
                return;
            case 1:
                Function0 function02 = pinnedMessageDialog.getOnMuteClick();
                if (function02 != null) {
                    function02.invoke();
                }
                pinnedMessageDialog.dismissAllowingStateLoss();
                return;
            case 2:
                pinnedMessageDialog.dismissAllowingStateLoss();
                return;
            case 3:
                Function0 function03 = pinnedMessageDialog.getOnUnmuteClick();
                if (function03 != null) {
                    function03.invoke();
                }
                pinnedMessageDialog.dismissAllowingStateLoss();
                return;
            default:
                // Read straight from the field rather than through a getter, with the same null
                // check.
                Function0 function04 = pinnedMessageDialog.onPinnedClick;
                if (function04 != null) {
                    function04.invoke();
                }
                pinnedMessageDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
