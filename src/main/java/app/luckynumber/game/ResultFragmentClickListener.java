/*
 * Click handler for the results screen; type chooses the action. Type 0 opens a MaterialDatePicker
 * that starts on the selected date and is limited by the view model's date range, and the picked
 * value goes through PositiveButtonListener to a GameEventHandler. Type 1 calls
 * shiftSelectedDate(false), and any other type calls shiftSelectedDate(true). The fragment
 * supplies the selected date, the view model and the child fragment manager.
 */
package app.luckynumber.game;

import android.view.View;

import app.contest.GameEventHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.model.LuckyNumberResultDateRangeModel;

import java.util.ArrayList;

public final class ResultFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final LuckyNumberResultFragment fragment;

    public ResultFragmentClickListener(LuckyNumberResultFragment luckyNumberResultFragment, int i) {
        this.type = i;
        this.fragment = luckyNumberResultFragment;
    }

    @Override
    public final void onClick(View view) {
        LuckyNumberResultFragment luckyNumberResultFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int i = LuckyNumberResultFragment.defaultIndex;
                try {
                    MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    // The picker opens on the date the fragment currently has selected.
                    builder.setSelection(luckyNumberResultFragment.getSelectedDateMillis());
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    LuckyNumberResultDateRangeModel dateRange = luckyNumberResultFragment.getViewModel().getDateRange();
                    long latestMillis = 0L;
                    Long earliestDate;
                    long earliestMillis;
                    // A missing range or a missing earliest date gives 0, so the forward check
                    // starts at the epoch.
                    if (dateRange != null && (earliestDate = dateRange.getEarliestDate()) != null) {
                        earliestMillis = earliestDate;
                    } else {
                        earliestMillis = 0L;
                    }
                    DateValidatorPointForward forward = DateValidatorPointForward.from(earliestMillis);
                    // The range is fetched again here. latestMillis stays 0 unless both the range
                    // and its latest date are non-null.
                    LuckyNumberResultDateRangeModel currentDateRange = luckyNumberResultFragment.getViewModel().getDateRange();
                    if (currentDateRange != null) {
                        Long latestDate = currentDateRange.getLatestDate();
                        if (latestDate != null) {
                            latestMillis = latestDate;
                        }
                    }
                    DateValidatorPointBackward backward = DateValidatorPointBackward.before(latestMillis);
                    // Only dates inside the available result range can be picked
                    ArrayList<CalendarConstraints.DateValidator> validators = new ArrayList<>();
                    validators.add(forward);
                    validators.add(backward);
                    // allOf lets a day be picked only if both validators accept it: the forward
                    // check from earliestMillis and the backward check from latestMillis.
                    constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators));
                    builder.setCalendarConstraints(constraintsBuilder.build());
                    builder.setTitleText("");
                    MaterialDatePicker picker = builder.build();
                    // PositiveButtonListener type 0 passes the picked selection straight to this
                    // handler's invoke.
                    GameEventHandler handler = new GameEventHandler(luckyNumberResultFragment, 20);
                    picker.addOnPositiveButtonClickListener(new PositiveButtonListener(0, handler));
                    // Showing through the child fragment manager ties the dialog to this fragment
                    // rather than to the activity.
                    picker.show(luckyNumberResultFragment.getChildFragmentManager(), picker.toString());
                } catch (Exception e) {
                    // Any exception while building or showing the picker is logged and printed, so
                    // a failed click just shows nothing.
                    app.media.AppLogger.error(6, null, e);
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                int i = LuckyNumberResultFragment.defaultIndex;
                // Type 1 passes false. Every type other than 0 and 1 falls into the default branch
                // and passes true.
                luckyNumberResultFragment.shiftSelectedDate(false);
                break;
            }
            default: {
                int i = LuckyNumberResultFragment.defaultIndex;
                luckyNumberResultFragment.shiftSelectedDate(true);
                break;
            }
        }
    }
}
