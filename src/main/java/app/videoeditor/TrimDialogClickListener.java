/*
 * A click listener bound to a VideoTrimmerDialogFragment, with actionId picking the button. Id 0
 * shows, as a child, a fragment from WalletUtils.newSpaceFragment with a ClickActionDispatcher as
 * its callback. Id 1 dismisses the dialog. Any other id checks the selected range: it either
 * starts a TrimVideoCoroutine, or closes the dialog when the range covers the whole video.
 */
package app.videoeditor;

import android.net.Uri;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import app.lifecycle.ViewModelUtils;
import app.premium.PremiumDialogFragment;
import app.privacy.ClickActionDispatcher;
import app.ui.helpers.AppUtils;
import app.wallet.WalletUtils;

public final class TrimDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoTrimmerDialogFragment fragment;

    public TrimDialogClickListener(VideoTrimmerDialogFragment videoTrimmerDialogFragment, int i) {
        this.actionId = i;
        this.fragment = videoTrimmerDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        VideoTrimmerDialogFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                int i = VideoTrimmerDialogFragment.DEFAULT_FLAG;
                WalletUtils.newSpaceFragment(null, null, false, (kotlin.jvm.functions.Function0) new ClickActionDispatcher(this$0, 14)).show(this$0.getChildFragmentManager());
                return;
            case 1:
                int i2 = VideoTrimmerDialogFragment.DEFAULT_FLAG;
                this$0.dismissAllowingStateLoss();
                return;
            default:
                // The flag is set first and cleared only on the whole-video path below; the
                // empty-range and trim paths leave it true.
                this$0.isAutoTrimDismissed = true;
                Uri.parse(this$0.videoUri);
                long j = this$0.endTime;
                long j2 = this$0.startTime;
                // A zero or negative length, for example startTime 3000 and endTime 3000, only
                // shows a toast and stops.
                if (j - j2 <= 0) {
                    AppUtils.showToast(this$0, "Range time must be greater than or equal to 1 second", 0);
                    return;
                } else if (j2 != 0 || j < this$0.originalDuration) {
                    this$0.showProgress();
                    // The trim is launched only when the fragment has a lifecycle scope.
                    CoroutineScope viewModelScope = ViewModelUtils.lifecycleScopeOrNull(this$0);
                    if (viewModelScope != null) {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // TrimVideoCoroutine is launched on the main dispatcher.
                        BuildersKt.launch(viewModelScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrimVideoCoroutine(this$0, null));
                        return;
                    }
                    return;
                } else {
                    // The whole video is selected, so nothing is trimmed: the flag is cleared and
                    // the dialog simply closes.
                    this$0.isAutoTrimDismissed = false;
                    this$0.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
