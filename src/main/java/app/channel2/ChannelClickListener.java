/*
 * Routes clicks on ChannelHomeFragment's views to an action chosen by kind: share sheets, info and
 * edit screens, purchase and membership sheets, a custom link, a popup menu and player view model
 * calls. Most cases read the current SpaceModel from the view model's spaceState at click time, so
 * they act on whatever space was last emitted. Dialogs are shown on the fragment's child fragment
 * manager, except the create-post dialog. Each case returns right after its action.
 */
package app.channel2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SocialModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;

import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsFragment;
import app.base.BaseViewModel;
import app.cashout.ui.CashOutFragment;
import popup.ChatPopup;
import app.lifecycle.ViewModelUtils;
import app.feed.PackageActionHandler;
import app.home.fragment.ViewerMainViewModel;
import app.media.AppLogger;
import app.badge.NsfwDescriptionDialogFragment;
import app.post2.CreatePostViewModel;
import app.post2.FeedCreatePostDialogFragment;
import app.share.ShareBottomSheet;
import app.space.edit.SpaceEditFragment;
import app.subscription.TicketTabFactory;
import drawables.DrawableUtils;
import app.util.ClassTags;
import earnings.ShareFragment;

/**
 * One click listener shared by many views of ChannelHomeFragment; kind selects the action, and any
 * kind outside 0 to 12 takes the default branch.
 */
