/*
 * Keeps a lazily created singleton that tracks pending Android permission requests by name, each
 * as a PermissionSubject stored in payload. requestPermissions registers subjects and launches
 * ShadowActivity, and handlePermissionResult later consumes the matching subjects and emits one
 * PermissionResult each. The static checkPermissions and deniedPermissions read the current grant
 * state, using a private preferences file that records permissions judged permanently denied.
 * getInstance must run before the instance methods, because it is what puts the HashMap into
 * payload.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.permissions.ChatCallback;
import app.permissions.PermissionRegistry;
import app.permissions.PermissionResult;
import app.subjects.PermissionSubject;
import app.text.StringUtils;

import com.drasavio.android.utils.rxpermissions.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectHolder {
    public static ObjectHolder instance;
    // selects which of the merged behaviours this instance implements
    public final int kind;
    /**
     * In the singleton this is a HashMap from permission name to PermissionSubject; the instance
     * methods cast it without checking.
     */
    public Object payload;
    public Object secondary;

    /**
     * The first argument is stored in secondary and the third in payload; isPlaceholder is not
     * used.
     */
    public ObjectHolder(Object payload, int kind, Object secondary, boolean isPlaceholder) {
        this.kind = kind;
        this.secondary = payload;
        this.payload = secondary;
    }

    public ObjectHolder(int kind, Object payload, Object secondary) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
    }

    public ObjectHolder(int kind, boolean isPlaceholder) {
        this.kind = kind;
    }

    /**
     * Reuses a subject already pending for a name instead of replacing it, so an earlier
     * subscriber still gets the result. An empty array starts no activity.
     */
    public void requestPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            HashMap subjects = (HashMap) this.payload;
            if ((PermissionSubject) subjects.get(permission) == null) {
                subjects.put(permission, new PermissionSubject());
            }
        }
        if (permissions.length > 0) {
            Intent intent = new Intent(context, ShadowActivity.class);
            intent.setPackage("com.drasavio.android");
            intent.putExtra("permissions", permissions);
            // NEW_TASK is needed when context is not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * After this, requestPermissions and handlePermissionResult fail on the null payload.
     */
    public void clear() {
        this.payload = null;
        this.secondary = null;
    }

    /**
     * Returns every requested name if any one is in state 0, and otherwise an empty list. For
     * example, {A:1, B:0} gives [A, B], while {A:1, B:-1} gives an empty list, because permanent
     * denial alone does not count. The list from Arrays.asList is fixed-size.
     */
    public static List deniedPermissions(Context context, String... permissions) {
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) checkPermissions(context, permissions).entrySet()) {
            if (((Integer) entry.getValue()).intValue() == 0) {
                return Arrays.asList(permissions);
            }
        }
        return list;
    }

    // 1 = granted, -1 = denied permanently, 0 = denied
    public static HashMap checkPermissions(Context context, String... permissions) {
        HashMap hashMap = new HashMap();
        for (String permission : permissions) {
            int state;
            // 0 is PackageManager.PERMISSION_GRANTED. Removing the stored flag on grant means a
            // permission revoked later reads as 0 again, not -1.
            if (context.checkSelfPermission(permission) == 0) {
                SharedPreferences.Editor editor = context.getSharedPreferences("rx_permissions_pref", 0).edit();
                editor.remove(permission);
                editor.apply();
                state = 1;
            } else {
                // The flag is written only by handlePermissionResult, so a permission never
                // answered through it reads as 0.
                state = context.getSharedPreferences("rx_permissions_pref", 0).getBoolean(permission, false) ? -1 : 0;
            }
            hashMap.put(permission, state);
        }
        return hashMap;
    }

    /**
     * grantResults must be at least as long as permissions. If a name has no pending subject, the
     * exception leaves the entries already handled removed and their results emitted.
     */
    public void handlePermissionResult(Activity activity, String[] permissions, int[] grantResults) {
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            HashMap subjects = (HashMap) this.payload;
            PermissionSubject subject = (PermissionSubject) subjects.get(permissions[i]);
            if (subject == null) {
                throw new IllegalStateException("onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            }
            // Removing the entry before emitting lets a later requestPermissions for the same name
            // create a fresh subject.
            subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == 0;
            // A denial with no rationale shown is what marks the permission as permanently denied
            // for checkPermissions.
            if (!granted && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                SharedPreferences.Editor edit = activity.getSharedPreferences("rx_permissions_pref", 0).edit();
                edit.putBoolean(permissions[i], true);
                edit.apply();
            }

            // This only ever emits 1 or 0. The -1 state appears only through checkPermissions.
            subject.onNext(new PermissionResult(permissions[i], granted ? 1 : 0));
            subject.onComplete();
        }
    }

    public static PermissionRegistry permissionRegistry;
    public static ChatCallback permissionPrefs;

    /**
     * The null check is not synchronized, so concurrent first calls can each build an instance.
     * Only the ChatCallback creation is locked.
     */
    public static ObjectHolder getInstance() {
        if (instance == null) {
            ObjectHolder objectHolder = new ObjectHolder(5, false);
            objectHolder.payload = new HashMap();
            instance = objectHolder;
            // The registry's fixed list is built once per process and shared through
            // PermissionRegistry.instance, even if this holder's instance is replaced.
            if (PermissionRegistry.instance == null) {
                PermissionRegistry registry = new PermissionRegistry();
                ArrayList arrayList = new ArrayList();
                registry.permissions = arrayList;
                arrayList.clear();
                arrayList.add("android.permission.GET_ACCOUNTS");
                arrayList.add("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
                arrayList.add("android.permission.ACCESS_NETWORK_STATE");
                arrayList.add("android.permission.ACCESS_NOTIFICATION_POLICY");
                StringUtils.addAll(arrayList, "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_WIMAX_STATE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
                StringUtils.addAll(arrayList, "android.permission.BROADCAST_STICKY", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_MULTICAST_STATE", "android.permission.CHANGE_WIFI_STATE");
                StringUtils.addAll(arrayList, "android.permission.CHANGE_WIMAX_STATE", "android.permission.DISABLE_KEYGUARD", "android.permission.EXPAND_STATUS_BAR", "android.permission.FLASHLIGHT");
                StringUtils.addAll(arrayList, "android.permission.GET_PACKAGE_SIZE", "android.permission.INTERNET", "android.permission.KILL_BACKGROUND_PROCESSES", "android.permission.MODIFY_AUDIO_SETTINGS");
                StringUtils.addAll(arrayList, "android.permission.NFC", "android.permission.READ_SYNC_SETTINGS", "android.permission.READ_SYNC_STATS", "android.permission.RECEIVE_BOOT_COMPLETED");
                StringUtils.addAll(arrayList, "android.permission.REORDER_TASKS", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.SET_TIME_ZONE", "android.permission.SET_WALLPAPER");
                StringUtils.addAll(arrayList, "android.permission.SET_WALLPAPER_HINTS", "android.permission.SUBSCRIBED_FEEDS_READ", "android.permission.TRANSMIT_IR", "android.permission.USE_FINGERPRINT");
                StringUtils.addAll(arrayList, "android.permission.VIBRATE", "android.permission.WAKE_LOCK", "android.permission.WRITE_SYNC_SETTINGS", "com.android.alarm.permission.SET_ALARM");
                arrayList.add("com.android.launcher.permission.INSTALL_SHORTCUT");
                arrayList.add("com.android.launcher.permission.UNINSTALL_SHORTCUT");
                PermissionRegistry.instance = registry;
            }
            permissionRegistry = PermissionRegistry.instance;
            ChatCallback prefs;
            synchronized (ChatCallback.class) {
                if (ChatCallback.instance == null) {
                    ChatCallback.instance = new ChatCallback(0);
                }
                prefs = ChatCallback.instance;
            }
            permissionPrefs = prefs;
        }
        return instance;
    }
}
