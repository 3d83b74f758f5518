/*
 * Zero-argument actions for the live event viewer screen, with one action for each value of
 * switching_field. Each action reads the current view-model state when it runs, not when it is
 * built. The actions rejoin the event, forward to sendCommonEvent, log a paid entry, show the
 * price, star, report, share and membership dialogs, open the channel page, or check access before
 * entering. Because the state flows are read inside invoke, an action built early still sees the
 * latest event, space and balance.
 */
package app.events;

import app.feed.PackageActionHandler;
import app.feed.DispatchLambda;
import app.feed.UiCallbackDispatcher;
import app.action.UiActionCallback;
import analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.callback.DialogFactory;
import app.dialog3.MessageBottomDialog;
import app.model2.DateRangeUtils;
import app.report.ReportDialogFragment;
import app.share.ShareBottomSheet;
import app.ui.helpers.AppUtils;
import drawables.DrawableUtils;
import app.util.ClassTags;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;

import app.util5.DateFormatter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Live detail actions. */
public final class LiveDetailActions implements Function0<Unit> {
  /**
   * Chooses the case that invoke runs; values 0 to 9 each pick a case, and any other value falls
   * to the default star dialog.
   */
  public final int switching_field;
  public final LiveDetailViewerActivity activity;

  public LiveDetailActions(LiveDetailViewerActivity liveDetailViewerActivity, int i) {
    this.switching_field = i;
    this.activity = liveDetailViewerActivity;
  }

