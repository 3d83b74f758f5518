/*
 * Serves as a no-argument callback that closes a ChannelPanelAddDialog; the id is stored, but both
 * branches do the same thing.
 */
package app.adapters;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Both ids dismiss the given sheet.
public final class DismissLambda implements Function0 {
    public final int $id;
    public final ChannelPanelAddDialog sheet;

    public DismissLambda(ChannelPanelAddDialog $sheet, int i) {
        this.$id = i;
        this.sheet = $sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This assignment compiles only because ChannelPanelAddDialog is a
        // BottomSheetDialogFragment.
        BottomSheetDialogFragment sheet = this.sheet;
        switch (this.$id) {
            case 0: {
                int mode = ChannelPanelAddDialog.DEFAULT_VALUE;
                // dismissAllowingStateLoss closes the sheet even after the host state is saved,
                // where plain dismiss would throw.
                sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                int mode = ChannelPanelAddDialog.DEFAULT_VALUE;
                sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
