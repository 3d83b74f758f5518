/*
 * Packs several no-argument actions of the video player screen into one function object, with a
 * kind fixed at construction picking the action. Kind 0 supplies the adapter's current list, and
 * kinds 1 and 2 undo and apply a landscape layout. Kind 3 shows a membership-required message
 * dialog, and any other kind supplies the shared player or null. Kinds 1 and 2 set the same three
 * views in opposite ways, so each reverses what the other applies.
 */
package app.feed5;

import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.drasavio.android.R;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import app.avatar.ExoPlayerUtils;
import app.base.dialog.MessageDialogFragment;
import app.outline.BaseListAdapter;
import app.ui.binding.PagerBinding;

public final class ActivityTask implements Function0 {
    public final int kind;
    public final PlayerViewActivityV2 this$0;

    public ActivityTask(PlayerViewActivityV2 playerViewActivityV2, int i5) {
        this.kind = i5;
        this.this$0 = playerViewActivityV2;
    }

    @Override
    public final Object invoke() {
        int i5 = this.kind;
        PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
        switch (i5) {
            case 0:
                BaseListAdapter baseListAdapter = playerViewActivityV2.getVideoAdapter();
                Object listData;
                // A missing adapter and a null list both fall back to the empty list, so callers
                // get a non-null list.
                if (baseListAdapter == null || (listData = baseListAdapter.getListDataV2()) == null) {
                    listData = EmptyList.INSTANCE;
                }
                return listData;
            case 1:
                int i6 = PlayerViewActivityV2.START_INDEX;
                // -1 is the unspecified orientation, which hands rotation back to the device.
                // Paging and the app bar come back, while pull-to-refresh returns only when
                // getPlayerType() is not 7.
                playerViewActivityV2.setRequestedOrientation(-1);
                PagerBinding pagerBinding = (PagerBinding) playerViewActivityV2.getBinding();
                if (pagerBinding != null) {
                    pagerBinding.pager.setUserInputEnabled(true);
                    boolean z12 = playerViewActivityV2.getPlayerType() != 7;
                    pagerBinding.refreshLayout.setEnabled(z12);
                    pagerBinding.appBar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 2:
                int i11 = PlayerViewActivityV2.START_INDEX;
                // 0 forces landscape, and while it holds, swiping between pages and
                // pull-to-refresh are blocked and the app bar is hidden.
                playerViewActivityV2.setRequestedOrientation(0);
                PagerBinding pagerBinding2 = (PagerBinding) playerViewActivityV2.getBinding();
                if (pagerBinding2 != null) {
                    pagerBinding2.appBar.setVisibility(View.GONE);
                    pagerBinding2.pager.setUserInputEnabled(false);
                    pagerBinding2.refreshLayout.setEnabled(false);
                }
                return Unit.INSTANCE;
            case 3:
                int i12 = PlayerViewActivityV2.START_INDEX;
                FragmentManager supportFragmentManager = playerViewActivityV2.getSupportFragmentManager();
                String string = playerViewActivityV2.getString(R.string.membership_required_title);
                String string2 = playerViewActivityV2.getString(R.string.err_membership_required);
                String string3 = playerViewActivityV2.getString(R.string.age_verify_action_open);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                // The title is always set, but message and positive text are added only when
                // non-null, so otherwise the dialog gets no such key.
                Bundle e5 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("title", string));
                if (string2 != null) {
                    e5.putString("message", string2);
                }
                if (string3 != null) {
                    e5.putString("positive", string3);
                }
                messageDialogFragment.setArguments(e5);
                messageDialogFragment.show(supportFragmentManager);
                return Unit.INSTANCE;
            default:
                // Returns the shared player from ExoPlayerUtils when getInitPlayerOnStart() is
                // false, and null when it is true.
                return !playerViewActivityV2.getInitPlayerOnStart() ? ExoPlayerUtils.INSTANCE.getPlayer() : null;
        }
    }
}