  @Override
  public final Unit invoke() {
    switch (this.switching_field) {
      case 0:
        LiveDetailViewerActivity liveDetailViewerActivity = this.activity;
        int i = LiveDetailViewerActivity. initialFlag;
        // Empties MainApplication.cache first, then asks the view model to join again with the
        // same event code and channel slug as the first join.
        MainApplication.cache.clear();
        liveDetailViewerActivity.getViewModel().joinLiveEvent(liveDetailViewerActivity.getEventCode(), liveDetailViewerActivity.getChannelSlug());
        return Unit.INSTANCE;
      case 1:
        LiveDetailViewerActivity liveDetailViewerActivity2 = this.activity;
        int i2 = LiveDetailViewerActivity. initialFlag;
        liveDetailViewerActivity2.sendCommonEvent();
        return Unit.INSTANCE;
      case 2:
        LiveDetailViewerActivity liveDetailViewerActivity3 = this.activity;
        int i3 = LiveDetailViewerActivity. initialFlag;
        // spaceStateFlow holds the EventModel despite its name, and it starts as null.
        EventModel eventModel = (EventModel) liveDetailViewerActivity3.getViewModel().spaceStateFlow.getValue();
        Map map = AnalyticsTracker.utmParams;
        // A missing code or price becomes an empty string, so the analytics call always gets
        // non-null arguments; for example, an event that has not loaded logs live_entry with both
        // code and price empty.
        String code2 = eventModel != null ? eventModel.getCode() : null;
        if (code2 == null) {
            code2 = "";
        }
        String price = null;
        if (eventModel != null) {
            price = eventModel.getPrice();
        }
        AnalyticsTracker.INSTANCE.trackMonetizationEvent("live_entry", code2, "", "", "", price == null ? "" : price, "", "", "");
        liveDetailViewerActivity3.sendCommonEvent();
        return Unit.INSTANCE;
      case 3:
        LiveDetailViewerActivity liveDetailViewerActivity4 = this.activity;
        int i4 = MessageBottomDialog. DEFAULT_STYLE;
        EventModel eventModel2 = (EventModel) liveDetailViewerActivity4.getViewModel().spaceStateFlow.getValue();
        String price2;
        String str2;
        // Falls back to "0" when there is no event, no price, or formatNumberString returns null,
        // so the formatted message always has a price to insert.
        if (eventModel2 == null || (price2 = eventModel2.getPrice()) == null || (str2 = AppUtils.formatNumberString(price2)) == null) {
            str2 = "0";
        }
        MessageBottomDialog createMessageDialog$default = DialogFactory.createMessageDialog(liveDetailViewerActivity4.getString(2132019648, str2), liveDetailViewerActivity4.getString(2132019734), null, null, null, Boolean.TRUE);
        // The negative-button handler is set after the dialog is created because DispatchLambda
        // mode 22 is given the dialog itself along with the activity.
        createMessageDialog$default.onNegativeClick = new DispatchLambda(22, liveDetailViewerActivity4, createMessageDialog$default);
        createMessageDialog$default.show(liveDetailViewerActivity4.getSupportFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageBottomDialog. class)));
        return Unit.INSTANCE;
      case 4:
        LiveDetailViewerActivity liveDetailViewerActivity5 = this.activity;
        // Reads balanceStateFlow without a null check, which works because it starts with an empty
        // BalanceModel. The two star dialogs differ only in the PackageActionHandler mode: 7 here
        // and 6 in the default case.
        com.bumptech.glide.LifecycleHelpers.showStarDialog(liveDetailViewerActivity5, "liveDetail", ((BalanceModel) liveDetailViewerActivity5.getViewModel().balanceStateFlow.getValue()).formatMoney(), new PackageActionHandler(7), null, null, null, null, null, 1004);
        return Unit.INSTANCE;
      case 5:
        LiveDetailViewerActivity liveDetailViewerActivity6 = this.activity;
        EventModel eventModel3 = (EventModel) liveDetailViewerActivity6.getViewModel().spaceStateFlow.getValue();
        String reportCode;
        // Without a loaded event code no report dialog opens; the callback passed in does nothing.
        if (eventModel3 != null && (reportCode = eventModel3.getCode()) != null) {
            int i5 = ReportDialogFragment. NO_FLAG;
            DateFormatter.newReportDialog(reportCode, Boolean.FALSE, () -> Unit.INSTANCE).showIn(liveDetailViewerActivity6.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
      case 6:
        LiveDetailViewerActivity liveDetailViewerActivity7 = this.activity;
        EventModel eventModel4 = (EventModel) liveDetailViewerActivity7.getViewModel().spaceStateFlow.getValue();
        if (eventModel4 != null) {
            int i6 = ShareBottomSheet. DEFAULT_FLAGS;
            // Every channel field is read through a null check, so an event without a channel
            // still shares, with null thumb, name, slug, owner and badge.
            ChannelInformModel channel = eventModel4.getChannel();
            BannerModel images = channel != null ? channel.getImages() : null;
            String thumb = images != null ? images.getThumb() : null;
            ChannelInformModel channel2 = eventModel4.getChannel();
            String name = channel2 != null ? channel2.getName() : null;
            ChannelInformModel channel3 = eventModel4.getChannel();
            String slug = channel3 != null ? channel3.getSlug() : null;
            String publicUrl = eventModel4.getPublicUrl();
            String code3 = eventModel4.getCode();
            ChannelInformModel channel4 = eventModel4.getChannel();
            String ownerId = channel4 != null ? channel4.getOwnerId() : null;
            ChannelInformModel channel5 = eventModel4.getChannel();
            // The content type and source are fixed as "live" and "internal" for every share from
            // this screen.
            ShareModel shareModel = new ShareModel(thumb, name, slug, publicUrl, "live", "internal", ownerId, code3, channel5 != null ? channel5.getVerifiedTickBadge() : null, false);
            ShareBottomSheet newInstance = DrawableUtils.newInstance(shareModel);
            String tagOf = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet. class));
            newInstance.show(liveDetailViewerActivity7.getSupportFragmentManager(), tagOf);
        }
        return Unit.INSTANCE;
      case 7:
        LiveDetailViewerActivity liveDetailViewerActivity8 = this.activity;
        EventModel eventModel5 = (EventModel) liveDetailViewerActivity8.getViewModel().spaceStateFlow.getValue();
        // When openFreeTeviVip holds, a message dialog opens whose action goes to DispatchLambda
        // mode 21. Otherwise the membership sheet for the event's channel opens, with
        // UiCallbackDispatcher mode 25 as its callback. The event is read again in each branch, so
        // a null at that moment shows nothing.
        if (eventModel5 != null && eventModel5.openFreeTeviVip()) {
            EventModel eventModel6 = (EventModel) liveDetailViewerActivity8.getViewModel().spaceStateFlow.getValue();
            if (eventModel6 != null) {
                BaseActivity.Companion.showMessageDialog(liveDetailViewerActivity8, liveDetailViewerActivity8.getString(2132019649), liveDetailViewerActivity8.getString(2132019733), null, new DispatchLambda(21, liveDetailViewerActivity8, eventModel6), false);
            }
        } else {
            EventModel eventModel7 = (EventModel) liveDetailViewerActivity8.getViewModel().spaceStateFlow.getValue();
            if (eventModel7 != null) {
                com.bumptech.glide.LifecycleHelpers.showMembershipSheet(liveDetailViewerActivity8, eventModel7.getChannel(), new UiCallbackDispatcher(25, eventModel7, liveDetailViewerActivity8), eventModel7.getCode());
            }
        }
        return Unit.INSTANCE;
      case 8:
        LiveDetailViewerActivity liveDetailViewerActivity9 = this.activity;
        // priceStateFlow holds the SpaceModel; its slug opens the channel detail screen, and a
        // null space or slug does nothing.
        SpaceModel spaceModel = (SpaceModel) liveDetailViewerActivity9.getViewModel().priceStateFlow.getValue();
        String slug2;
        if (spaceModel != null && (slug2 = spaceModel.getSlug()) != null) {
            int i7 = DetailChannelV2Activity. DEFAULT_FLAG;
            liveDetailViewerActivity9.startActivity(DateRangeUtils.intentFor(liveDetailViewerActivity9, slug2, null, false, null));
        }
        return Unit.INSTANCE;
      case 9:
        LiveDetailViewerActivity liveDetailViewerActivity10 = this.activity;
        EventModel eventModel8 = (EventModel) liveDetailViewerActivity10.getViewModel().spaceStateFlow.getValue();
        // Accessible events go straight to sendCommonEvent; otherwise runWithResult runs the view
        // model's balance check with UiActionCallback mode 13 as the result handler.
        if (eventModel8 != null && eventModel8.accessAbleEvent()) {
            liveDetailViewerActivity10.sendCommonEvent();
        } else {
            liveDetailViewerActivity10.getViewModel().runWithResult(new UiActionCallback(liveDetailViewerActivity10, 13));
        }
        return Unit.INSTANCE;
      default:
        LiveDetailViewerActivity liveDetailViewerActivity11 = this.activity;
        com.bumptech.glide.LifecycleHelpers.showStarDialog(liveDetailViewerActivity11, "liveDetail", ((BalanceModel) liveDetailViewerActivity11.getViewModel().balanceStateFlow.getValue()).formatMoney(), new PackageActionHandler(6), null, null, null, null, null, 1004);
        return Unit.INSTANCE;
    }
  }
}
