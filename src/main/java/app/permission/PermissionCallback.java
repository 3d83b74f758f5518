package app.permission;

import java.util.HashMap;

/**
 * Outcome of a runtime permission request made through ActivityPermissionHelper. Callers name the
 * same outcomes differently, so each form is here and an implementer overrides the ones it uses:
 * onGranted when every permission asked for is held (it passes on to onReady, run, onComplete and
 * onPermissionsGranted), onResults with each permission's flag when some were denied (it passes on
 * to onPermissionsResult), and onCancelled when the request ended without an answer.
 */
public interface PermissionCallback {
    default void onGranted() {
        onReady();
        run();
        onComplete();
        onPermissionsGranted();
    }

    default void onReady() {
    }

    default void run() {
    }

    default void onComplete() {
    }

    default void onPermissionsGranted() {
    }

    default void onResults(HashMap<String, Boolean> results) {
        onPermissionsResult(results);
    }

    default void onPermissionsResult(HashMap<String, Boolean> results) {
    }

    default void onCancelled() {
    }

    default void onPermanentlyDenied() {
    }
}
