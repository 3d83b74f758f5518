/*
 * Receives permission and activity results for a MiniAppFragment and passes them on to the
 * fragment or the page. As an ActivityResultCallback, its kind code decides how the result value
 * is read. As a PermissionCallback, onGranted runs the fragment's stored storage-permission
 * callback. Kind 0 answers a pending WebView geolocation request, kind 2 turns a QR scan result
 * into a JSON message for the page, and any other kind handles a storage permission result.
 */
package miniapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.GeolocationPermissions;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.result.ActivityResultCallback;
import app.permission.PermissionCallback;
import app.permission.ActivityPermissionHelper;
import app.core3.MultiRoleHolder;

public final class MiniAppPermissionResultHandler implements ActivityResultCallback, PermissionCallback {
   /**
    * Selects the onActivityResult branch; onGranted does not read it.
    */
   public final int kind;
   public final MiniAppFragment fragment;

   public MiniAppPermissionResultHandler(MiniAppFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onGranted() {
      Function0 settingsCallback = this.fragment.getStoragePermissionCallback();
      if (settingsCallback != null) {
         settingsCallback.invoke();
      }
   }

   @Override
   public void onActivityResult(Object value) {
      MiniAppFragment this$0 = this.fragment;
      Unit unit;
      switch (this.kind) {
         case 0:
            // The value is read as the Boolean granted flag of a single-permission request.
            boolean allow = ((Boolean)value).booleanValue();
            GeolocationPermissions.Callback callback = this$0.getGeolocationCallback();
            if (callback != null) {
               // The final false means the choice is not retained, so WebView asks again on the
               // next request from this origin.
               callback.invoke(this$0.getPendingPermissionOrigin(), allow, false);
            }

            // Clearing both fields ends the pending request, so a later result cannot answer it a
            // second time.
            this$0.setGeolocationCallback(null);
            this$0.setPendingPermissionOrigin(null);
            break;
         case 2:
            ActivityResult result = (ActivityResult)value;
            int code = MiniAppFragment.DEFAULT_CODE;
            JSONObject json = new JSONObject();
            try {
               json.put("action", "action.scanQRCode");
               // -1 is Activity.RESULT_OK; any other code sends call fail with no userInfo. For
               // example, a scan that returns QR_RESULT abc produces
               // {"action":"action.scanQRCode","call":"ok","userInfo":{"text":"abc"}}.
               if (result.getResultCode() == -1) {
                  Intent data = result.getData();
                  // A missing intent or extra gives null text. JSONObject.put with a null value
                  // removes the key, so userInfo is then sent empty.
                  String qrResult = data != null ? data.getStringExtra("QR_RESULT") : null;
                  json.put("call", "ok");
                  JSONObject userInfo = new JSONObject();
                  userInfo.put("text", qrResult);
                  unit = Unit.INSTANCE;
                  json.put("userInfo", userInfo);
               } else {
                  json.put("call", "fail");
               }
            } catch (JSONException e) {
               // JSON errors are rethrown unchecked, and in that case the page receives no
               // message.
               throw new RuntimeException(e);
            }

            this$0.sendToJs(json);
            break;
         default:
            Boolean granted = (Boolean)value;
            int defaultCode = MiniAppFragment.DEFAULT_CODE;
            // On Android 12L and lower, a granted result runs the storage callback. A denial opens
            // this app's system details settings page so the permission can be granted there.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
               if (granted) {
                  Function0 onSettingsGoOK = this$0.getStoragePermissionCallback();
                  if (onSettingsGoOK != null) {
                     onSettingsGoOK.invoke();
                  }
               } else {
                  Uri originator = Uri.fromParts("package", this$0.requireActivity().getPackageName(), null);
                  this$0.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, originator));
               }
            } else {
               // On newer versions the boolean is ignored and a new request starts with a kind 1
               // handler; if that handler receives an activity result, it falls into this default
               // branch again.
               FragmentActivity requireActivityHost = this$0.requireActivity();
               MiniAppPermissionResultHandler handler = new MiniAppPermissionResultHandler(this$0, 1);
               ActivityPermissionHelper.request(
                  requireActivityHost,
                  new MultiRoleHolder(5, requireActivityHost, handler),
                  ActivityPermissionHelper.DEFAULT_OPTIONS
               );
            }
      }
   }
}
