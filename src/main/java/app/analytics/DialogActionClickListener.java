/*
 * Click handler for the report date-range dialog; its action code picks the behavior. Code 0
 * dismisses the dialog, stores the compare switch state under a per-channel key, then runs the
 * dialog's dismiss callback. Any other code opens a start-date picker limited to at most one day
 * before now. Its listener opens an end-date picker, which finally passes both times to a
 * DateSelectedCallback.
 */
package app.analytics;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Calendar;

import app.actions.DateSelectedCallback;
import app.media.AppLogger;
import app.prefs.SharedPrefsHelper;
import app.ui.binding.SettingsBinding3;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final ReportDateRangeFragment dialog;
    public final SettingsBinding3 binding;

    public DialogActionClickListener(ReportDateRangeFragment reportDateRangeFragment, SettingsBinding3 compareDialogBinding, int action) {
        this.action = action;
        this.dialog = reportDateRangeFragment;
        this.binding = compareDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        SettingsBinding3 compareDialogBinding = this.binding;
        switch (action) {
            case 0:
                ReportDateRangeFragment daggerHiltDialogFragment = dialog;
                daggerHiltDialogFragment.dismissAllowingStateLoss();

                SharedPrefsHelper instance = SharedPrefsHelper.instance;
                String channelId = instance.getChannelId();
                // The fixed prefix followed by the channel id gives each channel its own compare
                // flag.
                String flag = "KEY_COMPARE_ANALYTIC".concat(channelId);
                boolean checked = compareDialogBinding.enableSwitch.isChecked();
                // A failed write is logged and swallowed; the dismiss callback below still runs.
                try {
                    SharedPreferences sharedPreferences = instance.getPrefs();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean(flag, checked);
                    edit.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // apply() has already updated the in-memory preferences, so the callback can read
                // the new flag.
                daggerHiltDialogFragment.getOnDismissCallback().invoke();
                return;
            default:
                ReportDateRangeFragment reportDateRangeFragment = dialog;
                // Built with code 3 and the binding; EndDatePickedListener later invokes it with
                // the start and end times.
                DateSelectedCallback dateSelectedCallback = new DateSelectedCallback(3, reportDateRangeFragment, compareDialogBinding);
                Calendar instance2 = Calendar.getInstance();
                // This same moment is the picker's initial date and the bound passed to the start
                // listener.
                long timeInMillis = instance2.getTimeInMillis();
                DatePickerDialog datePickerDialogs = new DatePickerDialog(reportDateRangeFragment.requireContext(), new StartDatePickedListener(reportDateRangeFragment, instance2, dateSelectedCallback, timeInMillis), instance2.get(Calendar.YEAR), instance2.get(Calendar.MONTH), instance2.get(Calendar.DAY_OF_MONTH));
                // 86400000 ms is one day, so the latest selectable start is 24 hours before now.
                datePickerDialogs.getDatePicker().setMaxDate(timeInMillis - 86400000);
                datePickerDialogs.show();
                return;
        }
    }
}
