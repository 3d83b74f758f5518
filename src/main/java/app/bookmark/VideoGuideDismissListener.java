/*
 * A click listener that dismisses the video guide overlay. It hides the binding's root layout,
 * then saves true under KEY_USER_VIEW_VIDEO_GUIDE in the shared preferences store. Both kind
 * branches do the same work and differ only in which class constant they read first.
 */
package app.bookmark;

import android.content.SharedPreferences;
import android.view.View;

import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.ui.binding.PagerBinding;

public final class VideoGuideDismissListener implements View.OnClickListener {

    /**
     * 0 takes the first branch. Any other value takes the default branch, which behaves the same.
     */
    public final int kind;

    public final PagerBinding binding;

    public VideoGuideDismissListener(PagerBinding pagerBinding, int i) {
        this.kind = i;
        this.binding = pagerBinding;
    }

    @Override
    public final void onClick(View view) {
        int i;
        SharedPrefsStore sharedPrefsStore;
        PagerBinding pagerBinding = this.binding;
        switch (this.kind) {
            case 0:
                i = MediaViewActivity.INDEX_UNSET;
                // The view is hidden before the preference write, so the overlay disappears even
                // if saving fails.
                pagerBinding.rootLayout.setVisibility(View.GONE);
                sharedPrefsStore = SharedPrefsStore.instance;
                try {
                    // apply writes in the background and reports no failure, so the catch below
                    // only sees exceptions from getting the prefs, the editor, or the put.
                    SharedPreferences.Editor editorEdit = sharedPrefsStore.getPrefs().edit();
                    editorEdit.putBoolean("KEY_USER_VIEW_VIDEO_GUIDE", true);
                    editorEdit.apply();
                    // On success this break exits the switch. On an exception the catch runs and
                    // the outer break exits instead.
                    break;
                } catch (Exception e) {
                    // The error is logged and swallowed, so a failed save leaves the flag unset
                    // while the click still completes normally.
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                break;
            default:
                i = PlayerViewActivityV2.START_INDEX;
                // Same hide-then-save sequence as kind 0.
                pagerBinding.rootLayout.setVisibility(View.GONE);
                sharedPrefsStore = SharedPrefsStore.instance;
                try {
                    SharedPreferences.Editor editorEdit2 = sharedPrefsStore.getPrefs().edit();
                    editorEdit2.putBoolean("KEY_USER_VIEW_VIDEO_GUIDE", true);
                    editorEdit2.apply();
                    break;
                } catch (Exception e2) {
                    AppLogger.error("SharedPrefsHelper", "put", e2);
                    e2.printStackTrace();
                }
                break;
        }
    }
}
