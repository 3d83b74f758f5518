/*
 * Flow collector for LiveInfoFragment; its type picks what it renders. Type 0 takes a
 * PlaybackModel and, when it is non-null, switches the settings screen to stream-key mode. It
 * hides the profile section and the live, stream and chat buttons, shows the account, notification
 * and security sections, and fills nameText with the RTMPS URL and statusText with the stream key.
 * Any other type takes a Boolean that enables or disables accountLayout.
 */
package app.live;

import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.LiveSettingsBinding;

import com.drasavio.android.model.PlaybackModel;

import kotlin.Unit;

public final class PlaybackFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int type;
    public final LiveInfoFragment fragment;

    public PlaybackFlowCollector(LiveInfoFragment liveInfoFragment, int i11) {
        this.type = i11;
        this.fragment = liveInfoFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.type) {
            case 0:
                PlaybackModel playbackModel = (PlaybackModel) obj;
                // A null model leaves the screen unchanged, and emit still returns Unit.
                if (playbackModel != null) {
                    LiveInfoFragment liveInfoFragment = this.fragment;
                    LiveSettingsBinding liveSettingsBinding = (LiveSettingsBinding) liveInfoFragment.getBinding2();
                    liveSettingsBinding.profileLayout.setVisibility(View.GONE);
                    liveSettingsBinding.accountLayout.setVisibility(View.VISIBLE);
                    liveSettingsBinding.notificationLayout.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView = liveSettingsBinding.emailText;
                    appCompatTextView.setGravity(Gravity.CENTER);
                    appCompatTextView.setVisibility(View.VISIBLE);
                    appCompatTextView.setText(liveInfoFragment.getString(2132020017));
                    // INVISIBLE keeps privacyLayout's space in the layout, unlike GONE.
                    liveSettingsBinding.privacyLayout.setVisibility(View.INVISIBLE);
                    liveSettingsBinding.securityLayout.setVisibility(View.VISIBLE);
                    liveSettingsBinding.nameText.setText(playbackModel.getRtmpsUrl());
                    liveSettingsBinding.statusText.setText(playbackModel.getRtmpsStreamKey());
                    liveSettingsBinding.liveButton.setVisibility(View.GONE);
                    liveSettingsBinding.streamButton.setVisibility(View.GONE);
                    liveSettingsBinding.chatButton.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                ((LiveSettingsBinding) this.fragment.getBinding2()).accountLayout.setEnabled(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
