/*
 * Provides a Function0 whose invoke result depends on actionId, a value fixed at construction. Ids
 * 5, 7 and 11 return a String key made of a fixed prefix plus the current channel id from
 * SharedPrefsStore, id 16 stores true under KEY_REQUIRE_BIOMETRIC_VERIFIED, and every other id
 * returns Unit after at most reading a static field. Because invoke returns Object, a caller must
 * know which id it built to tell whether a String or Unit comes back.
 */
package app.dialogs;

import app.braladex.BralaDexFragment;

import app.channelinfo.McnDetailFragment;

import app.cashout.ui.CashOutFragment;

import app.campaign.CampaignFragment;

import app.chat2.DirectMessageFragment;

import app.chat2.DmChatFragment;

import app.collections2.CollectionsDetailFragment;

import app.collections2.CollectionsPopupFragment;

import app.home.jobs.VideoFeedFragment;

import app.payment.ui.TermsFragment;

import app.wallet.WalletFragment;

import app.prefs.SharedPrefsStore;

import app.callback.AnalyticsLogger;

import app.media.AppLogger;

import com.drasavio.android.base.MainApplication;
import com.drasavio.commoncomponents.receiveCoin.GiftView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.space.detail.CollectionsEventTracker;

import java.util.List;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSettingFunction implements Function0 {
    /**
     * Picks the switch branch in invoke; ids without their own case, such as 29 or a negative
     * value, fall to the default branch and return Unit.
     */
    public final int actionId;

    public FlagSettingFunction(int i) {
        this.actionId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                int i = StarNotEnoughInLiveDialog.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                int i2 = BralaDexFragment.DEFAULT_MODE;
                return Unit.INSTANCE;
            case 3:
                int i3 = CollectionsPopupFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 4:
            // These ids have no effect at all and only return Unit.
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 23:
            case 25:
            case 26:
            case 27:
                return Unit.INSTANCE;
            case 5:
                int i4 = CollectionsDetailFragment.DEFAULT_FLAG;
                // Appending the channel id makes the key differ per channel: for channel id 42
                // this returns KEY_FIRST_TIME_POST_COLLECTION42.
                return "KEY_FIRST_TIME_POST_COLLECTION".concat(SharedPrefsStore.instance.getChannelId());
            case 6:
                int i5 = McnDetailFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 7:
                List<?> list = CampaignFragment.Companion.getSHARE_OPTIONS();
                // Same per-channel key scheme as case 5, with the game overview prefix.
                return "KEY_FIRST_TIME_GAME_OVERVIEW".concat(SharedPrefsStore.instance.getChannelId());
            case 8:
                List<?> list2 = CampaignFragment.Companion.getSHARE_OPTIONS();
                return Unit.INSTANCE;
            case 9:
                int i6 = GiftView.DEFAULT_VIEW_TYPE;
                return Unit.INSTANCE;
            case 10:
                int i7 = TeviRecyclerView.DEFAULT_TYPE;
                return Unit.INSTANCE;
            case 11:
                int i8 = CashOutFragment.DEFAULT_FLAG;
                return "KEY_FIRST_TIME_PPP_OVERVIEW".concat(SharedPrefsStore.instance.getChannelId());
            case 16:
                var entries = MainApplication.sharedEntries;
                SharedPrefsStore store = SharedPrefsStore.instance;
                try {
                    // apply updates the in-memory SharedPreferences at once and writes to disk in
                    // the background, so invoke does not block on storage.
                    SharedPreferences.Editor edit = store.getPrefs().edit();
                    edit.putBoolean("KEY_REQUIRE_BIOMETRIC_VERIFIED", true);
                    edit.apply();
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 17:
                int i9 = VideoFeedFragment.DEFAULT_PAGE;
                return Unit.INSTANCE;
            case 19:
                int i10 = CollectionsEventTracker.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 20:
                int i11 = CollectionsEventTracker.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 21:
                int i12 = TermsFragment.DEFAULT_TYPE;
                return Unit.INSTANCE;
            case 22:
                AnalyticsLogger logger = DmChatFragment.sharedConfig;
                return Unit.INSTANCE;
            case 24:
                int i13 = DirectMessageFragment.DEFAULT_OFFSET;
                return Unit.INSTANCE;
            case 28:
                int i14 = WalletFragment.defaultFlag;
                return Unit.INSTANCE;
            default:
                int i15 = WalletFragment.defaultFlag;
                return Unit.INSTANCE;
        }
    }
}
