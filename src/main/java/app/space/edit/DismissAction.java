/*
 * Zero-argument action whose behaviour depends on the kind given at construction. Kind 0 returns
 * the fragment itself. Kinds 1 and 2 send a local channel-update broadcast and then dismiss the
 * fragment, and kind 2 first records a get-started step. Any other kind launches a preview action
 * in the fragment's scope.
 */
package app.space.edit;

import android.content.Intent;

import com.drasavio.android.base.MainApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.feature.helpers.AppHelpers;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.lifecycle.ViewModelUtils;

public final class DismissAction implements Function0 {
    public final int kind;
    public final SpaceEditFragment fragment;

    @Override
    public final Object invoke() {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                int i = SpaceEditFragment.DEFAULT_FLAG;
                // Unlike the other branches, this one returns the fragment, not Unit.
                objInvoke = this.fragment;
                break;
            case 1:
                int i2 = SpaceEditFragment.DEFAULT_FLAG;
                SpaceEditFragment spaceEditFragment = this.fragment;
                // Any exception while sending is only logged, so the dismissal below still runs
                // whether or not the broadcast went out.
                try {
                    Intent intent = new Intent("CHANNEL_UPDATE_TRIGGER");
                    var appScope = MainApplication.scope;
                    // LocalBroadcastManager delivers the intent only to receivers registered in
                    // this process, and it is reached through the application context rather than
                    // the fragment's.
                    LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent);
                } catch (Exception e) {
                    AppLogger.error("MainViewModel - sendBroadcast - CHANNEL_UPDATE_TRIGGER " + e, new Object[0]);
                }
                spaceEditFragment.dismissAllowingStateLoss();
                objInvoke = Unit.INSTANCE;
                break;
            case 2:
                int i3 = SpaceEditFragment.DEFAULT_FLAG;
                SpaceEditFragment spaceEditFragment2 = this.fragment;
                // The step is recorded before the broadcast, so it is stored even if sending
                // fails.
                SharedPrefsStore.INSTANCE.addGetStartedStep(0);
                try {
                    Intent intent2 = new Intent("CHANNEL_UPDATE_TRIGGER");
                    var appScope2 = MainApplication.scope;
                    LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent2);
                } catch (Exception e2) {
                    AppLogger.error("MainViewModel - sendBroadcast - CHANNEL_UPDATE_TRIGGER " + e2, new Object[0]);
                }
                spaceEditFragment2.dismissAllowingStateLoss();
                objInvoke = Unit.INSTANCE;
                break;
            default:
                int i4 = SpaceEditFragment.DEFAULT_FLAG;
                SpaceEditFragment spaceEditFragment3 = this.fragment;
                ViewModelUtils.launch(spaceEditFragment3, new PreviewDialogDelayAction(spaceEditFragment3, null));
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }

    public DismissAction(SpaceEditFragment spaceEditFragment, int i) {
        this.kind = i;
        this.fragment = spaceEditFragment;
    }
}
