package app.permission;

/**
 * Per-permission events of one request: onPermissionResult once for each permission, then
 * onGranted when the request completes (completion only; the listener checks what is held), or
 * onDismissed when the request could not be made or ended without an answer.
 */
public interface PermissionListener {
    void onPermissionResult(String permission, boolean granted);

    void onGranted();

    void onDismissed();
}
