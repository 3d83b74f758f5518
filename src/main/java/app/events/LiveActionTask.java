/*
 * Runs one of the live detail dialog's user actions when invoked as a no-argument Kotlin function,
 * and the actionId set at construction picks which one. Most branches read a view model state
 * flow's current value at call time and act on it. They may dismiss the dialog, log a monetization
 * event, open a membership, purchase, report, share or message sheet in the dialog's child
 * fragment manager, or start the channel screen. Ids 0 to 9 have their own cases; any other id
 * falls to the default, which shows a message dialog built around the event's formatted price.
 */
package app.events;

import analytics.AnalyticsTracker;
import app.action.UiActionCallback;
import app.base.BaseFragment2;
import app.callback.DialogFactory;
import app.dialog3.MessageBottomDialog;
import app.feed.CallbackAdapter;
import app.feed.DispatchLambda;
import app.feed.PackageActionHandler;
import app.feed.UiCallbackDispatcher;
import app.model2.DateRangeUtils;
import app.report.ReportDialogFragment;
import app.share.ShareBottomSheet;
import app.subscription.MembershipPackagesFragment;
import app.ui.helpers.AppUtils;
import drawables.DrawableUtils;
import app.util.ClassTags;
import app.lifecycle.ViewModelUtils;
import app.icons.IconLookup;
import app.util5.DateFormatter;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LiveActionTask implements Function0 {

    /**
     * Selects the branch in invoke. Every value outside 0 to 9 runs the default case.
     */
    public final int actionId;
    public final LiveDetailViewerDialog dialog;

    public LiveActionTask(LiveDetailViewerDialog liveDetailViewerDialog, int i) {
        this.actionId = i;
        this.dialog = liveDetailViewerDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This stays null unless the share branch finds a channel, so ShareModel can receive a
        // null badge.
        VerifiedTickBadge verifiedTickBadge = null;
        final LiveDetailViewerDialog liveDetailViewerDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                // dismissAllowingStateLoss does not throw when the dialog's state has already been
                // saved, as a plain dismiss would.
                liveDetailViewerDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                // spaceStateFlow can hold null, and each missing code or price is logged as an
                // empty string. For example, an event with a code but a null price logs that code
                // with "" as the price, and a null event logs "" for both.
                EventModel eventModel = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                Map map = AnalyticsTracker.utmParams;
                String eventCode = eventModel != null ? eventModel.getCode() : null;
                String eventPrice = eventModel != null ? eventModel.getPrice() : null;
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("live_entry", eventCode == null ? "" : eventCode, "", "", "", eventPrice == null ? "" : eventPrice, "", "", "");
                // After logging, case 1 ends the same way as case 2, with sendCommonEvent.
                liveDetailViewerDialog.sendCommonEvent();
                return Unit.INSTANCE;
            case 2:
                liveDetailViewerDialog.sendCommonEvent();
                return Unit.INSTANCE;
            case 3:
                EventModel eventModel2 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                // Events whose openFreeTeviVip() is true get a message dialog built from two
                // string resources and a DispatchLambda bound to the event. A null event, or one
                // where it is false, goes to the membership packages branch.
                if (eventModel2 != null && eventModel2.openFreeTeviVip()) {
                    // The flow is read again here instead of reusing eventModel2, so the dialog
                    // gets the current value, and a null at this point skips the dialog.
                    EventModel eventModel3 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                    if (eventModel3 != null) {
                        BaseFragment2.Companion.showMessageDialog(
                                liveDetailViewerDialog, liveDetailViewerDialog.getString(2132019649), liveDetailViewerDialog.getString(2132019733), null,
                                new DispatchLambda(23, liveDetailViewerDialog, eventModel3),
                                false);
                    }
                } else {
                    EventModel eventModel4 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                    if (eventModel4 != null) {
                        ChannelInformModel channel = eventModel4.getChannel();
                        UiCallbackDispatcher uiCallbackDispatcher = new UiCallbackDispatcher(26, eventModel4, liveDetailViewerDialog);
                        String code = eventModel4.getCode();
                        // If the event has no channel, nothing is shown, even though the
                        // dispatcher and code were already built.
                        if (channel != null) {
                            liveDetailViewerDialog.requireContext();
                            String membershipUrl = channel.getMembershipUrl();
                            String channelId = channel.getId();
                            String channelSlug = channel.getSlug();
                            String channelName = channel.getName();
                            // A channel with null images, or with a null thumb, gets "" as its thumb.
                            BannerModel channelImages = channel.getImages();
                            String channelThumb = channelImages != null ? channelImages.getThumb() : null;
                            // Null id and slug values become "" before the fragment is built. The
                            // name, membership URL and event code are passed as they are and may
                            // be null.
                            MembershipPackagesFragment membershipPackagesFragment = IconLookup.newMembershipPackagesFragment(
                                    membershipUrl, channelId == null ? "" : channelId, channelSlug == null ? "" : channelSlug,
                                    channelName, channelThumb == null ? "" : channelThumb, channel.isVerified(), code);
                            // A selected package goes through a CallbackAdapter to the
                            // UiCallbackDispatcher built above, which holds this event and the
                            // dialog.
                            membershipPackagesFragment.setOnPackageSelected(new CallbackAdapter(17, uiCallbackDispatcher));
                            membershipPackagesFragment.show(liveDetailViewerDialog.getChildFragmentManager(), "r");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                String str = "liveDetail";
                // The balance value is cast and formatted without a null check, so this branch
                // needs balanceStateFlow to hold a BalanceModel. Cases 4 and 9 differ only in the
                // PackageActionHandler id, 8 versus 9.
                ViewModelUtils.openPurchaseSheet(
                        liveDetailViewerDialog, str,
                        ((BalanceModel) liveDetailViewerDialog.getViewModel().balanceStateFlow.getValue()).formatMoney(), null,
                        null, new PackageActionHandler(8), null, null, null, null, null,
                        1004);
                return Unit.INSTANCE;
            case 5:
                EventModel eventModel5 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                // An accessible event goes straight to sendCommonEvent. A null or inaccessible
                // event instead hands a UiActionCallback with id 14 to the view model's
                // runWithResult.
                if (eventModel5 != null && eventModel5.accessAbleEvent()) {
                    liveDetailViewerDialog.sendCommonEvent();
                } else {
                    liveDetailViewerDialog.getViewModel().runWithResult(new UiActionCallback(liveDetailViewerDialog, 14));
                }
                return Unit.INSTANCE;
            case 6:
                EventModel eventModel6 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                if (eventModel6 != null) {
                    String code2 = eventModel6.getCode();
                    // The report dialog opens only when an event with a non-null code is present,
                    // and its completion callback does nothing.
                    if (code2 != null) {
                        DateFormatter.newReportDialog(code2, Boolean.FALSE, () -> Unit.INSTANCE).showIn(liveDetailViewerDialog.getChildFragmentManager());
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 reads priceStateFlow as a SpaceModel and opens the channel screen for
                // that model's slug. A missing model or slug does nothing.
                SpaceModel spaceModel = (SpaceModel) liveDetailViewerDialog.getViewModel().priceStateFlow.getValue();
                String slug;
                if (spaceModel != null && (slug = spaceModel.getSlug()) != null) {
                    int i7 = DetailChannelV2Activity.DEFAULT_FLAG;
                    liveDetailViewerDialog.startActivity(
                            DateRangeUtils.createChannelIntent(liveDetailViewerDialog.requireContext(), slug, null, false, null));
                }
                return Unit.INSTANCE;
            case 8:
                EventModel eventModel7 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                if (eventModel7 != null) {
                    ChannelInformModel channel2 = eventModel7.getChannel();
                    BannerModel images;
                    // Each channel field comes from a fresh getChannel() call and falls back to
                    // null when the channel is absent. Sharing still goes ahead for an event
                    // without a channel.
                    String thumb = (channel2 != null && (images = channel2.getImages()) != null) ? images.getThumb() : null;
                    ChannelInformModel channel3 = eventModel7.getChannel();
                    String name = channel3 != null ? channel3.getName() : null;
                    ChannelInformModel channel4 = eventModel7.getChannel();
                    String slug2 = channel4 != null ? channel4.getSlug() : null;
                    String publicUrl = eventModel7.getPublicUrl();
                    String code3 = eventModel7.getCode();
                    ChannelInformModel channel5 = eventModel7.getChannel();
                    String ownerId = channel5 != null ? channel5.getOwnerId() : null;
                    ChannelInformModel channel6 = eventModel7.getChannel();
                    if (channel6 != null) {
                        verifiedTickBadge = channel6.getVerifiedTickBadge();
                    }
                    ShareModel shareModel =
                            new ShareModel(thumb, name, slug2, publicUrl, "live", "internal",
                                    ownerId, code3, verifiedTickBadge, false);
                    // The sheet is shown under the tag that ClassTags derives from
                    // ShareBottomSheet's Kotlin class.
                    DrawableUtils.createShareSheet(shareModel)
                            .show(liveDetailViewerDialog.getChildFragmentManager(),
                                    ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                }
                return Unit.INSTANCE;
            case 9:
                String str2 = "liveDetail";
                ViewModelUtils.openPurchaseSheet(
                        liveDetailViewerDialog, str2,
                        ((BalanceModel) liveDetailViewerDialog.getViewModel().balanceStateFlow.getValue()).formatMoney(), null,
                        null, new PackageActionHandler(9), null, null, null, null, null,
                        1004);
                return Unit.INSTANCE;
            default:
                EventModel eventModel8 = (EventModel) liveDetailViewerDialog.getViewModel().spaceStateFlow.getValue();
                String price;
                String formattedPrice;
                // The price falls back to "0" when there is no event, no price, or
                // formatNumberString returns null. For example, with a null event the message
                // string is formatted with "0".
                if (eventModel8 == null || (price = eventModel8.getPrice()) == null
                        || (formattedPrice = AppUtils.formatNumberString(price)) == null) {
                    formattedPrice = "0";
                }
                MessageBottomDialog messageDialog = DialogFactory.createMessageDialog(
                        liveDetailViewerDialog.getString(2132019648, formattedPrice),
                        liveDetailViewerDialog.getString(2132019734), null, null, null,
                        Boolean.TRUE);
                // The negative click handler is given both the viewer dialog and this message
                // dialog.
                messageDialog.onNegativeClick = new DispatchLambda(25, liveDetailViewerDialog, messageDialog);
                messageDialog.show(liveDetailViewerDialog.getChildFragmentManager(),
                        ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageBottomDialog.class)));
                return Unit.INSTANCE;
        }
    }
}
