/*
 * Bundles three activity-level UI actions into one no-argument function, with the branch fixed by
 * the kind given at construction. Kind 0 locks the screen to landscape, then hides the app bar and
 * turns off pager swipes and pull-to-refresh. Kind 1 shows a message dialog built from three
 * string resources. Any other kind restores unspecified orientation and turns the same three pager
 * controls back on, undoing each change kind 0 makes. Every branch returns Unit.
 */
package app.bookmark;

import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.base.dialog.MessageDialogFragment;
import app.ui.binding.PagerBinding;

import androidx.core.os.BundleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityUiActions implements Function0 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the restoring default branch. It
     * is set once in the constructor.
     */
    public final int kind;

    public final MediaViewActivity activity;

    public ActivityUiActions(MediaViewActivity mediaViewActivity, int i) {
        this.kind = i;
        this.activity = mediaViewActivity;
    }

    @Override
    public final Object invoke() {
        String string;
        String string2;
        String string3;
        MediaViewActivity mediaViewActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = MediaViewActivity.INDEX_UNSET;
                // 0 is Android's landscape orientation constant.
                mediaViewActivity.setRequestedOrientation(0);
                PagerBinding pagerBinding = (PagerBinding) mediaViewActivity.getBinding();
                // getBinding may return null. The orientation change above still takes effect, but
                // the view changes are skipped.
                if (pagerBinding != null) {
                    pagerBinding.appBar.setVisibility(View.GONE);
                    // With swipes and pull-to-refresh off, the user cannot page away or start a
                    // reload until the default branch re-enables them.
                    pagerBinding.pager.setUserInputEnabled(false);
                    pagerBinding.refreshLayout.setEnabled(false);
                }
                return Unit.INSTANCE;
            case 1:
                int i3 = MediaViewActivity.INDEX_UNSET;
                FragmentManager supportFragmentManager = mediaViewActivity.getSupportFragmentManager();
                string = mediaViewActivity.getString(2132018688);
                string2 = mediaViewActivity.getString(2132018711);
                string3 = mediaViewActivity.getString(2132022908);
                MessageDialogFragment dialog = new MessageDialogFragment();
                // The title key is always set. The message and positive-button keys are added only
                // when their strings are non-null, so a null string leaves the key out instead of
                // storing null.
                Bundle argsBundle = BundleKt.bundleOf(new kotlin.Pair("title", string));
                if (string2 != null) {
                    argsBundle.putString("message", string2);
                }
                if (string3 != null) {
                    argsBundle.putString("positive", string3);
                }
                dialog.setArguments(argsBundle);
                dialog.show(supportFragmentManager);
                return Unit.INSTANCE;
            default:
                int i5 = MediaViewActivity.INDEX_UNSET;
                // -1 is Android's unspecified orientation, which hands orientation back to the
                // system.
                mediaViewActivity.setRequestedOrientation(-1);
                PagerBinding pagerBinding3 = (PagerBinding) mediaViewActivity.getBinding();
                if (pagerBinding3 != null) {
                    // Turns back on, in reverse order, the three controls that kind 0 switched off
                    // or hid.
                    pagerBinding3.pager.setUserInputEnabled(true);
                    pagerBinding3.refreshLayout.setEnabled(true);
                    pagerBinding3.appBar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
