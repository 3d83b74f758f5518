/*
 * Click handler for the event detail dialog: mode 0 closes the dialog. Any other mode adds the
 * dialog's event to the device calendar through an insert intent and closes the dialog once the
 * calendar screen has started.
 */
package app.events;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.drasavio.android.model.EventModel;

/** Reminder dialog click listener. */
public final class ReminderDialogClickListener implements View.OnClickListener {
  public final int switching_field;
  public final EventDetailFragment dialog;

  public ReminderDialogClickListener(EventDetailFragment eventDetailFragment, int i) {
    this.switching_field = i;
    this.dialog = eventDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.switching_field) {
      case 0:
        EventDetailFragment eventDetailFragment = this.dialog;
        int i = EventDetailFragment. NO_VALUE;
        eventDetailFragment.dismiss();
        return;
      default:
        EventDetailFragment eventDetailFragment2 = this.dialog;
        EventModel eventModel = eventDetailFragment2.event;
        if (eventModel != null) {
            try {
                // The entry lasts one hour from getStartAt (3600000 ms), is marked busy, and uses
                // the event's title and description.
                eventDetailFragment2.startActivity(new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI).putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventModel.getStartAt()).putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventModel.getStartAt() + 3600000).putExtra(CalendarContract.Events.TITLE, eventModel.getTitle()).putExtra(CalendarContract.Events.DESCRIPTION, eventModel.getDescription()).putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY));
                eventDetailFragment2.dismissAllowingStateLoss();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }
    }
  }
}
