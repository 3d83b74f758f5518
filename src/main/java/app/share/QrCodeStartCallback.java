/*
 * Permission callback used by the card sheet's permission button: once access is granted, it
 * starts from the sheet the intent that DateRangeUtils.createIntent builds for the stored
 * activity.
 */
package app.share;

import androidx.fragment.app.FragmentActivity;

import app.model2.DateRangeUtils;
import com.drasavio.android.ui.qr.QrCodeActivity;
import app.permission.PermissionCallback;

public final class QrCodeStartCallback implements PermissionCallback {
    /**
     * 0 is passed for the legacy permission path and 1 for the newer one; both branches of
     * onGranted start the same intent with the flag true.
     */
    public final int type;
    public final ShareCardSheet sheet;
    public final FragmentActivity activity;

    public QrCodeStartCallback(ShareCardSheet shareCardSheet, FragmentActivity fragmentActivity, int type) {
        this.type = type;
        this.sheet = shareCardSheet;
        this.activity = fragmentActivity;
    }

    @Override // app.permission.PermissionCallback
    public final void onGranted() {
        switch (this.type) {
            case 0:
                int i = QrCodeActivity.ZERO_CODE;
                this.sheet.startActivity(DateRangeUtils.createIntent(this.activity, true));
                return;
            default:
                int i2 = QrCodeActivity.ZERO_CODE;
                this.sheet.startActivity(DateRangeUtils.createIntent(this.activity, true));
                return;
        }
    }
}
