/*
 * Click handler for AddEventTitleDialog. Kind 0 confirms: it passes the current title, description
 * and event title to the dialog holder callback, then dismisses. Kind 1 requests a picture-access
 * permission chosen by SDK level, and on grant EventTitlePermissionCallback opens the image
 * picker. Any other kind only dismisses.
 */
package app.eventtitle;

import kotlin.jvm.functions.Function3;

import app.live.LiveRoomViewModel;

import app.permission.ActivityPermissionHelper;

import app.player.LazyViewModel;

import android.os.Build;
import android.view.View;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

public final class EventTitleClickListener implements View.OnClickListener {
    public final int kind;
    public final AddEventTitleDialog dialog;

    public EventTitleClickListener(AddEventTitleDialog addEventTitleDialog, int i) {
        this.kind = i;
        this.dialog = addEventTitleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddEventTitleDialog this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                Function3 suspendFunction3 = this$0.getDialogHolder();
                if (suspendFunction3 != null) {
                    LiveRoomViewModel viewModel = this$0.getViewModel();
                    String str = (String) viewModel.getTitleLiveData().getValue();
                    // A missing title or description becomes an empty string, so the callback
                    // never receives null for either.
                    String obj = str == null ? "" : str;
                    String str2 = (String) viewModel.getDescriptionLiveData().getValue();
                    // The argument order is title, description, then the dialog's event title.
                    suspendFunction3.invoke(obj, str2 != null ? str2 : "", this$0.getEventTitle());
                }
                // The dialog closes whether or not a holder callback is set.
                this$0.dismissAllowingStateLoss();
                return;
            case 1:
                int i = AddEventTitleDialog.initialFlag;
                // Android 13 and later use the media permission instead of storage
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // The permission is requested through the host activity rather than the dialog
                    // itself.
                    ActivityPermissionHelper.requestStoragePermission(this$0.requireActivity(), new EventTitlePermissionCallback(this$0, 0));
                    return;
                } else {
                    ActivityPermissionHelper.requestMediaPermission(this$0.requireActivity(), new EventTitlePermissionCallback(this$0, 1));
                    return;
                }
            default:
                int i2 = AddEventTitleDialog.initialFlag;
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}
