/*
 * Handles the two buttons of the geolocation prompt in SupportWebViewActivity. Kind 0 asks Android
 * for fine location permission. Kind 1 refuses the page's pending geolocation request.
 */
package app.webview;

import android.Manifest;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.drasavio.android.ui.webview.SupportWebViewActivity;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final SupportWebViewActivity this$0;

    public GeoPermissionClickListener(SupportWebViewActivity supportWebViewActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = supportWebViewActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.activityResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                return;
            default:
                SupportWebViewActivity supportWebViewActivity = this.this$0;
                // invoke with allow false and retain false refuses this time only, so the page can
                // ask again. Both fields are then cleared, so a later prompt never answers a stale
                // callback.
                GeolocationPermissions.Callback callback = supportWebViewActivity.permissionCallback;
                if (callback != null) {
                    callback.invoke(supportWebViewActivity.pendingUrl, false, false);
                }
                supportWebViewActivity.permissionCallback = null;
                supportWebViewActivity.pendingUrl = null;
                return;
        }
    }
}
