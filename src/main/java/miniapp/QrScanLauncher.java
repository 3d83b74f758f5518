/*
 * Permission callback that opens the QR scanner once permissions are granted, by building the scan
 * intent with the flag true and launching it through the fragment's link launcher.
 */
package miniapp;

import android.content.Intent;

import com.drasavio.android.ui.qr.QrCodeActivity;

import app.model2.DateRangeUtils;
import app.permission.PermissionCallback;

public final class QrScanLauncher implements PermissionCallback {
    public final int kind;
    public final MiniAppFragment fragment;

    public QrScanLauncher(MiniAppFragment miniAppFragment, int i2) {
        this.kind = i2;
        this.fragment = miniAppFragment;
    }

    @Override
    public final void onPermissionsGranted() {
        MiniAppFragment miniAppFragment = this.fragment;
        // Both kinds run identical steps, so the kind value does not change the outcome.
        switch (this.kind) {
            case 0:
                int i = QrCodeActivity.ZERO_CODE;
                // getContext() returns null when the fragment is not attached, and that value is
                // passed on as is.
                Intent intent = DateRangeUtils.createScanIntent(miniAppFragment.getContext(), true);
                miniAppFragment.getLinkLauncher().launch(intent, null);
                return;
            default:
                int i2 = QrCodeActivity.ZERO_CODE;
                Intent intent2 = DateRangeUtils.createScanIntent(miniAppFragment.getContext(), true);
                miniAppFragment.getLinkLauncher().launch(intent2, null);
                return;
        }
    }
}
