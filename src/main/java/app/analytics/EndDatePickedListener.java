/*
 * Handles the end-date picker of a custom range. The chosen day is turned into its last
 * millisecond and compared with the start time. If the end is not earlier, both times go to the
 * callback; otherwise a toast is shown.
 */
package app.analytics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;

import app.actions.DateSelectedCallback;
import kotlin.jvm.functions.Function2;

public final class EndDatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final long minDate;
    public final Function2 callback;
    public final ReportDateRangeFragment dialog;

    public EndDatePickedListener(long minDate, DateSelectedCallback dateSelectedCallback, ReportDateRangeFragment daggerHiltDialogFragment) {
        this.minDate = minDate;
        this.callback = dateSelectedCallback;
        this.dialog = daggerHiltDialogFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        // Using 23:59:59.999 makes the range include the whole chosen day.
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);
        long timeInMillis = instance.getTimeInMillis();
        // Equal values pass, and since the start is 00:00 of its day, picking that same day gives
        // a one-day range.
        if (timeInMillis >= minDate) {
            Function2 function2 = this.callback;
            Long startDate = Long.valueOf(minDate);
            Long endDate = Long.valueOf(timeInMillis);
            function2.invoke(startDate, endDate);
            return;
        }
        ReportDateRangeFragment reportDateRangeFragment = this.dialog;
        Context context = reportDateRangeFragment.getContext();
        // Only the toast runs on rejection; the callback is not invoked.
        Toast.makeText(context, "To date must be after from date", Toast.LENGTH_LONG).show();
    }
}
