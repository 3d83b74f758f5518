package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Requests runtime permissions through the host activity's ActivityResultRegistry and reports each
 * permission and the outcome to a PermissionListener or PermissionCallback.
 */
public final class ActivityPermissionHelper {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    public static final String[] CAMERA_PERMISSIONS = {CAMERA};
    public static final String[] ACTIVITY_CAMERA_PERMISSIONS = {CAMERA};
    public static final String[] AUDIO_PERMISSIONS = {RECORD_AUDIO};
    public static final String[] CAMERA_AUDIO_PERMISSIONS = {CAMERA, RECORD_AUDIO};
    public static final String[] AUDIO_CAMERA_PERMISSIONS = {RECORD_AUDIO, CAMERA};
    public static final String[] AUDIO_CAMERA_REQUEST_PERMISSIONS = AUDIO_CAMERA_PERMISSIONS;
    /** What the live preview needs once the first answer is in. */
    public static final String[] requestCode = CAMERA_AUDIO_PERMISSIONS;
    /** Camera and photos up to API 32. */
    public static final String[] LEGACY_PERMISSIONS = {CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Camera and photos from API 33. */
    public static final String[] MODERN_PERMISSIONS = {CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    /** Photos and videos from API 33, where storage is no longer asked for. */
    public static final String[] DEFAULT_OPTIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    private static final AtomicInteger nextKey = new AtomicInteger();

    private ActivityPermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasActivityPermissions(Activity activity, String[] permissions) {
        return hasPermissions(activity, permissions);
    }

    /**
     * Asks for permissions at once. Each answer goes to onPermissionResult, then onGranted marks the
     * end; an activity without a result registry, or a request that ends with no answer, gives
     * onDismissed.
     */
    public static void requestEach(Activity activity, PermissionListener listener, String... permissions) {
        if (!(activity instanceof ComponentActivity)) {
            listener.onDismissed();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "app.permission#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    if (result.isEmpty()) {
                        listener.onDismissed();
                        return;
                    }
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        listener.onPermissionResult(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
                    }
                    listener.onGranted();
                }));
        launcher.get().launch(permissions);
    }

    /** onGranted when all are held afterwards, else onResults with each answer; onCancelled without one. */
    public static void request(Activity activity, PermissionCallback callback, String[] permissions) {
        requestEach(activity, new CallbackListener(activity, callback, permissions), permissions);
    }

    public static void request(Activity activity, PermissionCallback callback) {
        requestModern(activity, callback);
    }

    public static void requestLegacy(Activity activity, PermissionCallback callback) {
        request(activity, callback, LEGACY_PERMISSIONS);
    }

    public static void requestLegacyPermissions(Activity activity, PermissionCallback callback) {
        requestLegacy(activity, callback);
    }

    public static void requestModern(Activity activity, PermissionCallback callback) {
        request(activity, callback, MODERN_PERMISSIONS);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback) {
        request(activity, callback, MODERN_PERMISSIONS);
    }

    public static void requestAudioAndCamera(Activity activity, PermissionCallback callback) {
        request(activity, callback, CAMERA_AUDIO_PERMISSIONS);
    }

    /** Reading images from storage, up to Android 12. */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {
        request(activity, callback, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /** Reading images, from Android 13. */
    public static void requestMediaPermission(Activity activity, PermissionCallback callback) {
        request(activity, callback, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
    }

    /**
     * A permission was denied (0 camera, 1 microphone, 2 both): the system no longer asks, so the
     * app's settings page opens for the user to allow it there.
     */
    public static void open(Activity activity, int deniedCode) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void handleDeniedPermission(Activity activity, int deniedCode) {
        open(activity, deniedCode);
    }

    private static final class CallbackListener implements PermissionListener {
        private final Activity activity;
        private final PermissionCallback callback;
        private final String[] permissions;
        private final HashMap<String, Boolean> results = new HashMap<>();

        CallbackListener(Activity activity, PermissionCallback callback, String[] permissions) {
            this.activity = activity;
            this.callback = callback;
            this.permissions = permissions;
        }

        @Override
        public void onPermissionResult(String permission, boolean granted) {
            results.put(permission, granted);
        }

        @Override
        public void onGranted() {
            if (hasPermissions(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onResults(results);
            }
        }

        @Override
        public void onDismissed() {
            callback.onCancelled();
        }
    }
}
