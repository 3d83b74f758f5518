/*
 * Handles activity results for DmChatFragment, with the behaviour chosen by the type given at
 * construction. Type 0 reloads the chat view model's data when the result code is 8 or 9. Any
 * other type sets the fragment's notifyOnExit flag when the result code is 100.
 */
package app.chat2;

import androidx.activity.result.ActivityResult;

import app.callback.AnalyticsLogger;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultListener implements ActivityResultCallback {
    public final int type;
    public final DmChatFragment fragment;

    public ActivityResultListener(DmChatFragment dmChatFragment, int type) {
        this.type = type;
        this.fragment = dmChatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                DmChatFragment dmChatFragment = this.fragment;
                ActivityResult activityResult = (ActivityResult) obj;
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                // An exception thrown while reading the result or reloading is printed and not
                // rethrown, so the callback still returns normally.
                try {
                    int resultCode = activityResult.getResultCode();
                    if (resultCode != 8) {
                        if (resultCode == 9) {
                            dmChatFragment.getViewModel().resetAndLoad();
                        }
                    } else {
                        dmChatFragment.getViewModel().resetAndLoad();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                DmChatFragment dmChatFragment2 = this.fragment;
                ActivityResult activityResult2 = (ActivityResult) obj;
                AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
                // Other result codes leave notifyOnExit as it was. This callback only ever sets it
                // to true and never clears it.
                if (activityResult2.getResultCode() == 100) {
                    dmChatFragment2.notifyOnExit = true;
                }
                return;
        }
    }
}
