/*
 * Works like ActivityPermissionCallback but checks permissions against a Context, always through
 * hasPermissions. Results arriving from the stream are stored by name in the caller's map. On
 * completion, the chosen set is checked: full success calls onGranted, and anything else passes
 * the map to onResults. Dismissal always becomes onCancelled. Types 0 and default check
 * CAMERA_AUDIO_PERMISSIONS, type 1 checks AUDIO_CAMERA_PERMISSIONS, and type 2 checks
 * CAMERA_PERMISSIONS.
 */
package app.permission;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ContextPermissionCallback implements PermissionListener {
    public final PermissionCallback callback;
    public final Context context;
    public final Map results;
    public final int type;

    public ContextPermissionCallback(Context context, PermissionCallback permissionCallback, HashMap hashMap, int i) {
        this.type = i;
        this.context = context;
        this.callback = permissionCallback;
        this.results = hashMap;
    }

    @Override // app.permission.PermissionListener
    public final void onDismissed() {
        switch (this.type) {
            case 0:
                this.callback.onCancelled();
                return;
            case 1:
                this.callback.onCancelled();
                return;
            case 2:
                this.callback.onCancelled();
                return;
            default:
                this.callback.onCancelled();
                return;
        }
    }

    @Override // app.permission.PermissionListener
    public final void onGranted() {
        // SelectionClickListener builds this with types 1, 2 and 3. Type 3 lands in the default
        // branch, which checks CAMERA_AUDIO_PERMISSIONS, the same set that listener requests for
        // it.
        switch (this.type) {
            case 0:
                if (ActivityPermissionHelper.hasPermissions(this.context, ActivityPermissionHelper.CAMERA_AUDIO_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
            case 1:
                if (ActivityPermissionHelper.hasPermissions(this.context, ActivityPermissionHelper.AUDIO_CAMERA_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
            case 2:
                // Type 2 pairs with a request for CAMERA_PERMISSIONS. A denied camera permission
                // sends the map, for example holding the camera permission name mapped to false,
                // to onResults.
                if (ActivityPermissionHelper.hasPermissions(this.context, ActivityPermissionHelper.CAMERA_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
            default:
                if (ActivityPermissionHelper.hasPermissions(this.context, ActivityPermissionHelper.CAMERA_AUDIO_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
        }
    }

    @Override // app.permission.PermissionListener
    public final void onPermissionResult(String str, boolean z) {
        switch (this.type) {
            case 0:
                // A duplicate name replaces its earlier value, and the map is never cleared by
                // this class.
                this.results.put(str, Boolean.valueOf(z));
                return;
            case 1:
                this.results.put(str, Boolean.valueOf(z));
                return;
            case 2:
                this.results.put(str, Boolean.valueOf(z));
                return;
            default:
                this.results.put(str, Boolean.valueOf(z));
                return;
        }
    }
}
