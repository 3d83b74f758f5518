/*
 * Text-change callback for an ItemInputDialog: for any text it receives, it asks the dialog to
 * re-check its submit state and returns Unit, so it fits wherever a Kotlin one-argument function
 * is expected.
 */
package app.minigame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChooseDialogCallback implements Function1 {
    
    /**
     * Picks a branch in invoke, but every branch calls updateSubmitState, so any int value behaves
     * the same and the incoming text is never read.
     */
    public final int mode;
    public final ItemInputDialog dialog;
    
    public ChooseDialogCallback(final ItemInputDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ItemInputDialog dialog = this.dialog;
        final int mode = this.mode;
        final String s = (String)o;
        switch (mode) {
            case 0: {
                final int defaultValue = ItemInputDialog.DEFAULT_VALUE;
                dialog.updateSubmitState();
                return Unit.INSTANCE;
            }
            default: {
                final int defaultValue2 = ItemInputDialog.DEFAULT_VALUE;
                dialog.updateSubmitState();
                return Unit.INSTANCE;
            }
        }
    }
}
