/*
 * Handles the results of mini-app download and user-info requests, with one behaviour per kind.
 * Kinds 0 and 4-plus take a Throwable, kinds 1 and 2 take a DeveloperAppTokenModel, and kind 3
 * takes a Uri that may be null. Kinds 0 and 3 and the default kind show a toast and stop the
 * fragment's session timer. Kind 3 and the default kind also report action.downloadMedia back to
 * the page through sendToJs. The default kind maps the failure to one Firebase Analytics event and
 * a readable toast message.
 */
package miniapp;

import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.DeveloperAppTokenModel;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import app.base.BaseFragment;
import builders.BuilderUtil;
import app.feature.helpers.AppHelpers;
import app.notifications.VerifyFailHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class DownloadResultHandler implements Function1 {
    /**
     * Selects the behaviour that invoke runs; any value outside 0 to 3, including a negative one,
     * takes the default branch.
     */
    public final int kind;
    public final MiniAppFragment fragment;

    public DownloadResultHandler(MiniAppFragment miniAppFragment, int i) {
        this.kind = i;
        this.fragment = miniAppFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MiniAppFragment miniAppFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 logs the failure, shows a fixed string-resource toast and stops the
                // timer, but sends nothing to the page.
                Throwable th = (Throwable) obj;
                int i2 = MiniAppFragment.INIT_MARKER;
                th.printStackTrace();
                BaseFragment.showToast(miniAppFragment, miniAppFragment.getString(2132017627), 0, 0, 6);
                miniAppFragment.stopSessionTimer();
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 behave identically: the token model goes to sendUserInfo and
                // nothing else happens.
                DeveloperAppTokenModel developerAppTokenModel = (DeveloperAppTokenModel) obj;
                int i3 = MiniAppFragment.INIT_MARKER;
                miniAppFragment.sendUserInfo(developerAppTokenModel);
                return Unit.INSTANCE;
            case 2:
                DeveloperAppTokenModel developerAppTokenModel2 = (DeveloperAppTokenModel) obj;
                int i4 = MiniAppFragment.INIT_MARKER;
                miniAppFragment.sendUserInfo(developerAppTokenModel2);
                return Unit.INSTANCE;
            // A null Uri means the media was not saved, so a different toast is shown and the
            // page is told "failed".
            case 3:
                Uri uri = (Uri) obj;
                int i5 = MiniAppFragment.INIT_MARKER;
                if (uri != null) {
                    BaseFragment.showToast(miniAppFragment, miniAppFragment.getString(2132017630), 0, 0, 6);
                } else {
                    BaseFragment.showToast(miniAppFragment, miniAppFragment.getString(2132017629), 0, 0, 6);
                }
                // A saved Uri produces {"action":"action.downloadMedia","call":"ok"}; the timer
                // below is stopped on both outcomes.
                JSONObject buildJsonObject = BuilderUtil.mapOf("action", "action.downloadMedia", "call", uri != null ? "ok" : "failed");
                VerifyFailHandler verifyFailHandler = new VerifyFailHandler(21);
                miniAppFragment.sendToJs(buildJsonObject, (Function1) verifyFailHandler);
                miniAppFragment.stopSessionTimer();
                return Unit.INSTANCE;
            default:
                // Default kind: the throwable's class and message choose both the analytics event
                // and the toast text.
                Throwable th2 = (Throwable) obj;
                int i6 = MiniAppFragment.INIT_MARKER;
                th2.printStackTrace();
                miniAppFragment.getPopupMenu().getClass();
                String str2;
                // The connectivity cases are tested before the general IOException branch because
                // all four of these classes are IOException subclasses. Reversing the order would
                // give them the I/O messages instead of "Unable to connect to the server".
                if ((th2 instanceof UnknownHostException) || (th2 instanceof SocketTimeoutException) || (th2 instanceof ConnectException) || (th2 instanceof SSLHandshakeException)) {
                    try {
                        // Each analytics call sits in its own try block, so a logging failure
                        // never prevents the toast and the page notification.
                        var companion = MainApplication.Companion;
                        FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("download_miniapp_failed_error_network", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                    } catch (Exception unused) {
                    }
                    str2 = "Unable to connect to the server";
                } else if (th2 instanceof IOException) {
                    // Matching is case-sensitive on substrings, and "ENOSPC" is checked first. For
                    // example, "write failed: ENOSPC (No space left on device)" gives the storage
                    // message. Otherwise "HTTP" or "Empty" gives the network message. A null
                    // message falls through to the unknown I/O message.
                    String message = th2.getMessage();
                    if (message == null || !StringsKt.contains(message, "ENOSPC", false)) {
                        if ((message != null && StringsKt.contains(message, "HTTP", false)) || (message != null && StringsKt.contains(message, "Empty", false))) {
                            try {
                                var companion = MainApplication.Companion;
                                FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("download_miniapp_failed_error_http_request", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                            } catch (Exception unused2) {
                            }
                            str2 = "Unexpected network error occurred";
                        } else {
                            try {
                                var companion = MainApplication.Companion;
                                FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("download_miniapp_failed_unknown_ioexception", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                            } catch (Exception unused3) {
                            }
                            str2 = "An unknown I/O error occurred";
                        }
                    } else {
                        try {
                            var companion = MainApplication.Companion;
                            FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("download_miniapp_failed_error_not_enough_space", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                        } catch (Exception unused4) {
                        }
                        str2 = "Download failed: not enough storage space";
                    }
                } else {
                    try {
                        var companion = MainApplication.Companion;
                        FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("download_miniapp_failed_unknown", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                    } catch (Exception unused5) {
                    }
                    // Any other throwable shows its own message, or the fixed fallback text when
                    // that message is null.
                    str2 = th2.getMessage();
                    if (str2 == null) {
                        str2 = "An unexpected error occurred";
                    }
                }
                BaseFragment.showToast(miniAppFragment, str2, 0, 0, 6);
                // Unlike kind 3, this path always tells the page "failed", whatever the throwable
                // was.
                JSONObject jSONObject = new JSONObject();
                try { // JSONObject.put throws only for a non-finite number
                    jSONObject.put("action", "action.downloadMedia");
                    jSONObject.put("call", "failed");
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                miniAppFragment.sendToJs(jSONObject, (Function1) new VerifyFailHandler(20));
                miniAppFragment.stopSessionTimer();
                return Unit.INSTANCE;
        }
    }
}
