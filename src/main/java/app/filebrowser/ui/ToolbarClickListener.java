/*
 * Click listener for the file browser's toolbar actions, with the action chosen by mode. Mode 0
 * acts as back and mode 1 calls returnResult with null. Mode 2 builds a ManagementPermissionDialog
 * and shows it as a bottom sheet. Any other mode opens the system document picker for images and
 * allows several images when the activity's allowMultiple is set.
 */
package app.filebrowser.ui;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import dialogs.ManagementPermissionDialog;

import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final FileBrowserMainActivity activity;
    public final int mode;

    public ToolbarClickListener(FileBrowserMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FileBrowserMainActivity sfbfilebrowser = this.activity;
        switch (this.mode) {
            case 0:
                int i = FileBrowserMainActivity.DEFAULT_STATE;
                sfbfilebrowser.onBackPressed();
                return;
            case 1:
                int i2 = FileBrowserMainActivity.DEFAULT_STATE;
                sfbfilebrowser.returnResult(null);
                return;
            case 2:
                int i3 = FileBrowserMainActivity.DEFAULT_STATE;
                sfbfilebrowser.getClass();
                ManagementPermissionDialog permissionDialog = new ManagementPermissionDialog();
                // The dialog is stored in permissionSheet even when it is not shown below because
                // a sheet with the same tag already exists.
                sfbfilebrowser.permissionSheet = permissionDialog;
                // UPSIDE_DOWN_CAKE is Android 14, and only from that version on does the dialog
                // get a SelectionStateListener for its selections.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionDialog.selectionListener = new SelectionStateListener(sfbfilebrowser);
                }
                FragmentManager fragmentManager = sfbfilebrowser.getSupportFragmentManager();
                try {
                    // Looking up the tag first keeps a repeated tap from stacking a second sheet
                    // on top of an open one.
                    if (fragmentManager.findFragmentByTag("BottomSheetManagementPermission") == null) {
                        // showNow commits at once, so a quick second tap already finds the
                        // fragment by its tag. showNow can throw, for example after the activity's
                        // state is saved, and the catch only logs the failure.
                        permissionDialog.showNow(fragmentManager, "BottomSheetManagementPermission");
                    }
                } catch (Exception e) {
                    Log.e("TAG", "BottomSheetManagementPermission --- showDialogCheckExist " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            default:
                int i4 = FileBrowserMainActivity.DEFAULT_STATE;
                sfbfilebrowser.getClass();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                // Only image types are offered, and the grant flag asks for read access to the
                // URIs that come back.
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sfbfilebrowser.allowMultiple);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Request code 305 lets the activity tell this picker's result apart from the
                // others.
                sfbfilebrowser.startActivityForResult(intent, 305);
                return;
        }
    }
}
