/*
 * Deferred action on a CreateReplyBottomSheet, chosen by the index given at construction: 0
 * dismisses the sheet, allowing state loss, and any other value starts the sheet's media picker.
 * OptionClickListener uses index 1 for its first option and index 0 as a dialog's negative-click
 * handler.
 */
package app.post4;

import app.photopicker.EasyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int index;
    public final CreateReplyBottomSheet fragment;

    public DismissAction(CreateReplyBottomSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreateReplyBottomSheet fragment = this.fragment;
        switch (this.index) {
            case 0:
                int defaultIndex = CreateReplyBottomSheet.DEFAULT_INDEX;
                fragment.dismissAllowingStateLoss();
                break;
            default:
                final EasyImage mediaPicker = fragment.getMediaPicker();
                // When the sheet has no picker nothing starts, and the action still returns Unit.
                if (mediaPicker != null) {
                    mediaPicker.startPicker(fragment, fragment.activityResultLauncher);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
