/*
 * Click handlers for the post collections viewer, chosen by actionId. Id 0 builds a ShareModel
 * from the activity's current channel and collection and shows the share bottom sheet. Id 1
 * finishes the activity and applies its exit transition. Any other id shows the star dialog with
 * the formatted balance and the channel owner id.
 */
package app.space;

import android.view.View;

import app.feed.PackageActionHandler;
import app.share.ShareBottomSheet;
import drawables.DrawableUtils;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

public final class PostCollectionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final PostCollectionsDetailViewerActivity activity;

    public PostCollectionsClickListener(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.actionId = i;
        this.activity = postCollectionsDetailViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifiedTickBadge verifiedTickBadge;
        // Starts null, so the badge falls back to null when there is no channel.
        verifiedTickBadge = null;
        PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                int i2 = ShareBottomSheet.DEFAULT_FLAGS;
                // Each field calls getChannel again and null-checks it, so a missing channel
                // yields null fields instead of an exception.
                SpaceModel spaceModel = postCollectionsDetailViewerActivity.getChannel();
                BannerModel bannerModel;
                String thumb2 = (spaceModel == null || (bannerModel = spaceModel.getImages()) == null) ? null : bannerModel.getThumb();
                SpaceModel spaceModel2 = postCollectionsDetailViewerActivity.getChannel();
                String name = spaceModel2 != null ? spaceModel2.getName() : null;
                SpaceModel spaceModel3 = postCollectionsDetailViewerActivity.getChannel();
                String slug = spaceModel3 != null ? spaceModel3.getSlug() : null;
                CollectionsPostModel collectionsPostModel = postCollectionsDetailViewerActivity.getCollection();
                String shareableUrl = collectionsPostModel != null ? collectionsPostModel.getShareableUrl() : null;
                // Only the shareable URL defaults to empty; every other missing value goes into
                // ShareModel as null.
                if (shareableUrl == null) {
                    shareableUrl = "";
                }
                SpaceModel spaceModel4 = postCollectionsDetailViewerActivity.getChannel();
                String ownerId = spaceModel4 != null ? spaceModel4.getOwnerId() : null;
                CollectionsPostModel collectionsPostModel2 = postCollectionsDetailViewerActivity.getCollection();
                String id = collectionsPostModel2 != null ? collectionsPostModel2.getId() : null;
                SpaceModel spaceModel5 = postCollectionsDetailViewerActivity.getChannel();
                VerifiedTickBadge verifiedTickBadge2 = spaceModel5 != null ? spaceModel5.getVerifiedTickBadge() : verifiedTickBadge;
                // The fixed post and internal strings and the trailing false pass through as is,
                // and the sheet is added under the tag ShareBottomSheet.
                DrawableUtils.createShareSheet(new ShareModel(thumb2, name, slug, shareableUrl, "post", "internal", ownerId, id, verifiedTickBadge2, false)).show(postCollectionsDetailViewerActivity.getSupportFragmentManager(), "ShareBottomSheet");
                break;
            case 1:
                int i3 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // The activity is finished first, then its exit transition is applied.
                postCollectionsDetailViewerActivity.finish();
                postCollectionsDetailViewerActivity.applyExitTransition();
                break;
            default:
                int i4 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity2 = this.activity;
                // Reads the balance flow's current value without suspending and formats it.
                String stringFormatted = ((BalanceModel) postCollectionsDetailViewerActivity2.getViewModel().getBalanceFlow().getValue()).formatMoney();
                SpaceModel spaceModel6 = postCollectionsDetailViewerActivity2.getChannel();
                String ownerId2 = spaceModel6 != null ? spaceModel6.getOwnerId() : null;
                // Differs from the star dialogs in PostActionRunnable: it passes a
                // PackageActionHandler not tied to any post, null in place of Boolean.TRUE, and a
                // different final argument.
                com.bumptech.glide.LifecycleHelpers.showStarDialog(postCollectionsDetailViewerActivity2, "collection_list", stringFormatted, new PackageActionHandler(22), ownerId2, null, null, null, null, 972);
                break;
        }
    }
}
