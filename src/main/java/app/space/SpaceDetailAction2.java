/*
 * A no-argument action that performs one of several space-detail UI steps on a TagsFragment,
 * chosen by the kind given to the constructor. Kinds 0 and 5 and the default share the current
 * space from the view model's space state, through a share sheet or a ShareCardSheet; kinds 1 and
 * 3 show the donation form and the donation thank-you dialog; kind 2 closes an enclosing
 * DetailChannelDialog; kind 4 opens a purchase sheet with the formatted balance. Each branch
 * returns Unit.
 */
package app.space;

import androidx.core.os.BundleKt;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.feed5.ActionCallback;
import app.util.ClassTags;
import drawables.DrawableUtils;
import app.donation.ui.DonationFormFragment;
import app.donation.ui.DonationThankYouFragment;
import app.feed.PackageActionHandler;
import app.lifecycle.ViewModelUtils;
import app.runnables.ActionRunnable;
import app.share.ShareBottomSheet;
import app.share.ShareCardSheet;

public final class SpaceDetailAction2 implements Function0 {
    public final TagsFragment fragment;
    /**
     * Selects the branch in invoke: 0 to 5 pick specific actions and any other value falls to the
     * default share-as-creator branch.
     */
    public final int kind;

    public SpaceDetailAction2(TagsFragment tagsFragment, int i) {
        this.kind = i;
        this.fragment = tagsFragment;
    }

