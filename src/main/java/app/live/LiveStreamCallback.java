/*
 * No-argument callback for LiveInfoFragment. Type 0 hides securityLayout and accountLayout and
 * returns Unit; any other type returns the fragment's host activity.
 */
package app.live;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.LiveSettingsBinding;

public final class LiveStreamCallback implements Function0 {
    public final int type;
    public final LiveInfoFragment fragment;

    public LiveStreamCallback(LiveInfoFragment liveInfoFragment, int i11) {
        this.type = i11;
        this.fragment = liveInfoFragment;
    }

    @Override
    public final Object invoke() {
        LiveInfoFragment liveInfoFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i11 = LiveInfoFragment.DEFAULT_VALUE;
                // Any exception while reading the binding or hiding the views is swallowed, and
                // Unit is still returned.
                try {
                    LiveSettingsBinding liveSettingsBinding = (LiveSettingsBinding) liveInfoFragment.getBinding2();
                    liveSettingsBinding.securityLayout.setVisibility(View.GONE);
                    liveSettingsBinding.accountLayout.setVisibility(View.GONE);
                } catch (Exception unused) {
                }
                break;
            default:
                int i12 = LiveInfoFragment.DEFAULT_VALUE;
                // requireActivity throws if the fragment is not attached to an activity.
                return liveInfoFragment.requireActivity();
        }
        return Unit.INSTANCE;
    }
}
