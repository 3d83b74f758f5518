/*
 * Handles the start-date picker of a custom range. The chosen day becomes its first millisecond,
 * and an end-date picker is opened. That picker runs from the start to the earlier of 90 days
 * later or one day before the bound the caller passed. Its EndDatePickedListener receives the
 * start and the callback.
 */
package app.analytics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.actions.DateSelectedCallback;
import kotlin.jvm.functions.Function2;

public final class StartDatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final ReportDateRangeFragment dialog;
    public final Calendar calendar;
    public final Function2 callback;
    public final long maxDate;


    public StartDatePickedListener(ReportDateRangeFragment daggerHiltDialogFragment, Calendar calendar2, DateSelectedCallback dateSelectedCallback, long maxDate) {
        this.dialog = daggerHiltDialogFragment;
        this.calendar = calendar2;
        this.callback = dateSelectedCallback;
        this.maxDate = maxDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        // Using 00:00:00.000 makes the range include the whole start day.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long timeInMillis = instance.getTimeInMillis();
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(timeInMillis);
        instance2.add(Calendar.DAY_OF_YEAR, 90);
        // The end date is at most 90 days after the start and before today
        long min = Math.min(this.maxDate - 86400000, instance2.getTimeInMillis());
        ReportDateRangeFragment daggerHiltDialogFragment = this.dialog;
        Calendar calendar2 = this.calendar;
        // The end picker opens on the date held in the caller's calendar, not on the chosen start
        // day.
        int initialYear = calendar2.get(Calendar.YEAR);
        int initialMonth = calendar2.get(Calendar.MONTH);
        int initialDay = calendar2.get(Calendar.DAY_OF_MONTH);
        Function2 endDatePickedListener = this.callback;
        // The start time becomes the end listener's minDate, which it uses to reject earlier ends
        // and to report as the start.
        EndDatePickedListener listener = new EndDatePickedListener(timeInMillis, (DateSelectedCallback) endDatePickedListener, daggerHiltDialogFragment);
        DatePickerDialog datePickerDialogs = new DatePickerDialog(daggerHiltDialogFragment.requireContext(), listener, initialYear, initialMonth, initialDay);
        datePickerDialogs.getDatePicker().setMinDate(timeInMillis);
        datePickerDialogs.getDatePicker().setMaxDate(min);
        datePickerDialogs.show();
    }
}
