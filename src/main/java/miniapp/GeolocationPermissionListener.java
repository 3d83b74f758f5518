/*
 * Dialog button handlers for a WebView geolocation prompt. Kind 0 asks the system for
 * fine-location permission through the fragment's launcher, and any other kind denies the pending
 * request.
 */
package miniapp;

import android.Manifest;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationPermissionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MiniAppFragment fragment;

    public GeolocationPermissionListener(MiniAppFragment miniAppFragment, int i2) {
        this.kind = i2;
        this.fragment = miniAppFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.fragment.getLocationPermissionLauncher().launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                return;
            default:
                MiniAppFragment miniAppFragment = this.fragment;
                GeolocationPermissions.Callback callback = miniAppFragment.getGeolocationCallback();
                if (callback != null) {
                    // Denies the origin with retain false, so WebView does not remember the
                    // refusal. Callback and origin are then cleared so a later prompt cannot
                    // answer this stale request.
                    callback.invoke(miniAppFragment.getPendingPermissionOrigin(), false, false);
                }
                miniAppFragment.setGeolocationCallback(null);
                miniAppFragment.setPendingPermissionOrigin(null);
                return;
        }
    }
}
