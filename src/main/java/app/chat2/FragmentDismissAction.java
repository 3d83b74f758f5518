/*
 * Zero-argument action for the chat sheet dialog that resets and reloads one of the dialog's view
 * models, picked by kind.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDismissAction implements Function0 {
    /**
     * 0 targets the media view model and any other value the forward view model.
     */
    public final int kind;
    public final ChatSheetDialog fragment;

    public FragmentDismissAction(ChatSheetDialog chatSheetDialog, int kind) {
        this.kind = kind;
        this.fragment = chatSheetDialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ChatSheetDialog chatSheetDialog = this.fragment;
        switch (kind) {
            case 0:
                int mediaMode = ChatSheetDialog.DEFAULT_MODE;
                chatSheetDialog.getMediaViewModel().resetAndLoad();
                break;
            default:
                int forwardMode = ChatSheetDialog.DEFAULT_MODE;
                chatSheetDialog.getForwardViewModel().resetAndLoad();
                break;
        }
        // Returns Unit, so it can be used wherever a Kotlin () -> Unit is expected.
        return Unit.INSTANCE;
    }
}
