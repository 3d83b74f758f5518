/*
 * Collects per-permission results into a caller-supplied map and decides the final outcome when
 * the request stream completes. Once it completes, it re-checks a permission set against the
 * Activity. If all are held it calls onGranted; otherwise it calls onResults with the collected
 * map. A dismissal becomes onCancelled for every type. Type 0 checks camera and audio with
 * hasActivityPermissions, type 1 checks audio with hasPermissions, and any other type checks the
 * activity camera set.
 */
package app.permission;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class ActivityPermissionCallback implements PermissionListener {
    public final Activity activity;
    public final PermissionCallback callback;
    /**
     * Filled by onPermissionResult and handed whole to onResults. The cast back to HashMap holds
     * because the constructor only accepts a HashMap.
     */
    public final Map results;
    public final int type;

    public ActivityPermissionCallback(Activity activity, PermissionCallback permissionCallback, HashMap hashMap, int i) {
        this.type = i;
        this.activity = activity;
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
            default:
                this.callback.onCancelled();
                return;
        }
    }

    @Override // app.permission.PermissionListener
    public final void onGranted() {
        switch (this.type) {
            case 0:
                // The set is checked again instead of trusting the stream, because
                // PermissionObserver calls onGranted on completion even when some results were
                // denied.
                if (ActivityPermissionHelper.hasActivityPermissions(this.activity, ActivityPermissionHelper.CAMERA_AUDIO_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
            case 1:
                if (ActivityPermissionHelper.hasPermissions(this.activity, ActivityPermissionHelper.AUDIO_PERMISSIONS)) {
                    this.callback.onGranted();
                    return;
                } else {
                    this.callback.onResults((HashMap) this.results);
                    return;
                }
            default:
                if (ActivityPermissionHelper.hasActivityPermissions(this.activity, ActivityPermissionHelper.ACTIVITY_CAMERA_PERMISSIONS)) {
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
                // A repeated permission name overwrites the earlier entry, so the last result
                // reported wins.
                this.results.put(str, Boolean.valueOf(z));
                return;
            case 1:
                this.results.put(str, Boolean.valueOf(z));
                return;
            default:
                this.results.put(str, Boolean.valueOf(z));
                return;
        }
    }
}