    @Override
    public final Object invoke() {
        // Fallback space name for the two donation dialogs.
        String empty = "";
        DetailChannelDialog detailChannelDialog = null;
        String spaceName = null;
        // Always null; serves as the badge fallback when the space is missing.
        VerifiedTickBadge noBadge = null;
        TagsFragment tagsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // While isRefreshing is true the sheet is not opened again; the flag is set before
                // the sheet is shown, so a second call in quick succession skips this block.
                if (!tagsFragment.isRefreshing()) {
                    tagsFragment.setRefreshing(true);
                    SpaceModel spaceModel = (SpaceModel) tagsFragment.getViewModel().getSpaceState().getValue();
                    int flags = ShareBottomSheet.DEFAULT_FLAGS;
                    BannerModel images;
                    String thumb;
                    // A null space or a space without images leaves thumb null; unlike the
                    // mini-app sheet, the ShareModel receives nulls for missing fields rather than
                    // empty strings.
                    if (spaceModel != null && (images = spaceModel.getImages()) != null) {
                        thumb = images.getThumb();
                    } else {
                        thumb = null;
                    }
                    String name = spaceModel != null ? spaceModel.getName() : null;
                    String slug = spaceModel != null ? spaceModel.getSlug() : null;
                    String shareableUrl = spaceModel != null ? spaceModel.getShareableUrl() : null;
                    String ownerId = spaceModel != null ? spaceModel.getOwnerId() : null;
                    String id = spaceModel != null ? spaceModel.getId() : null;
                    VerifiedTickBadge verifiedTickBadge = spaceModel != null ? spaceModel.getVerifiedTickBadge() : noBadge;
                    // The model is marked as a space share with source internal, and the dialog is
                    // tagged ShareBottomSheet.
                    DrawableUtils.newShareSheet(new ShareModel(thumb, name, slug, shareableUrl, "space", "internal", ownerId, id, verifiedTickBadge, false))
                            .showDialog(tagsFragment.getChildFragmentManager(), "ShareBottomSheet");
                }
                // The runnable is posted 500 ms later on the main thread whether or not the sheet
                // was opened, and any exception from scheduling it is swallowed.
                try {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new ActionRunnable(tagsFragment, 16), 500L);
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flag = TagsFragment.DEFAULT_FLAG;
                int formFlag = DonationFormFragment.initialValue;
                DonationConfigModel donationConfigModel = (DonationConfigModel) tagsFragment.getViewModel().getDonationConfigState().getValue();
                SpaceModel spaceModel2 = (SpaceModel) tagsFragment.getViewModel().getSpaceState().getValue();
                if (spaceModel2 != null) {
                    spaceName = spaceModel2.getName();
                }
                // A missing space or name becomes an empty string before the donation form is
                // built.
                String name = spaceName != null ? spaceName : empty;
                DonationFormFragment donationFormFragment = new DonationFormFragment(donationConfigModel, name);
                // The submit callback is an ActionCallback bound to this fragment, so the form's
                // submission is routed back to it.
                donationFormFragment.onSubmit = new ActionCallback(tagsFragment, 8);
                // Shown under the child FragmentManager with tag k.
                donationFormFragment.showDialog(tagsFragment.getChildFragmentManager(), "k");
                return Unit.INSTANCE;
            }
            case 2: {
                int flag = TagsFragment.DEFAULT_FLAG;
                Fragment parentFragment = tagsFragment.getParentFragment();
                // The dialog is looked up two levels up the parent chain; if either parent is
                // missing or the grandparent is not a DetailChannelDialog, nothing is dismissed.
                Fragment parentFragment2 = parentFragment != null ? parentFragment.getParentFragment() : null;
                if (parentFragment2 instanceof DetailChannelDialog) {
                    detailChannelDialog = (DetailChannelDialog) parentFragment2;
                }
                if (detailChannelDialog != null) {
                    // dismissAllowingStateLoss avoids the exception that plain dismiss throws once
                    // the fragment state has been saved.
                    detailChannelDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int flag = TagsFragment.DEFAULT_FLAG;
                int thankYouFlag = DonationThankYouFragment.initialValue;
                DonationConfigModel donationConfigModel2 = (DonationConfigModel) tagsFragment.getViewModel().getDonationConfigState().getValue();
                SpaceModel spaceModel3 = (SpaceModel) tagsFragment.getViewModel().getSpaceState().getValue();
                if (spaceModel3 != null) {
                    spaceName = spaceModel3.getName();
                }
                String name2 = spaceName != null ? spaceName : empty;
                // Uses the same name fallback as the donation form and is shown with tag m.
                new DonationThankYouFragment(donationConfigModel2, name2).showDialog(tagsFragment.getChildFragmentManager(), "m");
                return Unit.INSTANCE;
            }
            case 4: {
                int flag = TagsFragment.DEFAULT_FLAG;
                TagsFragment tagsFragment4 = this.fragment;
                // The balance value is cast and dereferenced directly, so this branch needs a
                // non-null balance state; the purchase sheet is opened with the source
                // space_detail.
                ViewModelUtils.openPurchaseSheet(tagsFragment4, "space_detail", ((BalanceModel) tagsFragment4.getViewModel().getBalanceState().getValue()).formatMoney(), null, null,
                        new PackageActionHandler(19), null, 0.7f, null, null, null, 940);
                return Unit.INSTANCE;
            }
            case 5: {
                SpaceModel spaceModel4 = (SpaceModel) tagsFragment.getViewModel().getSpaceState().getValue();
                int qrFlag = ShareCardSheet.DEFAULT_STATE;
                BannerModel images;
                String thumb;
                if (spaceModel4 != null && (images = spaceModel4.getImages()) != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
                String name = spaceModel4 != null ? spaceModel4.getName() : null;
                String slug = spaceModel4 != null ? spaceModel4.getSlug() : null;
                String shareableUrl = spaceModel4 != null ? spaceModel4.getShareableUrl() : null;
                String ownerId = spaceModel4 != null ? spaceModel4.getOwnerId() : null;
                String id = spaceModel4 != null ? spaceModel4.getId() : null;
                VerifiedTickBadge verifiedTickBadge = spaceModel4 != null ? spaceModel4.getVerifiedTickBadge() : noBadge;
                // Built from the same fields and space type as kind 0, but with no refresh guard
                // and no delayed follow-up.
                ShareModel shareModel = new ShareModel(thumb, name, slug, shareableUrl, "space", "internal", ownerId, id, verifiedTickBadge, false);
                ShareCardSheet shareQrDialog = new ShareCardSheet();
                // The share data reaches the sheet through its arguments bundle under
                // KEY_SHARE_DATA rather than through a constructor.
                shareQrDialog.setArguments(BundleKt.bundleOf(new Pair<>("KEY_SHARE_DATA", shareModel)));
                shareQrDialog.showSheet(tagsFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                // Covers every kind not listed above, including negative values and values above
                // 5.
                SpaceModel spaceModel5 = (SpaceModel) tagsFragment.getViewModel().getSpaceState().getValue();
                int flags = ShareBottomSheet.DEFAULT_FLAGS;
                BannerModel images;
                String thumb;
                if (spaceModel5 != null && (images = spaceModel5.getImages()) != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
                String name = spaceModel5 != null ? spaceModel5.getName() : null;
                String slug = spaceModel5 != null ? spaceModel5.getSlug() : null;
                String shareableUrl = spaceModel5 != null ? spaceModel5.getShareableUrl() : null;
                String ownerId = spaceModel5 != null ? spaceModel5.getOwnerId() : null;
                String id = spaceModel5 != null ? spaceModel5.getId() : null;
                VerifiedTickBadge verifiedTickBadge = spaceModel5 != null ? spaceModel5.getVerifiedTickBadge() : noBadge;
                // Unlike case 0, this sheet is tagged with the ShareBottomSheet class name, is
                // shared as "creator" with "internal", and is not gated by isRefreshing.
                DrawableUtils.newShareSheet(new ShareModel(thumb, name, slug, shareableUrl, "creator", "internal", ownerId, id, verifiedTickBadge, false))
                        .showDialog(tagsFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                return Unit.INSTANCE;
            }
        }
    }
}
