/*
 * WebChromeClient shared by three WebView hosts and chosen by kind: 0 for MiniGameFragment, 1 for
 * MiniAppFragment and 2 for SupportWebViewActivity, with owner cast to match. Geolocation prompts
 * check fine-location permission. When it is granted the page is allowed at once; otherwise the
 * callback and origin are parked on the owner while a rationale dialog or the permission launcher
 * asks the user, so a later answer can reach the page. Kinds 1 and 2 show JavaScript alert and
 * confirm as non-cancelable dialogs. File choosers open a picker whose result returns through the
 * page's ValueCallback.
 */
package app.action;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.base.dialog.MediaPickerFragment;
import app.feature.helpers.AppHelpers;
import app.feed.ActionHandler;
import app.feed.SwitchAction;
import app.media.AppLogger;
import app.media.MultiActionCallback;
import miniapp.GeolocationPermissionListener;
import miniapp.JsResultClickListener;
import miniapp.MiniAppFragment;
import miniapp.ValueCallbackClearer;
import app.webview.GeoPermissionClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.drasavio.android.R;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import androidx.core.content.ContextCompat;

import factory.MediaPickerFactory;

import app.lifecycle.ViewModelUtils;

import picker.MediaType;

public final class WebChromeClientAdapter extends WebChromeClient {
    /**
     * Geolocation and file chooser treat any value other than 0 and 1 as the activity branch,
     * while the JS dialogs use exactly 1 and 2. owner must match the kind, or a ClassCastException
     * is thrown when a callback fires.
     */
    public final int kind;
    public final Object owner;

    public WebChromeClientAdapter(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                boolean isShowing = MiniGameFragment.fromMyGame;
                MiniGameFragment owner = (MiniGameFragment) target;
                // Already granted: the page is allowed immediately with retain false, so the grant
                // is not kept beyond the current page and the WebView asks again next time.
                if ((ContextCompat.checkSelfPermission(owner.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) != false) {
                    callback.invoke(origin, true, false);
                } else {
                    // callback and origin are stored before asking, so PermissionDialogListener or
                    // the permission result can answer the page later; a second prompt overwrites
                    // the first pair.
                    owner.setGeoCallback(callback);
                    owner.setGeoOrigin(origin);
                    // The check is repeated after storing; if permission is granted by now, the
                    // stored callback answers with the stored origin.
                    if (ContextCompat.checkSelfPermission(owner.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        GeolocationPermissions.Callback geoCallback = owner.getGeoCallback();
                        if (geoCallback != null) {
                            geoCallback.invoke(owner.getGeoOrigin(), true, false);
                        }
                    } else if (owner.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // A rationale is due when the user has declined before, so the dialog
                        // explains first. It cannot be cancelled, so one of its buttons must be
                        // pressed: allow relaunches the request and cancel denies the page.
                        new MaterialAlertDialogBuilder(owner.requireContext()).setTitle(R.string.location_permission_required).setMessage(R.string.location_permission_required_message).setPositiveButton(R.string.allow, new PermissionDialogListener(owner, 0)).setNegativeButton(R.string.cancel, new PermissionDialogListener(owner, 1)).setCancelable(false).show();
                    } else {
                        // No rationale is needed, so the system request is launched directly; its
                        // result is handled by the owner's launcher.
                        owner.getActivityResultLauncher().launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                    }
                }
                break;
            case 1:
                var shared = MainApplication.shared;
                // Kinds 1 and 2 check permission against the application context rather than the
                // owner's, so the check does not need the fragment or activity to be attached;
                // otherwise the flow matches kind 0.
                if ((ContextCompat.checkSelfPermission(AppHelpers.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) != false) {
                    callback.invoke(origin, true, false);
                } else {
                    MiniAppFragment owner2 = (MiniAppFragment) target;
                    // MiniAppFragment keeps the pair in its own fields, read back below through
                    // the getters.
                    owner2.setGeolocationCallback(callback);
                    owner2.setPendingPermissionOrigin(origin);
                    if (ContextCompat.checkSelfPermission(AppHelpers.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        GeolocationPermissions.Callback geolocationCallback = owner2.getGeolocationCallback();
                        if (geolocationCallback != null) {
                            geolocationCallback.invoke(owner2.getPendingPermissionOrigin(), true, false);
                        }
                    } else if (owner2.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Here the dialog uses requireActivity as its context and
                        // GeolocationPermissionListener for both buttons.
                        new MaterialAlertDialogBuilder(owner2.requireActivity()).setTitle(R.string.mini_app_location_permission_required).setMessage(R.string.mini_app_location_permission_required_message).setPositiveButton(R.string.allow, new GeolocationPermissionListener(owner2, 0)).setNegativeButton(R.string.cancel, new GeolocationPermissionListener(owner2, 1)).setCancelable(false).show();
                    } else {
                        owner2.getLocationPermissionLauncher().launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                    }
                }
                break;
            default:
                var sharedState = MainApplication.shared;
                if ((ContextCompat.checkSelfPermission(AppHelpers.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) != false) {
                    callback.invoke(origin, true, false);
                } else {
                    SupportWebViewActivity owner3 = (SupportWebViewActivity) target;
                    // The activity holds the callback and origin in public fields, with the origin
                    // kept in pendingUrl.
                    owner3.permissionCallback = callback;
                    owner3.pendingUrl = origin;
                    if (ContextCompat.checkSelfPermission(AppHelpers.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        GeolocationPermissions.Callback permissionCallback = owner3.permissionCallback;
                        if (permissionCallback != null) {
                            permissionCallback.invoke(owner3.pendingUrl, true, false);
                        }
                    } else if (owner3.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The activity itself is the dialog context; GeoPermissionClickListener
                        // kinds 0 and 1 handle allow and cancel.
                        new MaterialAlertDialogBuilder(owner3).setTitle(R.string.mini_app_location_permission_required).setMessage(R.string.mini_app_location_permission_required_message).setPositiveButton(R.string.allow, new GeoPermissionClickListener(owner3, 0)).setNegativeButton(R.string.cancel, new GeoPermissionClickListener(owner3, 1)).setCancelable(false).show();
                    } else {
                        owner3.activityResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
                    }
                }
                break;
        }
    }

    /**
     * Returning true tells the WebView that the app shows the alert and resolves jsResult itself.
     * The dialog cannot be cancelled, so its OK button is the only way to close it and answer the
     * page. Kind 0 keeps the default WebView behaviour.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
        switch (this.kind) {
            case 1:
                // JsResultClickListener kinds 0 and 3 are the OK handlers for the two owners.
                new AlertDialog.Builder(((MiniAppFragment) this.owner).requireActivity()).setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 0)).setCancelable(false).show();
                return true;
            case 2:
                new AlertDialog.Builder((SupportWebViewActivity) this.owner).setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 3)).setCancelable(false).show();
                return true;
            default:
                return super.onJsAlert(webView, url, message, jsResult);
        }
    }

    /**
     * Same pattern as alerts, with OK and Cancel buttons each bound to its own
     * JsResultClickListener kind: 1 and 2 for MiniAppFragment, 4 and 5 for the activity. Kind 0
     * falls back to the default.
     */
    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult jsResult) {
        switch (this.kind) {
            case 1:
                new AlertDialog.Builder(((MiniAppFragment) this.owner).requireActivity()).setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 1)).setNegativeButton("Cancel", new JsResultClickListener(jsResult, 2)).setCancelable(false).show();
                return true;
            case 2:
                new AlertDialog.Builder((SupportWebViewActivity) this.owner).setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 4)).setNegativeButton("Cancel", new JsResultClickListener(jsResult, 5)).setCancelable(false).show();
                return true;
            default:
                return super.onJsConfirm(webView, url, message, jsResult);
        }
    }

