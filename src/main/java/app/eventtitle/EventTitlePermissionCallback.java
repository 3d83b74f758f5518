/*
 * Bridges a permission grant to the image picker. Each coroutine is launched in the dialog's
 * lifecycle scope with launchWhenStarted, so it waits until the dialog is at least started and is
 * cancelled when that lifecycle is destroyed. Both coroutines show the same picker and differ only
 * in the EventTitleCallback kind they pass.
 */
package app.eventtitle;


import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

import app.permission.PermissionCallback;

/**
 * Called once a storage or media permission request is granted; kind 0 launches PickImageCoroutine
 * and any other kind launches RequestPermissionCoroutine.
 */
public final class EventTitlePermissionCallback implements PermissionCallback {
    public final int kind;
    public final AddEventTitleDialog dialog;

    public EventTitlePermissionCallback(AddEventTitleDialog addEventTitleDialog, int i) {
        this.kind = i;
        this.dialog = addEventTitleDialog;
    }

    @Override // app.permission.PermissionCallback
    public final void onGranted() {
        switch (this.kind) {
            case 0:
                AddEventTitleDialog addEventTitleDialog = this.dialog;
                // launchWhenStarted pauses the block while the lifecycle is below STARTED, so the
                // picker is not shown on the child fragment manager while the dialog is stopped.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(addEventTitleDialog).launchWhenStarted(new PickImageCoroutine(addEventTitleDialog, null));
                return;
            default:
                AddEventTitleDialog addEventTitleDialog2 = this.dialog;
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(addEventTitleDialog2).launchWhenStarted(new RequestPermissionCoroutine(addEventTitleDialog2, null));
                return;
        }
    }
}
