/*
 * Click listener for the location rationale dialog. Kind 0, the allow button, asks for fine
 * location through the fragment's launcher; any other kind denies the page.
 */
package app.action;

import android.Manifest;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MiniGameFragment fragment;

    public PermissionDialogListener(MiniGameFragment miniGameFragment, int i) {
        this.kind = i;
        this.fragment = miniGameFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.fragment.getActivityResultLauncher().launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                break;
            default:
                MiniGameFragment miniGameFragment = this.fragment;
                // Denial answers the stored WebView callback with allow false and retain false. It
                // then clears both callback and origin, so a later prompt starts with neither.
                GeolocationPermissions.Callback callback = miniGameFragment.getGeoCallback();
                if (callback != null) {
                    callback.invoke(miniGameFragment.getGeoOrigin(), false, false);
                }
                miniGameFragment.setGeoCallback(null);
                miniGameFragment.setGeoOrigin(null);
                break;
        }
    }
}
