/*
 * Responds to a granted permission by starting the QR scan screen through MainActivity's
 * channelDetailLauncher. The action value picks a switch branch, but case 0 and the default run
 * the same steps, so the codes 0 and 1 behave identically. Nothing happens when the fragment's
 * session host is not a MainActivity or that activity's launcher is null.
 */
package app.home.fragment;

import androidx.activity.result.ActivityResultLauncher;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.model2.DateRangeUtils;
import app.permission.PermissionCallback;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.ViewerMainFragment;
import com.drasavio.android.ui.qr.QrCodeActivity;

public final class QrScanCallback implements PermissionCallback {
    public final int action;
    public final ViewerMainFragment fragment;

    public QrScanCallback(ViewerMainFragment viewerMainFragment, int i) {
        this.action = i;
        this.fragment = viewerMainFragment;
    }

    @Override
    public final void onGranted() {
        switch (this.action) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                BaseActivity host = baseFragment.getSessionHost();
                // The cast is guarded: a host of any other BaseActivity type ends the callback
                // without doing anything.
                MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
                if (mainActivity != null) {
                    ActivityResultLauncher launcher = mainActivity.channelDetailLauncher;
                    if (launcher != null) {
                        int i = QrCodeActivity.ZERO_CODE;
                        // The scan intent is built with the host activity as its context and a
                        // false second argument, and it is launched with no options.
                        launcher.launch(DateRangeUtils.createScanIntent(host, false), null);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                BaseActivity host2 = baseFragment2.getSessionHost();
                MainActivity mainActivity2 = host2 instanceof MainActivity ? (MainActivity) host2 : null;
                // Same checks as case 0, made against a fresh session host lookup.
                if (mainActivity2 != null) {
                    ActivityResultLauncher launcher2 = mainActivity2.channelDetailLauncher;
                    if (launcher2 != null) {
                        int i2 = QrCodeActivity.ZERO_CODE;
                        launcher2.launch(DateRangeUtils.createScanIntent(host2, false), null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
