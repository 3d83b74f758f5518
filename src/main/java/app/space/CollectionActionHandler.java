/*
 * No-argument action for the post collections viewer activity, dispatching on a kind code. Kind 0
 * resets and reloads the view model. Kind 1 opens a star dialog showing the formatted current
 * balance. Kind 2 opens the post detail dialog for the post being edited. Kind 3 sets result code
 * 100 and opens the detail dialog for the pending id with a callback. Any other kind posts an
 * ActionRunnable to the UI thread, and each branch returns Unit.
 */
package app.space;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.post2.CreatePostViewModel;

import app.runnables.ActionRunnable;

import app.post3.PostDetailFragment;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionActionHandler implements Function0 {
    public final int kind;
    public final PostCollectionsDetailViewerActivity activity;

    public CollectionActionHandler(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.kind = i;
        this.activity = postCollectionsDetailViewerActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        String id;
        PostCollectionsDetailViewerActivity owner;
        switch (this.kind) {
            case 0:
                i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

                this.activity.getViewModel().resetAndLoad();
                return Unit.INSTANCE;
            case 1:
                i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

                owner = this.activity;
                // The balance flow's current value is cast and formatted directly, so it must hold
                // a BalanceModel when this branch runs; the remaining arguments are passed to the
                // helper as given.
                com.bumptech.glide.LifecycleHelpers.showStarDialog(owner, "collection_list", ((BalanceModel) owner.getViewModel().getBalanceFlow().getValue()).formatMoney(), new ProductPackageCallback(owner, 1), null, null, null, null, null, 1004);
                return Unit.INSTANCE;
            case 2:
                i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

                // A missing editing post and a post with a null id both end up as the empty
                // string, so newInstance always receives a non-null id.
                PostModel model = (PostModel) ((CreatePostViewModel) this.activity.getPostViewModel()).getEditingPost().getValue();
                if (model != null) {
                    id = model.getId();
                } else {
                    id = null;
                }
                if (id == null) {
                    id = "";
                }
                PostDetailFragment.newInstance(id, false, null, "collection", null, null).showDialog(this.activity.getSupportFragmentManager());
                return Unit.INSTANCE;
            case 3:
                i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

                // The result is set before the dialog opens, so it stays set even if opening the
                // dialog fails below.
                this.activity.setResult(100);

                owner = this.activity;
                try {
                    String id2 = owner.getPendingId();
                    if (id2 == null) {
                        id2 = "";
                    }
                    PostDetailFragment.newInstance(id2, false, null, "collection", null, new PostActionCallback(owner, 1)).showDialog(this.activity.getSupportFragmentManager());
                } catch (Exception e) {
                    Log.e("CollectionActionHandler", "Could not open post detail dialog", e);
                }
                return Unit.INSTANCE;
            default:
                i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

                owner = this.activity;
                // Code 17 selects the runnable's action, and runOnUiThread makes it run on the
                // main thread whichever thread invokes this handler.
                owner.runOnUiThread(new ActionRunnable(owner, 17));
                return Unit.INSTANCE;
        }
    }
}