public final class ChannelClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick; it is fixed at construction.
     */
    public final int kind;
    public final ChannelHomeFragment fragment;

    public ChannelClickListener(ChannelHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = view;
        switch (kind) {
            // Builds a ShareModel from the current space and opens it via
            // DrawableUtils.newInstance, tagged with ShareBottomSheet's class tag. With no space
            // yet, every field except the two fixed strings and the false flag is null, and a
            // space without images gives a null thumb.
            case 0:
                ChannelHomeFragment channelFragment = fragment;
                SpaceModel spaceModel = (SpaceModel) channelFragment.getViewModel().spaceState.getValue();
                BannerModel images;
                String thumb;
                if (spaceModel != null && (images = spaceModel.getImages()) != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
                String name = spaceModel != null ? spaceModel.getName() : null;
                String slug = spaceModel != null ? spaceModel.getSlug() : null;
                String shareableUrl = spaceModel != null ? spaceModel.getShareableUrl() : null;
                String ownerId = spaceModel != null ? spaceModel.getOwnerId() : null;
                String id2 = spaceModel != null ? spaceModel.getId() : null;
                VerifiedTickBadge verifiedTickBadge = spaceModel != null ? spaceModel.getVerifiedTickBadge() : null;
                DrawableUtils.newInstance(new ShareModel(thumb, name, slug, shareableUrl, "creator", "internal", ownerId, id2, verifiedTickBadge, false)).show(channelFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                return;

            case 1:
                ChannelHomeFragment channelFragment2 = fragment;
                // Shows the NSFW description dialog with the flag true, under the tag
                // NsfwDescriptionDialogFragment.
                NsfwDescriptionDialogFragment.newInstance(true).show(channelFragment2.getChildFragmentManager(), "NsfwDescriptionDialogFragment");
                return;

            // Opens the space's custom link in a viewer activity, preferring wrapUrl and falling
            // back to url; with no space, no link or no URL nothing happens.
            case 2:
                ChannelHomeFragment channelFragment3 = fragment;
                try {
                    SpaceModel spaceModel2 = (SpaceModel) channelFragment3.getViewModel().spaceState.getValue();
                    SocialModel customLink = spaceModel2 != null ? spaceModel2.getCustomLink() : null;
                    String wrapUrl = customLink != null ? customLink.getWrapUrl() : null;
                    if (wrapUrl == null) {
                        wrapUrl = customLink != null ? customLink.getUrl() : null;
                    }
                    String str = wrapUrl;
                    if (str != null) {
                        channelFragment3.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            case 3:
                ChannelHomeFragment channelFragment4 = fragment;
                // Opens the purchase sheet with the current balance formatted as money; the
                // balance state value is cast and used directly, so it must hold a BalanceModel at
                // click time.
                ViewModelUtils.openPurchaseSheet(channelFragment4, "creator_profile", ((BalanceModel) ((CreatePostViewModel) channelFragment4.getProfileViewModel()).getBalanceState().getValue()).formatMoney(), null, null, new PackageActionHandler(2), null, null, null, null, null, 1004);
                return;

            case 4:
                ChannelHomeFragment channelFragment5 = fragment;
                // Logs a screen_view analytics event before opening SpaceEditFragment. Example: a
                // space named Foo yields the screen name "Editing My Foo Channel Information";
                // with no space or no name, the empty string leaves two spaces between My and
                // Channel.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf();
                bundle.putString("screen_class", SpaceEditFragment.class.getSimpleName());
                StringBuilder sb = new StringBuilder("Editing My ");
                SpaceModel spaceModel3 = (SpaceModel) channelFragment5.getViewModel().spaceState.getValue();
                String name2 = spaceModel3 != null ? spaceModel3.getName() : null;
                if (name2 == null) {
                    name2 = "";
                }
                sb.append(name2);
                sb.append(" Channel Information");
                bundle.putString("screen_name", sb.toString());
                try {
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("screen_view", bundle);
                    // Delivery metrics export for Firebase Messaging is also turned on with each
                    // edit click; it shares the try block, so its failure is logged the same way.
                    FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);
                } catch (Exception e2) {
                    AppLogger.error("AnalyticsHelper trackingScreenViewWithData " + e2, new Object[0]);
                }
                new SpaceEditFragment().open(channelFragment5.getChildFragmentManager());
                return;

            case 5:
                ChannelHomeFragment channelFragment6 = fragment;
                ((ViewerMainViewModel) channelFragment6.getPlayerViewModel()).setFlag(3, Boolean.FALSE);
                return;

            case 6:
                ChannelHomeFragment channelFragment7 = fragment;
                // The popup may not exist yet, in which case the click is ignored; when it exists,
                // it is anchored to the clicked view.
                ChatPopup chatPopup = channelFragment7.getPopupMenu();
                if (chatPopup != null) {
                    chatPopup.show(view2);
                    return;
                }
                return;

            case 7:
                ChannelHomeFragment channelFragment8 = fragment;
                // ShareFragment here, and CashOutFragment and AnalyticsFragment below, open
                // through their own show methods on the child fragment manager.
                new ShareFragment().show(channelFragment8.getChildFragmentManager());
                return;

            case 8:
                ChannelHomeFragment channelFragment9 = fragment;
                // Shown on the parent fragment manager, unlike the other dialogs here;
                // DialogActionRunner kind 4 is its completion callback.
                FeedCreatePostDialogFragment feedCreatePostDialogFragment = new FeedCreatePostDialogFragment();
                feedCreatePostDialogFragment.setOnCompleteCallback(new DialogActionRunner(channelFragment9, 4));
                feedCreatePostDialogFragment.show(channelFragment9.getParentFragmentManager());
                return;

            case 9:
                ChannelHomeFragment channelFragment10 = fragment;
                new CashOutFragment().show(channelFragment10.getChildFragmentManager());
                return;

            case 10:
                ChannelHomeFragment channelFragment11 = fragment;
                // z becomes true only when the space has a verified tick badge whose image string
                // is non-null and non-empty.
                boolean z = false;
                SpaceModel spaceModel5 = (SpaceModel) channelFragment11.getViewModel().spaceState.getValue();
                if (spaceModel5 != null) {
                    VerifiedTickBadge tickBadge = spaceModel5.getVerifiedTickBadge();
                    if (tickBadge != null) {
                        String image = tickBadge.getImage();
                        if (image != null && image.length() > 0) {
                            z = true;
                        }
                    }
                }
                // The membership sheet on its members tab, its tabs shown; z (a verified
                // channel) goes to the tickets tab.
                TicketTabFactory.create(true, true, z, new DialogActionRunner(channelFragment11, 5)).showSheet(channelFragment11.getChildFragmentManager());
                return;

            case 11:
                ChannelHomeFragment channelFragment12 = fragment;
                new AnalyticsFragment().show(channelFragment12.getChildFragmentManager());
                return;

            case 12:
                // Same action as case 0: a share sheet built from the current space.
                ChannelHomeFragment channelFragment13 = fragment;
                SpaceModel spaceModel4 = (SpaceModel) channelFragment13.getViewModel().spaceState.getValue();
                BannerModel images2;
                String thumb2;
                if (spaceModel4 != null && (images2 = spaceModel4.getImages()) != null) {
                    thumb2 = images2.getThumb();
                } else {
                    thumb2 = null;
                }
                String name3 = spaceModel4 != null ? spaceModel4.getName() : null;
                String slug2 = spaceModel4 != null ? spaceModel4.getSlug() : null;
                String shareableUrl2 = spaceModel4 != null ? spaceModel4.getShareableUrl() : null;
                String ownerId2 = spaceModel4 != null ? spaceModel4.getOwnerId() : null;
                String id3 = spaceModel4 != null ? spaceModel4.getId() : null;
                VerifiedTickBadge verifiedTickBadge2 = spaceModel4 != null ? spaceModel4.getVerifiedTickBadge() : null;
                DrawableUtils.newInstance(new ShareModel(thumb2, name3, slug2, shareableUrl2, "creator", "internal", ownerId2, id3, verifiedTickBadge2, false)).show(channelFragment13.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                return;

            default:
                // Any other kind emits event 2 with no payload on the player view model.
                ChannelHomeFragment channelFragment14 = fragment;
                BaseViewModel viewModel = (ViewerMainViewModel) channelFragment14.getPlayerViewModel();
                viewModel.emitEvent(2, null);
                return;
        }
    }
}
