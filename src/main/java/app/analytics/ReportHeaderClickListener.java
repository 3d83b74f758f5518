/*
 * Click handler for the report header. Code 0 opens the date-range dialog as a child and attaches
 * a ReportTabAction in mode 1, which refreshes the report when the dialog reports dismissal. Any
 * other code stores true under the fragment's hide key, shows sixthLayout and hides secondLayout.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.media.AppLogger;
import app.prefs.SharedPrefsHelper;
import app.ui.binding.ChartScreenBinding;

public final class ReportHeaderClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final AnalyticsFragment fragment;
    public final ChartScreenBinding binding;

    public ReportHeaderClickListener(AnalyticsFragment analyticsFragment, ChartScreenBinding reportBinding, int action) {
        this.action = action;
        this.fragment = analyticsFragment;
        this.binding = reportBinding;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsFragment analyticsFragment = fragment;

        ChartScreenBinding reportBinding = binding;
        switch (action) {
            case 0:

                // Mode 1 makes this action call refresh(), so the report reloads after the range
                // dialog closes.
                ReportTabAction reportCallbackAction = new ReportTabAction(analyticsFragment, 1);
                ReportDateRangeFragment dialogs = new ReportDateRangeFragment();
                // Set before show, so the dialog's dismiss path has a callback to invoke.
                dialogs.setOnDismissCallback(reportCallbackAction);
                FragmentManager manager = analyticsFragment.getChildFragmentManager();
                dialogs.show(manager);
                return;
            default:
                SharedPrefsHelper instance = SharedPrefsHelper.instance;
                String flag = analyticsFragment.getKEY_HIDE();
                boolean visible = true;
                // A failed write is only logged and swallowed.
                try {
                    SharedPreferences sharedPreferences2 = instance.getPrefs();
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean(flag, visible);
                    edit2.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // The layouts are swapped whether or not the preference write succeeded.
                reportBinding.sixthLayout.setVisibility(View.VISIBLE);
                reportBinding.secondLayout.setVisibility(View.GONE);
                return;
        }
    }
}
