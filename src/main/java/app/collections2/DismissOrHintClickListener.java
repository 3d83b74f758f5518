/*
 * Click handler with two behaviours chosen by kind. With 0 it closes the fragment. With any other
 * value it writes true under the fragment's storage key in shared preferences and then shows a new
 * bottom sheet in the fragment's child fragment manager.
 */
package app.collections2;

import android.content.SharedPreferences;
import android.view.View;

import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

public final class DismissOrHintClickListener implements View.OnClickListener {

    public final int kind;
    public final CollectionsDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        CollectionsDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Allowing state loss lets the dismiss go through even after the host's state was
                // saved.
                fragment.dismissAllowingStateLoss();
                return;
            default:
                SharedPrefsStore store = SharedPrefsStore.instance;
                String key = fragment.loadStorageKey();
                // A failure while writing is logged and swallowed, so the sheet below is still
                // shown.
                try {
                    SharedPreferences.Editor editor = store.getPreferences().edit();
                    editor.putBoolean(key, true);
                    // apply commits asynchronously: the value is visible in memory at once but may
                    // reach disk later.
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                new CollectionsBottomSheet().show(fragment.getChildFragmentManager());
                return;
        }
    }

    public DismissOrHintClickListener(CollectionsDetailFragment collectionsDetailFragment, int n) {
        this.kind = n;
        this.fragment = collectionsDetailFragment;
    }
}
