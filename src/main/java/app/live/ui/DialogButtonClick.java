/*
 * Click listener for a three-button dialog, with kind selecting the button. Kind 0 runs the
 * primary callback and kind 1 the secondary one, and both leave the dialog open. Any other kind
 * runs the tertiary callback and then dismisses, allowing state loss. A null callback is skipped.
 */
package app.live.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClick implements View.OnClickListener {
    public final int kind;
    public final DimmedDialogFragment owner;

    public DialogButtonClick(DimmedDialogFragment dimmedDialogFragment, int kind) {
        this.kind = kind;
        this.owner = dimmedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DimmedDialogFragment dimmedDialogFragment = this.owner;
        switch (this.kind) {
            case 0:
                Function0 function0 = dimmedDialogFragment.getOnPrimaryClick();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                Function0 function02 = dimmedDialogFragment.getOnSecondaryClick();
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            default:
                Function0 function03 = dimmedDialogFragment.getOnTertiaryClick();
                if (function03 != null) {
                    function03.invoke();
                }
                // Only this branch dismisses the dialog, and it does so even when no tertiary
                // callback is set.
                dimmedDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