    /**
     * The result is true only when the picker starts without an exception. On failure z stays
     * false, the exception is logged, and the callback gets null so the page's file input does not
     * stay pending.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Object target = this.owner;
        boolean z = false;
        switch (this.kind) {
            case 0:
                try {
                    MiniGameFragment owner = (MiniGameFragment) target;
                    // Kind 0 answers through FileChooserCallback kind 0, which ignores a null Uri,
                    // and passes SwitchAction(6) as the other action.
                    FileChooserCallback chooserCallback = new FileChooserCallback(valueCallback, 0);
                    SwitchAction switchAction = new SwitchAction(6);
                    owner.getClass();
                    MediaType[] mediaTypes = MediaType.values();
                    // The picker runs through a MultiActionCallback launched on the fragment, so
                    // this method returns before the user picks anything.
                    ViewModelUtils.launch(owner, new MultiActionCallback(owner, owner, chooserCallback, switchAction, 1));
                    z = true;
                } catch (Exception e) {
                    AppLogger.log(6, null, e);
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                break;
            case 1:
                try {
                    MiniAppFragment owner2 = (MiniAppFragment) target;
                    // Kind 1 pairs FileChooserCallback kind 1, which answers null when nothing is
                    // picked, with a ValueCallbackClearer as the other action.
                    ValueCallbackClearer valueCallbackClearer = new ValueCallbackClearer(valueCallback, 0);
                    FileChooserCallback miniAppChooserCallback = new FileChooserCallback(valueCallback, 1);
                    owner2.getClass();
                    MediaType[] miniAppMediaTypes = MediaType.values();
                    ViewModelUtils.launch(owner2, new MultiActionCallback(owner2, owner2, miniAppChooserCallback, valueCallbackClearer, 2));
                    z = true;
                } catch (Exception e) {
                    AppLogger.log(6, null, e);
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                break;
            default:
                SupportWebViewActivity owner3 = (SupportWebViewActivity) target;
                try {
                    // ActionHandler kind 12 receives the activity and the page's callback for the
                    // picked media. A ValueCallbackClearer of kind 1 is installed as the picker's
                    // dismiss action.
                    MediaPickerFragment mediaPickerFragment = MediaPickerFactory.createMediaPicker(new ActionHandler(12, owner3, valueCallback));
                    mediaPickerFragment.setOnDismissAction(new ValueCallbackClearer(valueCallback, 1));
                    // The picker is shown on the activity's fragment manager; any exception from
                    // showing it is caught below like the others.
                    mediaPickerFragment.showDialog(owner3.getSupportFragmentManager());
                    z = true;
                } catch (Exception e) {
                    AppLogger.log(6, null, e);
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                break;
        }
        return z;
    }
}
