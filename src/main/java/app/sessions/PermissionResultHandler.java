/*
 * Reacts to a granted permission by opening the QR flow. It takes the fragment's host activity and
 * checks that it is a MainActivity with a non-null channelDetailLauncher. If so, it launches the
 * intent from DateRangeUtils.createQrIntent(host, false). The kind set by SessionClickHandler only
 * selects a switch branch, and both branches run the same steps.
 */
package app.sessions;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.qr.QrCodeActivity;

import app.permission.PermissionCallback;

import app.base.BaseDialogFragment;

import app.base.BaseActivity;

import app.model2.DateRangeUtils;

public final class PermissionResultHandler implements PermissionCallback {
    /**
     * SessionClickHandler passes 0 on the legacy permission path and 1 on the newer one. Any value
     * other than 0 takes the default branch.
     */
    public final int kind;
    public final SessionsFragment this$0;

    public PermissionResultHandler(SessionsFragment sessionsFragment, int i) {
        this.kind = i;
        this.this$0 = sessionsFragment;
    }

    @Override // app.permission.PermissionCallback
    public final void onGranted() {
        BaseDialogFragment fragment = this.this$0;
        switch (this.kind) {
            case 0:
                BaseActivity hostActivity = fragment.getCallbacks();
                // If the host is not a MainActivity, mainActivity is null and the grant has no
                // visible effect.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    ActivityResultLauncher<Intent> launcher = mainActivity.channelDetailLauncher;
                    if (launcher != null) {
                        int requestCode = QrCodeActivity.ZERO_CODE;
                        // The intent is built from the host activity, and the launch passes null
                        // launch options.
                        launcher.launch(DateRangeUtils.createQrIntent(hostActivity, false), null);
                    }
                }
                break;
            default:
                BaseActivity hostActivity2 = fragment.getCallbacks();
                MainActivity mainActivity2 = hostActivity2 instanceof MainActivity ? (MainActivity) hostActivity2 : null;
                if (mainActivity2 != null) {
                    ActivityResultLauncher<Intent> launcher2 = mainActivity2.channelDetailLauncher;
                    if (launcher2 != null) {
                        int requestCode2 = QrCodeActivity.ZERO_CODE;
                        launcher2.launch(DateRangeUtils.createQrIntent(hostActivity2, false), null);
                    }
                }
                break;
        }
    }
}
