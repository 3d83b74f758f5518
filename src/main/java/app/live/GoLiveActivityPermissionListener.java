/*
 * Links permission outcomes to the go-live screen's snapshot step, serving as both a permission
 * callback and an ActivityResult callback, with the kind chosen at construction. onGranted
 * requests the snapshot for every kind. In onActivityResult, kind 2 handles a single Boolean
 * result: on API 32 and below it takes the snapshot, or opens the app settings when denied, and on
 * newer versions it issues another request whose grant returns through kind 1. Other kinds turn a
 * permission-to-Boolean map into the array form that ObjectHolder takes.
 */
package app.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import android.provider.Settings;
import androidx.activity.result.ActivityResultCallback;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.core.ObjectHolder;
import app.core3.MultiRoleHolder;
import app.permission.ActivityPermissionHelper;
import app.permission.PermissionCallback;

public final class GoLiveActivityPermissionListener implements PermissionCallback, ActivityResultCallback {

    public final int kind;
    public final NewGoLiveActivity activity;

    public GoLiveActivityPermissionListener(NewGoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        NewGoLiveActivity activity = this.activity;

        switch (kind) {
            case 0:
                int defaultFlag = NewGoLiveActivity.DEFAULT_TYPE;
                activity.requestSnapshot();
                break;
            default:
                int defaultFlag2 = NewGoLiveActivity.DEFAULT_TYPE;
                activity.requestSnapshot();
                break;
        }
    }

    @Override
    public void onActivityResult(Object input) {
        NewGoLiveActivity activity = this.activity;

        switch (kind) {
            case 2:
                Boolean value2 = (Boolean) input;
                int defaultFlag3 = NewGoLiveActivity.DEFAULT_TYPE;
                // S_V2 is API 32, so this branch covers Android 12L and older.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (value2.booleanValue()) {
                        activity.requestSnapshot();
                    } else {
                        // On denial this opens the system details page for this app's package,
                        // built from a package: URI, where the user can grant the permission by
                        // hand.
                        activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                } else {
                    // On newer API levels a further request is made, and its grant goes through
                    // kind 1, which also takes the snapshot.
                    GoLiveActivityPermissionListener listener = new GoLiveActivityPermissionListener(activity, 1);
                    ActivityPermissionHelper.request(activity, new MultiRoleHolder(5, activity, listener),
                            ActivityPermissionHelper.requestCode);
                }
                break;
            default:
                Map input4 = (Map) input;
                int defaultFlag4 = NewGoLiveActivity.DEFAULT_TYPE;

                // The array is created as String[], so Arrays.copyOf keeps that runtime type and
                // the cast to String[] in the handler call succeeds.
                Object[] permissions = new String[0];
                int[] grantResults = new int[0];

                // Both arrays grow by one per entry in the map's iteration order, so index i of
                // each describes the same permission. For {A=true, B=false} this gives [A, B] and
                // [0, -1].
                for (Map.Entry entry : (Set<Map.Entry>) input4.entrySet()) {
                    Object key = entry.getKey();
                    int count = permissions.length;
                    permissions = Arrays.copyOf(permissions, count + 1);
                    permissions[count] = key;

                    // The values 0 and -1 are PackageManager.PERMISSION_GRANTED and
                    // PERMISSION_DENIED, the codes that permission-result handlers expect.
                    int code = !((Boolean) entry.getValue()).booleanValue() ? -1 : 0;
                    int count3 = grantResults.length;
                    grantResults = Arrays.copyOf(grantResults, count3 + 1);
                    grantResults[count3] = code;
                }

                // Any exception from the handler is caught and dropped, so nothing reaches the
                // caller.
                try {
                    ObjectHolder.getInstance().handlePermissionResult(activity, (String[]) permissions, grantResults);
                } catch (Exception ex) {
                    // IGNORE
                }
                break;
        }
    }
}
