/*
 * Runs when the date picker is confirmed. It stores the chosen date as the fragment's end time,
 * then opens a 24-hour time picker preset to the current hour and minute. Confirming that time
 * picker goes to a DispatchingClickListener of kind 13 holding the fragment and the time picker,
 * so the time is chosen after the date.
 */
package app.live.create;

import app.gift.DispatchingClickListener;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;

import com.google.android.material.timepicker.TimeFormat;
import java.util.Calendar;

public final class DatePickerConfirmListener implements MaterialPickerOnPositiveButtonClickListener {
    public final EventTimerFragment fragment;
    public final MaterialDatePicker datePicker;

    public DatePickerConfirmListener(EventTimerFragment eventTimerFragment, MaterialDatePicker materialDatePicker) {
        this.fragment = eventTimerFragment;
        this.datePicker = materialDatePicker;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        this.datePicker.getHeaderText();
        Long selection = (Long) this.datePicker.getSelection();
        // With no selection the previous end time is kept, and the time picker still opens.
        if (selection != null) {
            this.fragment.setEndTimeMillis(selection.longValue());
        }
        Calendar instance = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the preset time is the device's
        // local time.
        MaterialTimePicker build = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setHour(instance.get(Calendar.HOUR_OF_DAY)).setMinute(instance.get(Calendar.MINUTE)).setTitleText(2132019265).build();
        build.show(this.fragment.getChildFragmentManager(), "fragment_tag");
        // The listener is attached right after show and fires only on a later positive click in
        // the time picker.
        build.addOnPositiveButtonClickListener(new DispatchingClickListener(13, this.fragment, build));
    }
}
