/*
 * No-argument actions of the sign-in dialog, chosen by id. Ids 0 and 1 open the privacy-policy and
 * terms pages in a web view. Every other id sets the stored KEY_DM_SYNCED flag to false, runs the
 * fragment's onDismiss callback and dismisses the dialog. A failed preference write is logged and
 * printed, but the dismissal still goes ahead.
 */
package login;

import android.content.SharedPreferences;

import web.WebViewIntents;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import com.drasavio.android.ui.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int id;
    public final SignInDialogFragment fragment;

    public FragmentAction(SignInDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i;
        int i2;
        int i3;
        int i4;
        SignInDialogFragment signInDialogFragment = this.fragment;
        // Ids 2, 3 and 5, plus any id not listed (negative ones included), behave the same way. Id
        // 4 differs only in running onDismiss before the preference write rather than after it.
        switch (this.id) {
            case 0: {
                i4 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                i = WebViewActivity.DEFAULT_FLAGS;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while the dialog is still attached.
                signInDialogFragment.startActivity(WebViewIntents.privacyPolicyIntent(signInDialogFragment.requireContext()));
                return Unit.INSTANCE;
            }
            case 1: {
                i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                i2 = WebViewActivity.DEFAULT_FLAGS;
                signInDialogFragment.startActivity(WebViewIntents.termsIntent(signInDialogFragment.requireContext()));
                return Unit.INSTANCE;
            }
            case 2: {
                int i6 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                // Mark direct messages as not synced
                try {
                    // apply updates the in-memory value at once and writes to disk in the
                    // background. An exception from getPreferences or edit goes to the catch.
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_DM_SYNCED", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // If onDismiss throws, dismiss is never reached and the dialog stays open.
                signInDialogFragment.getOnDismiss().invoke();
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                int i7 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_DM_SYNCED", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                signInDialogFragment.getOnDismiss().invoke();
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                // Because onDismiss runs first here, a throw from it leaves the flag unchanged and
                // the dialog open.
                signInDialogFragment.getOnDismiss().invoke();
                SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_DM_SYNCED", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                int i8 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_DM_SYNCED", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                signInDialogFragment.getOnDismiss().invoke();
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            // Handles id 6, which ResultHandler and SignInAction pass to resetPassword, and any
            // other id that is not listed.
            default: {
                int i9 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                SharedPrefsStore prefsStore = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_DM_SYNCED", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                signInDialogFragment.getOnDismiss().invoke();
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
