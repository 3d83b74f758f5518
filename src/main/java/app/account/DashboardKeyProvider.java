/*
 * For each index, returns either Unit or a key string. Indexes 4, 5, 8, 9, 10 and 11 append the
 * current channel id from SharedPrefsStore.instance to a fixed prefix. Index 7 returns a fixed key
 * with no suffix. Every other index, including negatives and values above 28, returns Unit. Keys
 * are built on each call, so they follow whatever channel id is current at that moment.
 */
package app.account;

import app.channel2.ChannelHomeFragment;
import app.channel.ui.ChannelDetailFragment;
import app.channel2.ChannelTabsFragment;


import app.gift.ProductPackageFragment;
import app.gift.SortedPackageFragment;
import app.analytics.AnalyticsFragment;
import app.analytics.ReportDateRangeFragment;
import app.luckywheel.BalanceFragment;
import app.adapters.ToggleSettingsFragment;
import app.adapters.ChannelPanelAddDialog;
import exchangedialog.CurrencySettingsFragment;
import app.space.edit.SpaceEditFragment;
import identification.IdentificationDialogFragment;
import app.dialogs.StarNotEnoughDialog;
import app.dialogs.StarNotEnoughInLiveDialog;
import app.prefs.SharedPrefsStore;
import com.drasavio.android.ui.account.settings.SettingsFragment;
import identification.ActionFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Indexed no-op callbacks and per-channel dashboard report preference keys.
public final class DashboardKeyProvider implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own cases, and any other value falls to the
     * default, which returns Unit.
     */
    public final int index;

    public DashboardKeyProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                int i = ProfileMainFragment.INITIAL_STATE;
                return Unit.INSTANCE;
            }
            case 1:
                return Unit.INSTANCE;
            case 2: {
                int i = ProductPackageFragment.INITIAL_SORT;
                return Unit.INSTANCE;
            }
            case 3: {
                int i = SortedPackageFragment.INITIAL_SORT;
                return Unit.INSTANCE;
            }
            case 4: {
                int i = ReportDateRangeFragment.DEFAULT_STATE;
                // getChannelId must not return null, because String.concat throws
                // NullPointerException on a null argument. A channel id "42" gives
                // KEY_FROM_DATE_DASHBOARD_REPORT42.
                return "KEY_FROM_DATE_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 5: {
                int i = ReportDateRangeFragment.DEFAULT_STATE;
                // Pairs with case 4: the same channel id yields matching from and to keys, such as
                // KEY_TO_DATE_DASHBOARD_REPORT42 for channel "42".
                return "KEY_TO_DATE_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 6: {
                int i = ReportDateRangeFragment.DEFAULT_STATE;
                return Unit.INSTANCE;
            }
            case 7: {
                int i = AnalyticsFragment.DEFAULT_FLAG;
                // Unlike the other keys, this one has no channel suffix, so the same flag applies
                // whichever channel is current.
                return "KEY_FIRST_TIME_DASHBOARD_REPORT";
            }
            case 8: {
                int i = AnalyticsFragment.DEFAULT_FLAG;
                // The selected-report key is per channel, so switching channels gives a different
                // key and therefore a separate stored value.
                return "KEY_SELECTED_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 9: {
                int i = AnalyticsFragment.DEFAULT_FLAG;
                // The date-range key carries the channel suffix as well, keeping each channel's
                // range apart from the others.
                return "KEY_DATE_RANGE_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 10: {
                int i = AnalyticsFragment.DEFAULT_FLAG;
                // Cases 10 and 11 build exactly the same strings as cases 4 and 5, so the two sets
                // of providers name the same stored dates for a given channel.
                return "KEY_FROM_DATE_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 11: {
                int i = AnalyticsFragment.DEFAULT_FLAG;
                return "KEY_TO_DATE_DASHBOARD_REPORT".concat(SharedPrefsStore.instance.getChannelId());
            }
            case 12: {
                int i = ChannelDetailFragment.ZERO;
                return Unit.INSTANCE;
            }
            case 13: {
                int i = SettingsFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 14: {
                int i = BalanceFragment.INITIAL_STATE;
                return Unit.INSTANCE;
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                List list = ChannelHomeFragment.defaultPopupOptions;
                return Unit.INSTANCE;
            }
            case 17: {
                int i = ChannelTabsFragment.ZERO_VALUE;
                return Unit.INSTANCE;
            }
            case 18:
                return Unit.INSTANCE;
            case 19: {
                int i = ToggleSettingsFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 20: {
                int i = ChannelPanelAddDialog.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 21: {
                int i = CurrencySettingsFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 22: {
                int i = SpaceEditFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 23: {
                int i = IdentificationDialogFragment.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 24:
                return Unit.INSTANCE;
            case 25: {
                int i = ActionFragment.requestCode;
                return Unit.INSTANCE;
            }
            case 26: {
                int i = StarNotEnoughDialog.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 27: {
                int i = StarNotEnoughDialog.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            // Reached by index 29 and by any other value not matched above.
            default: {
                int i = StarNotEnoughInLiveDialog.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
        }
    }
}
